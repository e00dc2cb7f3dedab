/*
 * Inflates or wraps the activity_segment layout and gathers its child views, including a
 * LottieAnimationView and a SliderLoadView, into public final fields. Both inflate overloads
 * finish in bind. bind checks twelve ids in a fixed order and throws at the first one missing, so
 * any binding that exists has every field set. Fields are written once in the constructor, and
 * getRoot returns the view bind received, cast to ConstraintLayout.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;
import com.dordarex.widget.SliderLoadView;
import com.airbnb.lottie.LottieAnimationView;

import util.StringDecoder;

public final class ActivitySegmentBinding implements ViewBinding {
  /**
   * The view handed to bind. A root that is not a ConstraintLayout fails at the cast in bind
   * before this field is set.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final FrameLayout cardArea;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView iconBack;

  /**
   * The local in bind types this as LottieAnimationView. A different view type under lottie_view
   * makes that assignment throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView resImg;

  @NonNull
  public final TextView segmentTimes;

  @NonNull
  public final CardView segmentTimesContainer;

  /**
   * The layout must declare slider_loader as SliderLoadView or a subclass of it, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SliderLoadView sliderLoader;

  @NonNull
  public final ImageView startErase;

  @NonNull
  public final View statusView;

  public ActivitySegmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull FrameLayout cardArea,
      @NonNull CardView cardContainer, @NonNull ImageView iconBack,
      @NonNull LottieAnimationView lottieView, @NonNull ImageView resImg,
      @NonNull TextView segmentTimes, @NonNull CardView segmentTimesContainer,
      @NonNull SliderLoadView sliderLoader, @NonNull ImageView startErase,
      @NonNull View statusView, @NonNull ImageView transBg) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cardArea = cardArea;
    this.cardContainer = cardContainer;
    this.iconBack = iconBack;
    this.lottieView = lottieView;
    this.resImg = resImg;
    this.segmentTimes = segmentTimes;
    this.segmentTimesContainer = segmentTimesContainer;
    this.sliderLoader = sliderLoader;
    this.startErase = startErase;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySegmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, so bind searches that view. The parent,
    // if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_segment, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySegmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // The only way out of this block other than its final return is a break on a failed lookup,
    // which falls through to the throw.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.card_area;
      FrameLayout cardArea = ViewBindings.findChildViewById(rootView, id);
      if (cardArea == null) {
        break missingId;
      }

      id = R.id.card_container;
      // card_container and segment_times_container are both read as CardView, so each must be a
      // CardView in the layout.
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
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

      id = R.id.segment_times;
      TextView segmentTimes = ViewBindings.findChildViewById(rootView, id);
      if (segmentTimes == null) {
        break missingId;
      }

      id = R.id.segment_times_container;
      CardView segmentTimesContainer = ViewBindings.findChildViewById(rootView, id);
      if (segmentTimesContainer == null) {
        break missingId;
      }

      id = R.id.slider_loader;
      SliderLoadView sliderLoader = ViewBindings.findChildViewById(rootView, id);
      if (sliderLoader == null) {
        break missingId;
      }

      id = R.id.start_erase;
      ImageView startErase = ViewBindings.findChildViewById(rootView, id);
      if (startErase == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.trans_bg;
      ImageView transBg = ViewBindings.findChildViewById(rootView, id);
      if (transBg == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeeded.
      return new ActivitySegmentBinding((ConstraintLayout) rootView, btnContinue, cardArea,
          cardContainer, iconBack, lottieView, resImg, segmentTimes, segmentTimesContainer,
          sliderLoader, startErase, statusView, transBg);
    }
    // id is the id that was being looked up when the break happened. For example, if the first ten
    // lookups succeed and status_view is absent, the name ends in id/status_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the decoded fixed text plus the resource name, then throws
    // NullPointerException.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
