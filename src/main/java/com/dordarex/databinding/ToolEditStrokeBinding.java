/*
 * Gives typed access to the tool_edit_stroke layout: inflate creates the view tree and passes its
 * root to bind, which requires color_recycler, size_slider, text_scroll_view and tool_header under
 * that root, in that order, before building an instance. Any absent id ends binding with a
 * NullPointerException naming it.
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

public final class ToolEditStrokeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView colorRecycler;

  @NonNull
  public final Slider sizeSlider;

  @NonNull
  public final ToolBoxHeader toolHeader;

  /**
   * Only assigns references and validates nothing; bind is what ensures each argument was found
   * under rootView.
   */
  public ToolEditStrokeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView colorRecycler, @NonNull Slider sizeSlider,
      @NonNull ScrollView textScrollView, @NonNull ToolBoxHeader toolHeader) {
    this.rootView = rootView;
    this.colorRecycler = colorRecycler;
    this.sizeSlider = sizeSlider;
    this.toolHeader = toolHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolEditStrokeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolEditStrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_edit_stroke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolEditStrokeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported when several are missing: with size_slider and
    // tool_header both gone, only size_slider is named because the block exits at the first null.
    missingId: {
      id = R.id.color_recycler;
      RecyclerView colorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (colorRecycler == null) {
        break missingId;
      }

      id = R.id.size_slider;
      Slider sizeSlider = ViewBindings.findChildViewById(rootView, id);
      if (sizeSlider == null) {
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

      // rootView must be a ConstraintLayout or this cast throws.
      return new ToolEditStrokeBinding((ConstraintLayout) rootView, colorRecycler, sizeSlider,
          textScrollView, toolHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the resource name built on the line above.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==") + missingId);
  }
}
