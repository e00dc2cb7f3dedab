/*
 * Binds the avatar gender item layout to a holder with its `ConstraintLayout` root and one
 * `ImageView` with id `project_preview`. Callers inflate through `inflate`, which finishes in
 * `bind`, or call `bind` on an existing root. `bind` returns a holder only when the `ImageView` is
 * found and throws an exception naming the id otherwise.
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

public final class ItemAvatarGenderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView projectPreview;

  /**
   * Only stores the views; the lookup and null check happen in `bind`.
   */
  public ItemAvatarGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView projectPreview) {
    this.rootView = rootView;
    this.projectPreview = projectPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` is used only to build layout params; with `attachToRoot` `false` the inflater
    // returns the layout root rather than `parent`.
    View root = inflater.inflate(R.layout.item_avatar_gender, parent, false);
    // `attachToParent` `true` requires a non-null `parent`, since `addView` is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarGenderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // After a failed lookup `id` still holds this value, which becomes the name in the
      // exception.
      id = R.id.project_preview;
      ImageView projectPreview = ViewBindings.findChildViewById(rootView, id);
      if (projectPreview == null) {
        break missingId;
      }

      // The cast requires a `ConstraintLayout` root and otherwise throws `ClassCastException`.
      return new ItemAvatarGenderBinding((ConstraintLayout) rootView, projectPreview);
    }
    // Converts the failed id to its package:type/entry name and appends it to a decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
