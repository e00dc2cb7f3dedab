/*
 * Binds the tool_text_edit layout: three alignment icons, two RecyclerViews, three Material Slider
 * controls, a TextView, a ScrollView and a header. bind looks up eleven ids in a fixed order and
 * passes all of them to the constructor. If any is missing, it throws with the name of the first
 * one it could not find. inflate always ends in bind, so both entry points apply the same checks.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ToolTextEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView alignCenter;

  @NonNull
  public final ImageView alignLeft;

  @NonNull
  public final ImageView alignRight;

  @NonNull
  public final RecyclerView colorRecycler;

  @NonNull
  public final RecyclerView fontRecycler;

  /**
   * The three Slider fields are Material Slider controls; their value ranges and step sizes come
   * from the layout, not from this class.
   */
  @NonNull
  public final Slider lineSlider;

  @NonNull
  public final Slider opacitySlider;

  /**
   * Declared as TextView, so code that needs EditText methods would have to cast it.
   */
  @NonNull
  public final TextView textEdit;

  @NonNull
  public final ToolBoxHeader toolHeader;

  @NonNull
  public final Slider wordSlider;

  public ToolTextEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alignCenter,
      @NonNull ImageView alignLeft, @NonNull ImageView alignRight,
      @NonNull RecyclerView colorRecycler, @NonNull RecyclerView fontRecycler,
      @NonNull Slider lineSlider, @NonNull Slider opacitySlider, @NonNull TextView textEdit,
      @NonNull ScrollView textScrollView, @NonNull ToolBoxHeader toolHeader,
      @NonNull Slider wordSlider) {
    this.rootView = rootView;
    this.alignCenter = alignCenter;
    this.alignLeft = alignLeft;
    this.alignRight = alignRight;
    this.colorRecycler = colorRecycler;
    this.fontRecycler = fontRecycler;
    this.lineSlider = lineSlider;
    this.opacitySlider = opacitySlider;
    this.textEdit = textEdit;
    this.toolHeader = toolHeader;
    this.wordSlider = wordSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; the addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_text_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical id order, and id always holds the id being checked. Example: with
   * align_center and align_left present but align_right absent, the break leaves id as
   * R.id.align_right. Each typed assignment throws ClassCastException if a view with that id has
   * another type.
   */
  @NonNull
  public static ToolTextEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.align_center;
      ImageView alignCenter = ViewBindings.findChildViewById(rootView, id);
      if (alignCenter == null) {
        break missingId;
      }

      id = R.id.align_left;
      ImageView alignLeft = ViewBindings.findChildViewById(rootView, id);
      if (alignLeft == null) {
        break missingId;
      }

      id = R.id.align_right;
      ImageView alignRight = ViewBindings.findChildViewById(rootView, id);
      if (alignRight == null) {
        break missingId;
      }

      id = R.id.color_recycler;
      RecyclerView colorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (colorRecycler == null) {
        break missingId;
      }

      id = R.id.font_recycler;
      RecyclerView fontRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fontRecycler == null) {
        break missingId;
      }

      id = R.id.line_slider;
      Slider lineSlider = ViewBindings.findChildViewById(rootView, id);
      if (lineSlider == null) {
        break missingId;
      }

      id = R.id.opacity_slider;
      Slider opacitySlider = ViewBindings.findChildViewById(rootView, id);
      if (opacitySlider == null) {
        break missingId;
      }

      id = R.id.text_edit;
      TextView textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      // text_scroll_view must be present as a ScrollView, or bind fails here like it does for any
      // other id.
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

      id = R.id.word_slider;
      Slider wordSlider = ViewBindings.findChildViewById(rootView, id);
      if (wordSlider == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ToolTextEditBinding((ConstraintLayout) rootView, alignCenter, alignLeft,
          alignRight, colorRecycler, fontRecycler, lineSlider, opacitySlider, textEdit,
          textScrollView, toolHeader, wordSlider);
    }
    // Only reached through a break. The failing id becomes its resource name, which is appended to
    // the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
