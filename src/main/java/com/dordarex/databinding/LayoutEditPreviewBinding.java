/*
 * Binds the layout_edit_preview layout, whose root is a RelativeLayout. inflate builds the tree
 * and passes it to bind. bind requires a preview_img ImageView among the root's children and
 * throws NullPointerException naming it when absent. The resulting binding exposes the root
 * through rootView and getRoot.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class LayoutEditPreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LayoutEditPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView previewImg) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root unattached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is attached by addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_edit_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.preview_img;
      // preview_img must exist for bind to return at all, so this lookup alone decides between
      // success and the error path.
      ImageView previewImg = ViewBindings.findChildViewById(rootView, id);
      if (previewImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RelativeLayout.
      return new LayoutEditPreviewBinding((RelativeLayout) rootView, previewImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Joins the decoded prefix with the resource name of preview_img to form the exception
    // message.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
