/*
 * Binds the avatar example item layout, checking that an `ImageView` with id `project_preview`
 * exists under the root before returning a holder for the `ConstraintLayout` root. `inflate`
 * builds the layout and hands it to `bind`. When the image is absent, `bind` throws a
 * `NullPointerException` naming the id.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class ItemAvatarExampleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemAvatarExampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView projectPreview) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` contributes layout params only, and `attachToRoot` is `false`, so the returned view
    // is the layout root that `bind` inspects.
    View root = inflater.inflate(R.layout.item_avatar_example, parent, false);
    // A `true` `attachToParent` needs a non-null `parent`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarExampleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the lookup fails, `id` is left at `R.id.project_preview` and reported after the block.
      id = R.id.project_preview;
      ImageView projectPreview = ViewBindings.findChildViewById(rootView, id);
      if (projectPreview == null) {
        break missingId;
      }

      // The cast throws `ClassCastException` if the root is not a `ConstraintLayout`.
      return new ItemAvatarExampleBinding((ConstraintLayout) rootView, projectPreview);
    }
    // The message is a decoded prefix followed by the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
