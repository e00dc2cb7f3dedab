/*
 * Wraps the item_generated_img layout, a ConstraintLayout with one ImageView, in a binding whose
 * fields are fixed at construction. inflate produces the view tree, and bind checks that
 * project_preview exists before building the object.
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

public final class ItemGeneratedImgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView projectPreview;

  public ItemGeneratedImgBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemGeneratedImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneratedImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only consulted for layout params here. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_generated_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneratedImgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single required view the block has two outcomes: it returns the binding, or it breaks
    // with id still equal to project_preview.
    missingId: {
      id = R.id.project_preview;
      ImageView projectPreview = ViewBindings.findChildViewById(rootView, id);
      if (projectPreview == null) {
        break missingId;
      }

      return new ItemGeneratedImgBinding((ConstraintLayout) rootView, projectPreview);
    }
    // The resource name makes the exception message readable instead of showing a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
