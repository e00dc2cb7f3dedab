/*
 * Inflates the batch edit screen layout, or wraps an existing one, and gathers its views into
 * final fields. The inflate overloads create the tree and call bind, which looks up each required
 * id in order and either calls the constructor or throws a NullPointerException naming the first
 * id not found. Once built, a binding keeps the same view references, and its root is the
 * ConstraintLayout returned by getRoot.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;
import com.airbnb.lottie.LottieAnimationView;

import util.StringDecoder;

/**
 * Holds final references to views of one inflated tree; a new inflate or bind call yields a
 * separate instance.
 */
public final class ActivityBatchEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconSave;

  /**
   * LottieAnimationView comes from the Lottie library, so this layout needs that dependency
   * present at runtime.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final View statusView;

  /**
   * Bound from the id tool_box1, so renaming that id means updating the lookup in bind as well as
   * this field's source.
   */
  @NonNull
  public final RelativeLayout toolBox;

  /**
   * Only assigns references; the guarantee that each is non-null comes from bind checking every
   * lookup first.
   */
  public ActivityBatchEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ImageView iconBack,
      @NonNull ImageView iconRedo, @NonNull ImageView iconSave, @NonNull ImageView iconUndo,
      @NonNull LottieAnimationView lottieView, @NonNull ScrollView scrollContainer,
      @NonNull View statusView, @NonNull ConstraintLayout toolBarBg,
      @NonNull RelativeLayout toolBox) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.iconBack = iconBack;
    this.iconSave = iconSave;
    this.lottieView = lottieView;
    this.scrollContainer = scrollContainer;
    this.statusView = statusView;
    this.toolBox = toolBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is added to parent only by the explicit branch below,
    // never twice.
    View root = inflater.inflate(R.layout.activity_batch_edit, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id equal to the failing one; for
    // example, if icon_redo is absent, id is R.id.icon_redo at the throw.
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_redo;
      ImageView iconRedo = ViewBindings.findChildViewById(rootView, id);
      if (iconRedo == null) {
        break missingId;
      }

      id = R.id.icon_save;
      ImageView iconSave = ViewBindings.findChildViewById(rootView, id);
      if (iconSave == null) {
        break missingId;
      }

      id = R.id.icon_undo;
      ImageView iconUndo = ViewBindings.findChildViewById(rootView, id);
      if (iconUndo == null) {
        break missingId;
      }

      // A view with that id but of another class fails with ClassCastException here, because the
      // generic lookup casts to the declared type.
      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tool_bar_bg;
      ConstraintLayout toolBarBg = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBg == null) {
        break missingId;
      }

      id = R.id.tool_box1;
      RelativeLayout toolBox = ViewBindings.findChildViewById(rootView, id);
      if (toolBox == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityBatchEditBinding((ConstraintLayout) rootView, frameContainer, iconBack,
          iconRedo, iconSave, iconUndo, lottieView, scrollContainer, statusView, toolBarBg, toolBox);
    }
    // Runs only after a break and turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
