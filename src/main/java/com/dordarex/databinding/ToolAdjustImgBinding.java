/*
 * Turns the tool_adjust_img layout into a holder for its seven sliders and its header, so callers
 * reach each control through a final field instead of repeated lookups. inflate creates the tree
 * and delegates to bind. bind looks up nine child ids in a fixed order inside a labeled block and
 * builds the holder only when all of them are found. The first id that is not found is carried out
 * of the block in id and reported by resource name in a NullPointerException.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;
import com.dordarex.widget.ToolBoxHeader;
import com.google.android.material.slider.Slider;

import util.StringDecoder;

public final class ToolAdjustImgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Slider brightnessSlider;

  @NonNull
  public final Slider contrastSlider;

  @NonNull
  public final Slider exposureSlider;

  @NonNull
  public final Slider highlightSlider;

  @NonNull
  public final Slider saturationSlider;

  @NonNull
  public final Slider shadowSlider;

  @NonNull
  public final ToolBoxHeader toolHeader;

  @NonNull
  public final Slider vibranceSlider;

  /**
   * Arguments arrive in the order bind resolves them, which is alphabetical by id. Because the
   * fields are final, a binding always refers to the views found at bind time.
   */
  public ToolAdjustImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull Slider brightnessSlider, @NonNull Slider contrastSlider,
      @NonNull Slider exposureSlider, @NonNull Slider highlightSlider,
      @NonNull Slider saturationSlider, @NonNull Slider shadowSlider, @NonNull ScrollView textScrollView,
      @NonNull ToolBoxHeader toolHeader, @NonNull Slider vibranceSlider) {
    this.rootView = rootView;
    this.brightnessSlider = brightnessSlider;
    this.contrastSlider = contrastSlider;
    this.exposureSlider = exposureSlider;
    this.highlightSlider = highlightSlider;
    this.saturationSlider = saturationSlider;
    this.shadowSlider = shadowSlider;
    this.toolHeader = toolHeader;
    this.vibranceSlider = vibranceSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolAdjustImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolAdjustImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.tool_adjust_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolAdjustImgBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup just failed.
    int id;
    // Each step assigns id before its lookup and breaks out on null, so the first absent view
    // decides the error. Example: if brightness_slider and contrast_slider are found but
    // exposure_slider is not, id equals R.id.exposure_slider at the break, and the remaining six
    // lookups never run.
    missingId: {
      id = R.id.brightness_slider;
      Slider brightnessSlider = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSlider == null) {
        break missingId;
      }

      id = R.id.contrast_slider;
      Slider contrastSlider = ViewBindings.findChildViewById(rootView, id);
      if (contrastSlider == null) {
        break missingId;
      }

      id = R.id.exposure_slider;
      Slider exposureSlider = ViewBindings.findChildViewById(rootView, id);
      if (exposureSlider == null) {
        break missingId;
      }

      id = R.id.highlight_slider;
      Slider highlightSlider = ViewBindings.findChildViewById(rootView, id);
      if (highlightSlider == null) {
        break missingId;
      }

      id = R.id.saturation_slider;
      Slider saturationSlider = ViewBindings.findChildViewById(rootView, id);
      if (saturationSlider == null) {
        break missingId;
      }

      id = R.id.shadow_slider;
      Slider shadowSlider = ViewBindings.findChildViewById(rootView, id);
      if (shadowSlider == null) {
        break missingId;
      }

      // The ScrollView is required as well, so a layout without text_scroll_view fails to bind
      // even when every slider is present.
      id = R.id.text_scroll_view;
      ScrollView textScrollView = ViewBindings.findChildViewById(rootView, id);
      if (textScrollView == null) {
        break missingId;
      }

      id = R.id.tool_header;
      ToolBoxHeader toolHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolHeader == null) {
        break missingId;
      }

      id = R.id.vibrance_slider;
      Slider vibranceSlider = ViewBindings.findChildViewById(rootView, id);
      if (vibranceSlider == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ToolAdjustImgBinding((ConstraintLayout) rootView, brightnessSlider,
          contrastSlider, exposureSlider, highlightSlider, saturationSlider, shadowSlider, textScrollView,
          toolHeader, vibranceSlider);
    }
    // Runs only after a break. The resource name of the failing id is appended to the decoded
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
