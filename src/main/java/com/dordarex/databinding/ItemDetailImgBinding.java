/*
 * Binds the item_detail_img layout, a ConstraintLayout root, into a holder. bind looks up
 * card_image, icon_choose, pre_view and project_preview in that order and stops at the first one
 * absent with a NullPointerException naming it. The prePreview field is filled from the view whose
 * id is pre_view, so the field name and the id differ.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class ItemDetailImgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconChoose;

  @NonNull
  public final View prePreview;

  @NonNull
  public final ImageView projectPreview;

  public ItemDetailImgBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardImage,
      @NonNull ImageView iconChoose, @NonNull View prePreview, @NonNull ImageView projectPreview) {
    this.rootView = rootView;
    this.iconChoose = iconChoose;
    this.prePreview = prePreview;
    this.projectPreview = projectPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it is what gets returned and bound; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_detail_img, parent, false);
    // Attaching calls addView on parent, so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // card_image is required like the other views: if it is absent, binding stops here before
      // the rest are searched.
      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.icon_choose;
      ImageView iconChoose = ViewBindings.findChildViewById(rootView, id);
      if (iconChoose == null) {
        break missingId;
      }

      // The id is pre_view, not pre_preview, so a missing-view error for this field names
      // pre_view.
      id = R.id.pre_view;
      View prePreview = ViewBindings.findChildViewById(rootView, id);
      if (prePreview == null) {
        break missingId;
      }

      id = R.id.project_preview;
      ImageView projectPreview = ViewBindings.findChildViewById(rootView, id);
      if (projectPreview == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new ItemDetailImgBinding((ConstraintLayout) rootView, cardImage, iconChoose, prePreview,
          projectPreview);
    }
    // Example: if icon_choose is missing, id stays at R.id.icon_choose and the message ends with
    // package:id/icon_choose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
