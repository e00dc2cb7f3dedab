/*
 * Gives typed access to the views of the tool_edit_one_sldier layout: inflate builds the view tree
 * and hands its root to bind, which looks up each required child id in a fixed order and either
 * wraps the found views in a new instance or throws, so a binding from bind holds only views found
 * under its root.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;
import com.dordarex.widget.ToolBoxHeader;
import com.google.android.material.slider.Slider;

import util.StringDecoder;

public final class ToolEditOneSldierBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Slider oneSlider;

  @NonNull
  public final TextView oneText;

  @NonNull
  public final ToolBoxHeader toolHeader;

  public ToolEditOneSldierBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull Slider oneSlider,
      @NonNull TextView oneText, @NonNull ToolBoxHeader toolHeader) {
    this.rootView = rootView;
    this.oneSlider = oneSlider;
    this.oneText = oneText;
    this.toolHeader = toolHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolEditOneSldierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolEditOneSldierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached while parent still supplies layout params; parent must
    // be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.tool_edit_one_sldier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolEditOneSldierBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id just tried; e.g. with
    // one_text absent, id is R.id.one_text and tool_header is never searched.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.one_slider;
      Slider oneSlider = ViewBindings.findChildViewById(rootView, id);
      if (oneSlider == null) {
        break missingId;
      }

      id = R.id.one_text;
      TextView oneText = ViewBindings.findChildViewById(rootView, id);
      if (oneText == null) {
        break missingId;
      }

      id = R.id.tool_header;
      ToolBoxHeader toolHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ToolEditOneSldierBinding((ConstraintLayout) rootView, bottomContainer, oneSlider,
          oneText, toolHeader);
    }
    // getResourceName gives the full package:type/entry name, so the message ends with e.g.
    // id/one_text instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==") + missingId);
  }
}
