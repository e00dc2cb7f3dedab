/*
 * Binds the tool_canvas_box layout to a holder exposing its RecyclerView and its ToolBoxHeader,
 * both direct references into the inflated tree. inflate creates the views and delegates to bind,
 * which resolves layer_recycler and then tool_header, and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;
import com.dordarex.widget.ToolBoxHeader;

import util.StringDecoder;

public final class ToolCanvasBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView layerRecycler;

  @NonNull
  public final ToolBoxHeader toolHeader;

  public ToolCanvasBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView layerRecycler, @NonNull ToolBoxHeader toolHeader) {
    this.rootView = rootView;
    this.layerRecycler = layerRecycler;
    this.toolHeader = toolHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolCanvasBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolCanvasBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_canvas_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolCanvasBoxBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error code below, with
    // id already set to the id that failed. For example, if layer_recycler is missing, tool_header
    // is never looked up.
    missingId: {
      id = R.id.layer_recycler;
      RecyclerView layerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (layerRecycler == null) {
        break missingId;
      }

      id = R.id.tool_header;
      ToolBoxHeader toolHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolHeader == null) {
        break missingId;
      }

      // Built only after both lookups succeed, so neither field is ever null. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ToolCanvasBoxBinding((ConstraintLayout) rootView, layerRecycler, toolHeader);
    }
    // Reached only through a break. getResourceName converts the failing id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
