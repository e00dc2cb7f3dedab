/*
 * Binds the item_home_banner layout, whose ConstraintLayout root holds four ImageViews exposed as
 * banner1Img through banner4Img. Callers either inflate a fresh tree or pass an existing root to
 * bind. bind checks the four ids from banner1 to banner4 and builds the binding only when every
 * one resolves. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner1Img;

  @NonNull
  public final ImageView banner2Img;

  @NonNull
  public final ImageView banner3Img;

  @NonNull
  public final ImageView banner4Img;

  /**
   * The constructor performs no checks of its own. bind is the path that ensures every field
   * refers to a view it actually found.
   */
  public ItemHomeBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner1Img,
      @NonNull ImageView banner2Img, @NonNull ImageView banner3Img, @NonNull ImageView banner4Img) {
    this.rootView = rootView;
    this.banner1Img = banner1Img;
    this.banner2Img = banner2Img;
    this.banner3Img = banner3Img;
    this.banner4Img = banner4Img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind receives the ConstraintLayout itself. It is added
    // to parent afterwards only on request.
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if banner3_img is absent, banner1 and banner2 resolve and id is set to
    // banner3_img when the check breaks. banner4_img is never searched.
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

      id = R.id.banner4_img;
      ImageView banner4Img = ViewBindings.findChildViewById(rootView, id);
      if (banner4Img == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ItemHomeBannerBinding((ConstraintLayout) rootView, banner1Img, banner2Img,
          banner3Img, banner4Img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
