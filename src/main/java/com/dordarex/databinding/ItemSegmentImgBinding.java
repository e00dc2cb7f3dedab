/*
 * Wraps the item_segment_img layout, a ConstraintLayout root with a CardView, a Lottie animation
 * view and three ImageViews. inflate builds the tree and passes it to bind, which checks all five
 * children by id in order. It stops at the first one missing and throws NullPointerException with
 * that id's resource name. The finished binding keeps lottieView, resImg and startErase as fields
 * alongside the root.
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
import com.airbnb.lottie.LottieAnimationView;

import util.StringDecoder;

public final class ItemSegmentImgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView resImg;

  @NonNull
  public final ImageView startErase;

  /**
   * Takes the five child views in the order bind checks them; only the three named fields and the
   * root are assigned.
   */
  public ItemSegmentImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardContainer, @NonNull LottieAnimationView lottieView,
      @NonNull ImageView resImg, @NonNull ImageView startErase, @NonNull ImageView transBg) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.resImg = resImg;
    this.startErase = startErase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSegmentImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root unattached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSegmentImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView below handles attachment and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_segment_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSegmentImgBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // All five ids must resolve for bind to succeed; with card_container checked first, a layout
      // missing both card_container and trans_bg reports card_container.
      id = R.id.card_container;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.res_img;
      ImageView resImg = ViewBindings.findChildViewById(rootView, id);
      if (resImg == null) {
        break missingId;
      }

      id = R.id.start_erase;
      ImageView startErase = ViewBindings.findChildViewById(rootView, id);
      if (startErase == null) {
        break missingId;
      }

      id = R.id.trans_bg;
      // trans_bg is checked last, so it is reported only when the other four children were all
      // found.
      ImageView transBg = ViewBindings.findChildViewById(rootView, id);
      if (transBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemSegmentImgBinding((ConstraintLayout) rootView, cardContainer, lottieView,
          resImg, startErase, transBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the decoded prefix with the resource name left in id at the break.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
