/*
 * Binds the tool_edit_bg layout, which holds three RecyclerViews, an opacity Slider, a ScrollView
 * and a header, to a holder with final fields for direct access. inflate builds the tree and hands
 * it to bind. bind resolves six ids in order and constructs the holder only when every one is
 * present, otherwise it throws a NullPointerException naming the missing id.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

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

public final class ToolEditBgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView colorRecycler;

  @NonNull
  public final RecyclerView gradientRecycler;

  @NonNull
  public final Slider opacitySlider;

  @NonNull
  public final RecyclerView picRecycler;

  @NonNull
  public final ToolBoxHeader toolHeader;

  /**
   * Arguments follow bind's lookup order. The ScrollView is part of the signature, so the layout
   * must provide it before any binding succeeds.
   */
  public ToolEditBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView colorRecycler, @NonNull RecyclerView gradientRecycler,
      @NonNull Slider opacitySlider, @NonNull RecyclerView picRecycler,
      @NonNull ScrollView textScrollView, @NonNull ToolBoxHeader toolHeader) {
    this.rootView = rootView;
    this.colorRecycler = colorRecycler;
    this.gradientRecycler = gradientRecycler;
    this.opacitySlider = opacitySlider;
    this.picRecycler = picRecycler;
    this.toolHeader = toolHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolEditBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolEditBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent works only when attachToParent is false, because addView is called on parent
    // otherwise.
    View root = inflater.inflate(R.layout.tool_edit_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolEditBgBinding bind(@NonNull View rootView) {
    int id;
    // The block runs the six lookups in sequence, and the first null result breaks out with id
    // still set to it. For example, a missing gradient_recycler stops the sequence before
    // opacity_slider, pic_recycler, text_scroll_view and tool_header are looked up.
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

      id = R.id.opacity_slider;
      Slider opacitySlider = ViewBindings.findChildViewById(rootView, id);
      if (opacitySlider == null) {
        break missingId;
      }

      id = R.id.pic_recycler;
      RecyclerView picRecycler = ViewBindings.findChildViewById(rootView, id);
      if (picRecycler == null) {
        break missingId;
      }

      // text_scroll_view must exist as a ScrollView for binding to succeed, even though callers
      // reach the other controls directly.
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

      // Every reference passed here was just checked to be non-null, which keeps the @NonNull
      // fields valid. The root cast assumes a ConstraintLayout.
      return new ToolEditBgBinding((ConstraintLayout) rootView, colorRecycler, gradientRecycler,
          opacitySlider, picRecycler, textScrollView, toolHeader);
    }
    // Reached only after a break. The failing id's resource name completes the decoded message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
