/*
 * Gives typed access to the tool_layer_list layout: inflate creates the tree from that layout and
 * hands the root to bind, which looks up layer_recycler, layer_shadow and tool_header in order and
 * builds an instance only once all three are found.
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

public final class ToolLayerListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView layerRecycler;

  @NonNull
  public final View layerShadow;

  @NonNull
  public final ToolBoxHeader toolHeader;

  public ToolLayerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView layerRecycler, @NonNull View layerShadow,
      @NonNull ToolBoxHeader toolHeader) {
    this.rootView = rootView;
    this.layerRecycler = layerRecycler;
    this.layerShadow = layerShadow;
    this.toolHeader = toolHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolLayerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolLayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but attaches nothing; addView below does that
    // only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.tool_layer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolLayerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layer_recycler;
      RecyclerView layerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (layerRecycler == null) {
        break missingId;
      }

      id = R.id.layer_shadow;
      // layerShadow is typed as a plain View, so any view class carrying the layer_shadow id
      // passes this lookup.
      View layerShadow = ViewBindings.findChildViewById(rootView, id);
      if (layerShadow == null) {
        break missingId;
      }

      id = R.id.tool_header;
      ToolBoxHeader toolHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ToolLayerListBinding((ConstraintLayout) rootView, layerRecycler, layerShadow,
          toolHeader);
    }
    // id still holds the last id tried, so e.g. a missing layer_shadow yields a message ending in
    // id/layer_shadow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==") + missingId);
  }
}
