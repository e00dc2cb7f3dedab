/*
 * Binds the tool_edit_fill layout, which has two RecyclerViews, an opacity Slider, a header, a
 * ScrollView and a TextView, to a holder exposing four of those controls as final fields. inflate
 * creates the views and passes them to bind. bind checks six ids in order and builds the holder
 * only when all are found; otherwise it throws a NullPointerException with the resource name of
 * the first missing id.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;
import com.dordarex.widget.ToolBoxHeader;
import com.google.android.material.slider.Slider;

import util.StringDecoder;

public final class ToolEditFillBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView colorRecycler;

  @NonNull
  public final RecyclerView gradientRecycler;

  @NonNull
  public final Slider opacitySlider;

  @NonNull
  public final ToolBoxHeader toolHeader;

  /**
   * Parameters follow bind's lookup order, which is alphabetical by id, so oneText sits between
   * the recyclers and the slider.
   */
  public ToolEditFillBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView colorRecycler, @NonNull RecyclerView gradientRecycler,
      @NonNull TextView oneText, @NonNull Slider opacitySlider, @NonNull ScrollView textScrollView,
      @NonNull ToolBoxHeader toolHeader) {
    this.rootView = rootView;
    this.colorRecycler = colorRecycler;
    this.gradientRecycler = gradientRecycler;
    this.opacitySlider = opacitySlider;
    this.toolHeader = toolHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolEditFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolEditFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_edit_fill, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolEditFillBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so a break carries out the first id that was not
    // found. Example: if one_text is absent, id equals R.id.one_text, and opacity_slider,
    // text_scroll_view and tool_header are skipped.
    missingId: {
      id = R.id.color_recycler;
      RecyclerView colorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (colorRecycler == null) {
        break missingId;
      }

      id = R.id.gradient_recycler;
      RecyclerView gradientRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gradientRecycler == null) {
        break missingId;
      }

      // one_text must be present as a TextView, otherwise binding aborts here even when the
      // controls exposed as fields all exist.
      id = R.id.one_text;
      TextView oneText = ViewBindings.findChildViewById(rootView, id);
      if (oneText == null) {
        break missingId;
      }

      id = R.id.opacity_slider;
      Slider opacitySlider = ViewBindings.findChildViewById(rootView, id);
      if (opacitySlider == null) {
        break missingId;
      }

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

      // Runs only after all six lookups succeed. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ToolEditFillBinding((ConstraintLayout) rootView, colorRecycler, gradientRecycler,
          oneText, opacitySlider, textScrollView, toolHeader);
    }
    // Converts the failing id to its resource name so the NullPointerException message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
