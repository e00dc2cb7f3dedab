/*
 * Binds the avatar image item layout to a holder exposing its `ConstraintLayout` root and one
 * `ImageView` with id `project_preview`. `inflate` creates the view tree, optionally attaches it,
 * and then calls `bind`. `bind` finds the preview under the root or throws an exception that names
 * the missing id.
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

public final class ItemAvatarImgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView projectPreview;

  /**
   * Only assigns fields; callers rely on `bind` to ensure the preview exists.
   */
  public ItemAvatarImgBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAvatarImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against `parent` without attaching resolves the root's layout params while still
    // returning the root itself to `bind`.
    View root = inflater.inflate(R.layout.item_avatar_img, parent, false);
    // A non-null `parent` is required whenever `attachToParent` is `true`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup returns `null`, the `break` leaves `id` at this value for the error
      // message.
      id = R.id.project_preview;
      ImageView projectPreview = ViewBindings.findChildViewById(rootView, id);
      if (projectPreview == null) {
        break missingId;
      }

      // The cast throws `ClassCastException` when the root is not a `ConstraintLayout`.
      return new ItemAvatarImgBinding((ConstraintLayout) rootView, projectPreview);
    }
    // The resource name of the missing id is appended to a decoded prefix to build the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
