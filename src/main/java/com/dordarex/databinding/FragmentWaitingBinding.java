/*
 * Binds the waiting fragment layout to a holder exposing two Lottie animation views, three
 * `TextView`s, a `ProgressBar` and the `ConstraintLayout` root. `inflate` builds the view tree and
 * passes its root to `bind`. `bind` resolves the six children in a fixed order and stops at the
 * first one it cannot find, throwing a `NullPointerException` that names that id. Every field is
 * final and assigned once in the constructor, so a binding stays tied to the view tree it was
 * built from.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;
import com.airbnb.lottie.LottieAnimationView;

import util.StringDecoder;

public final class FragmentWaitingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView textProcess;

  @NonNull
  public final TextView textReview;

  @NonNull
  public final TextView textUploading;

  @NonNull
  public final ProgressBar viewProcess;

  /**
   * Only assigns fields and checks nothing. Going through `bind` is what guarantees each argument
   * came from this root.
   */
  public FragmentWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieFinish, @NonNull LottieAnimationView lottieView,
      @NonNull TextView textProcess, @NonNull TextView textReview, @NonNull TextView textUploading,
      @NonNull ProgressBar viewProcess) {
    this.rootView = rootView;
    this.lottieFinish = lottieFinish;
    this.lottieView = lottieView;
    this.textProcess = textProcess;
    this.textReview = textReview;
    this.textUploading = textUploading;
    this.viewProcess = viewProcess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` is given to the inflater only for layout params; with `attachToRoot` `false` the
    // inflater returns the layout root itself, which is what `bind` expects.
    View root = inflater.inflate(R.layout.fragment_waiting, parent, false);
    // A `true` `attachToParent` requires a non-null `parent`, since `addView` is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // `id` is updated before each lookup so that, after a `break`, it identifies the failed
      // view. For example, with `lottie_finish` and `lottie_view` present but `text_process`
      // absent, the exception names `text_process`.
      id = R.id.lottie_finish;
      LottieAnimationView lottieFinish = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.text_process;
      TextView textProcess = ViewBindings.findChildViewById(rootView, id);
      if (textProcess == null) {
        break missingId;
      }

      id = R.id.text_review;
      TextView textReview = ViewBindings.findChildViewById(rootView, id);
      if (textReview == null) {
        break missingId;
      }

      id = R.id.text_uploading;
      TextView textUploading = ViewBindings.findChildViewById(rootView, id);
      if (textUploading == null) {
        break missingId;
      }

      id = R.id.view_process;
      ProgressBar viewProcess = ViewBindings.findChildViewById(rootView, id);
      if (viewProcess == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, because several of them share a
      // type and a swapped pair would still compile.
      return new FragmentWaitingBinding((ConstraintLayout) rootView, lottieFinish, lottieView,
          textProcess, textReview, textUploading, viewProcess);
    }
    // Builds the message from a decoded prefix plus the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
