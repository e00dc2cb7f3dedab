/*
 * Binds the activity_lottie_show layout by inflating it and checking that six Lottie animation
 * views with ids lottie_view1 to lottie_view6 are present beneath its root. Both inflate overloads
 * lead into bind. bind looks the views up in a fixed order and either builds the binding or throws
 * an exception naming the first absent id. Only the root LinearLayout is stored, and getRoot
 * returns it.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;
import com.airbnb.lottie.LottieAnimationView;

import util.StringDecoder;

public final class ActivityLottieShowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityLottieShowBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieView1, @NonNull LottieAnimationView lottieView2,
      @NonNull LottieAnimationView lottieView3, @NonNull LottieAnimationView lottieView4,
      @NonNull LottieAnimationView lottieView5, @NonNull LottieAnimationView lottieView6) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLottieShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build LayoutParams from, so the root's
    // layout_width and layout_height take effect only once the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLottieShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root instead of parent, so bind gets
    // the right view. Passing parent still lets it supply LayoutParams during inflation.
    View root = inflater.inflate(R.layout.activity_lottie_show, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLottieShowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before searching, so a break leaves id holding the first missing view. For
    // example, if lottie_view3 is absent, views 4 to 6 are never searched.
    missingId: {
      id = R.id.lottie_view1;
      LottieAnimationView lottieView1 = ViewBindings.findChildViewById(rootView, id);
      if (lottieView1 == null) {
        break missingId;
      }

      id = R.id.lottie_view2;
      LottieAnimationView lottieView2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieView2 == null) {
        break missingId;
      }

      id = R.id.lottie_view3;
      LottieAnimationView lottieView3 = ViewBindings.findChildViewById(rootView, id);
      if (lottieView3 == null) {
        break missingId;
      }

      id = R.id.lottie_view4;
      LottieAnimationView lottieView4 = ViewBindings.findChildViewById(rootView, id);
      if (lottieView4 == null) {
        break missingId;
      }

      id = R.id.lottie_view5;
      LottieAnimationView lottieView5 = ViewBindings.findChildViewById(rootView, id);
      if (lottieView5 == null) {
        break missingId;
      }

      id = R.id.lottie_view6;
      LottieAnimationView lottieView6 = ViewBindings.findChildViewById(rootView, id);
      if (lottieView6 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityLottieShowBinding((LinearLayout) rootView, lottieView1, lottieView2,
          lottieView3, lottieView4, lottieView5, lottieView6);
    }
    // getResourceName turns the numeric id into its package:type/name form. The message is the
    // decoded prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
