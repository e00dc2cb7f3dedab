/*
 * Wraps the item_prepare_img layout: a ConstraintLayout root holding a Lottie animation view, two
 * ImageViews and a plain View, with one final field for each. inflate creates the tree, adds it to
 * a parent if asked, and passes it to bind. bind resolves the four children by id in a fixed order
 * and builds the binding only when every lookup succeeds. Otherwise it throws NullPointerException
 * naming the first id it could not find.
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
import com.airbnb.lottie.LottieAnimationView;

import util.StringDecoder;

public final class ItemPrepareImgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView blurAnimate;

  @NonNull
  public final ImageView iconRemovePic;

  @NonNull
  public final View preWhite;

  @NonNull
  public final ImageView projectPreview;

  /**
   * Stores the given views unchecked, so a caller using this directly must supply non-null views;
   * bind is the path that checks each lookup before calling it.
   */
  public ItemPrepareImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView blurAnimate, @NonNull ImageView iconRemovePic,
      @NonNull View preWhite, @NonNull ImageView projectPreview) {
    this.rootView = rootView;
    this.blurAnimate = blurAnimate;
    this.iconRemovePic = iconRemovePic;
    this.preWhite = preWhite;
    this.projectPreview = projectPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrepareImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrepareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach false; attachment happens below so
    // bind always gets the layout's own root. A null parent with attachToParent true throws from
    // addView.
    View root = inflater.inflate(R.layout.item_prepare_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrepareImgBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure, so if both blur_animate and
      // pre_white are absent, the error names blur_animate.
      id = R.id.blur_animate;
      LottieAnimationView blurAnimate = ViewBindings.findChildViewById(rootView, id);
      if (blurAnimate == null) {
        break missingId;
      }

      id = R.id.icon_remove_pic;
      ImageView iconRemovePic = ViewBindings.findChildViewById(rootView, id);
      if (iconRemovePic == null) {
        break missingId;
      }

      id = R.id.pre_white;
      View preWhite = ViewBindings.findChildViewById(rootView, id);
      if (preWhite == null) {
        break missingId;
      }

      id = R.id.project_preview;
      ImageView projectPreview = ViewBindings.findChildViewById(rootView, id);
      if (projectPreview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after all four
      // children were found.
      return new ItemPrepareImgBinding((ConstraintLayout) rootView, blurAnimate, iconRemovePic,
          preWhite, projectPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the decoded prefix and the resource name held in id when the block
    // was left.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
