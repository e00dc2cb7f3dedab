/*
 * Binds the item_avatar_temp layout, whose ConstraintLayout root holds a single ImageView, into a
 * holder with final fields. inflate builds the tree and delegates to bind, which throws a
 * NullPointerException naming project_preview if that child is absent.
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

public final class ItemAvatarTempBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView projectPreview;

  public ItemAvatarTempBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAvatarTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it, not the parent, is what gets bound. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_avatar_temp, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarTempBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the only id that can reach the throw is R.id.project_preview.
    missingId: {
      id = R.id.project_preview;
      ImageView projectPreview = ViewBindings.findChildViewById(rootView, id);
      if (projectPreview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemAvatarTempBinding((ConstraintLayout) rootView, projectPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
