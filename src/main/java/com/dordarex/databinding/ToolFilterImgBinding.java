/*
 * Gives typed access to the tool_filter_img layout: inflate builds the view tree and passes its
 * root to bind, which checks five child ids in a fixed order and constructs an instance only when
 * all are found. When one is absent it throws a NullPointerException carrying that view's resource
 * name, and no instance is made.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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

public final class ToolFilterImgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView filterRecycler;

  @NonNull
  public final Slider intensitySlider;

  @NonNull
  public final ToolBoxHeader toolHeader;

  /**
   * Takes the root plus five child views, matching the lookups in bind, and assigns references
   * without checking them.
   */
  public ToolFilterImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout filterContainer, @NonNull RecyclerView filterRecycler,
      @NonNull TextView intText, @NonNull Slider intensitySlider,
      @NonNull ToolBoxHeader toolHeader) {
    this.rootView = rootView;
    this.filterRecycler = filterRecycler;
    this.intensitySlider = intensitySlider;
    this.toolHeader = toolHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolFilterImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolFilterImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens separately below, so a null
    // parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.tool_filter_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolFilterImgBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup follows the same pattern of setting id, searching, and breaking to the throw on
    // null, so id names the first missing view, e.g. R.id.int_text if filter_container and
    // filter_recycler exist but int_text does not.
    missingId: {
      id = R.id.filter_container;
      RelativeLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.filter_recycler;
      RecyclerView filterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (filterRecycler == null) {
        break missingId;
      }

      id = R.id.int_text;
      TextView intText = ViewBindings.findChildViewById(rootView, id);
      if (intText == null) {
        break missingId;
      }

      id = R.id.intensity_slider;
      Slider intensitySlider = ViewBindings.findChildViewById(rootView, id);
      if (intensitySlider == null) {
        break missingId;
      }

      id = R.id.tool_header;
      ToolBoxHeader toolHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolHeader == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root cast needs a
      // ConstraintLayout.
      return new ToolFilterImgBinding((ConstraintLayout) rootView, filterContainer, filterRecycler,
          intText, intensitySlider, toolHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==") + missingId);
  }
}
