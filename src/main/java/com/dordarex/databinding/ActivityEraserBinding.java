/*
 * Connects the activity_eraser layout to typed references for its eraser canvas, brush-size
 * slider, toolbar icons and Lottie animation view. Callers either give a LayoutInflater to one of
 * the two inflate methods, which build the view tree and hand its root to bind, or call bind on a
 * tree they already hold. bind looks up thirteen child ids in a fixed order and either returns a
 * populated binding or throws on the first id it cannot find. A binding made by bind therefore
 * never holds a null view. The layout root must be a ConstraintLayout, because bind casts it.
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
import com.dordarex.widget.BrushSliderView;
import com.dordarex.widget.EraserView;
import com.airbnb.lottie.LottieAnimationView;

import util.StringDecoder;

public final class ActivityEraserBinding implements ViewBinding {
  /**
   * The same ConstraintLayout instance that bind received; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final BrushSliderView eraseSizeSlider;

  @NonNull
  public final EraserView eraseView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconEraseMode;

  @NonNull
  public final ImageView iconRedo;

  @NonNull
  public final ImageView iconSave;

  @NonNull
  public final ImageView iconUndo;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final View statusView;

  @NonNull
  public final ImageView toolRightBtn;

  public ActivityEraserBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBg,
      @NonNull BrushSliderView eraseSizeSlider, @NonNull EraserView eraseView,
      @NonNull ImageView iconBack, @NonNull ImageView iconEraseMode, @NonNull ImageView iconRedo,
      @NonNull ImageView iconSave, @NonNull ImageView iconUndo,
      @NonNull LottieAnimationView lottieView, @NonNull View statusView,
      @NonNull ConstraintLayout toolBarBg, @NonNull ImageView toolRightBtn,
      @NonNull ImageView topBg) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.eraseSizeSlider = eraseSizeSlider;
    this.eraseView = eraseView;
    this.iconBack = iconBack;
    this.iconEraseMode = iconEraseMode;
    this.iconRedo = iconRedo;
    this.iconSave = iconSave;
    this.iconUndo = iconUndo;
    this.lottieView = lottieView;
    this.statusView = statusView;
    this.toolRightBtn = toolRightBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEraserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater would return the parent
    // instead of the layout root, and bind needs the layout root; parent is still given so the
    // root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_eraser, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; the root is
      // added as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEraserBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    // Labeled block: any failed lookup breaks past the return to the code below, and id still
    // holds the resource id that was not found.
    missingId: {
      id = R.id.bottom_bg;
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.erase_size_slider;
      BrushSliderView eraseSizeSlider = ViewBindings.findChildViewById(rootView, id);
      if (eraseSizeSlider == null) {
        break missingId;
      }

      id = R.id.erase_view;
      EraserView eraseView = ViewBindings.findChildViewById(rootView, id);
      if (eraseView == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_erase_mode;
      ImageView iconEraseMode = ViewBindings.findChildViewById(rootView, id);
      if (iconEraseMode == null) {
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

      id = R.id.tool_right_btn;
      ImageView toolRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolRightBtn == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityEraserBinding((ConstraintLayout) rootView, bottomBg, eraseSizeSlider,
          eraseView, iconBack, iconEraseMode, iconRedo, iconSave, iconUndo, lottieView, statusView,
          toolBarBg, toolRightBtn, topBg);
    }
    // For example, if erase_view is absent, id is R.id.erase_view here, and getResourceName gives
    // its full "package:id/erase_view" name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix from StringDecoder followed by that resource name; no lookup
    // after the missing one has run.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
