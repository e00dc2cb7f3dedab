/*
 * Binds the item_basic_template layout, a ConstraintLayout root with three ImageViews, into a
 * holder that exposes them as final fields. Both inflate overloads end in bind, which looks up
 * banner1, banner2 and banner3 in that order and throws for the first one absent. A layout missing
 * several of them therefore reports only the earliest.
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

public final class ItemBasicTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner1Img;

  @NonNull
  public final ImageView banner2Img;

  @NonNull
  public final ImageView banner3Img;

  public ItemBasicTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView banner1Img, @NonNull ImageView banner2Img, @NonNull ImageView banner3Img) {
    this.rootView = rootView;
    this.banner1Img = banner1Img;
    this.banner2Img = banner2Img;
    this.banner3Img = banner3Img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasicTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasicTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is inflated unattached so the returned view is the layout root. The parent, if any,
    // only contributes layout params.
    View root = inflater.inflate(R.layout.item_basic_template, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasicTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Example: if banner2_img is missing, banner1_img is found, the block breaks with id equal to
    // R.id.banner2_img, and banner3_img is never searched.
    missingId: {
      id = R.id.banner1_img;
      ImageView banner1Img = ViewBindings.findChildViewById(rootView, id);
      if (banner1Img == null) {
        break missingId;
      }

      id = R.id.banner2_img;
      ImageView banner2Img = ViewBindings.findChildViewById(rootView, id);
      if (banner2Img == null) {
        break missingId;
      }

      id = R.id.banner3_img;
      ImageView banner3Img = ViewBindings.findChildViewById(rootView, id);
      if (banner3Img == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemBasicTemplateBinding((ConstraintLayout) rootView, banner1Img, banner2Img,
          banner3Img);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
