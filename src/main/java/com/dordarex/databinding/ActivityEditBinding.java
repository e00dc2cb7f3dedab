/*
 * Connects the views of the activity_edit layout, including the custom EditView and a Lottie
 * animation view, to typed final fields. Either inflate overload builds the tree and passes its
 * root to bind. bind looks up twelve children by resource id in a fixed order and calls the
 * constructor only when all are found. getRoot returns the ConstraintLayout root. The underscore
 * ids map to camel-case fields, so edit_view becomes editView.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;
import com.dordarex.edit.edit.widget.view.EditView;
import com.airbnb.lottie.LottieAnimationView;

import util.StringDecoder;

public final class ActivityEditBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so another root type fails there with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditView editView;

  /**
   * emptyView and statusView are typed as plain View, so their ids may belong to any view class.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconRedo;

  @NonNull
  public final ImageView iconSave;

  @NonNull
  public final ImageView iconUndo;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final View statusView;

  @NonNull
  public final ConstraintLayout toolBarBg;

  @NonNull
  public final RelativeLayout toolBox1;

  /**
   * Stores references without checks; bind is what ensures each one was found.
   */
  public ActivityEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditView editView,
      @NonNull View emptyView, @NonNull ImageView iconBack, @NonNull ImageView iconRedo,
      @NonNull ImageView iconSave, @NonNull ImageView iconUndo,
      @NonNull LottieAnimationView lottieView, @NonNull FrameLayout previewContainer,
      @NonNull View statusView, @NonNull ConstraintLayout toolBarBg,
      @NonNull RelativeLayout toolBox1, @NonNull ImageView transBg) {
    this.rootView = rootView;
    this.editView = editView;
    this.emptyView = emptyView;
    this.iconBack = iconBack;
    this.iconRedo = iconRedo;
    this.iconSave = iconSave;
    this.iconUndo = iconUndo;
    this.lottieView = lottieView;
    this.previewContainer = previewContainer;
    this.statusView = statusView;
    this.toolBarBg = toolBarBg;
    this.toolBox1 = toolBox1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent, while parent, if given, still
    // supplies LayoutParams. The manual attach below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before every search, so the break path knows which view was missing; the first
    // absent view in this order is the one named.
    missingId: {
      id = R.id.edit_view;
      EditView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.preview_container;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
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
      RelativeLayout toolBox1 = ViewBindings.findChildViewById(rootView, id);
      if (toolBox1 == null) {
        break missingId;
      }

      id = R.id.trans_bg;
      ImageView transBg = ViewBindings.findChildViewById(rootView, id);
      if (transBg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new ActivityEditBinding((ConstraintLayout) rootView, editView, emptyView, iconBack,
          iconRedo, iconSave, iconUndo, lottieView, previewContainer, statusView, toolBarBg,
          toolBox1, transBg);
    }
    // Resource name of the failed id, used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // StringDecoder's output for a fixed string, joined with that name and thrown as a
    // NullPointerException.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
