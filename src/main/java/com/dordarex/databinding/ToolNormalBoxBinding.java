/*
 * Gives typed access to the tool_normal_box layout: inflate builds the tree and passes its root to
 * bind, which requires item_recycler, layer_shadow and tool_header under that root, in that order,
 * and builds an instance only when all three are present; otherwise it throws naming the first
 * missing id.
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

public final class ToolNormalBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final View layerShadow;

  @NonNull
  public final ToolBoxHeader toolHeader;

  public ToolNormalBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemRecycler, @NonNull View layerShadow,
      @NonNull ToolBoxHeader toolHeader) {
    this.rootView = rootView;
    this.itemRecycler = itemRecycler;
    this.layerShadow = layerShadow;
    this.toolHeader = toolHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolNormalBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolNormalBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_normal_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after the root was already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ToolNormalBoxBinding bind(@NonNull View rootView) {
    int id;
    // break skips to the throw below with id set to the lookup that failed; e.g. a missing
    // item_recycler stops at the first check and leaves the other two unsearched.
    missingId: {
      id = R.id.item_recycler;
      RecyclerView itemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemRecycler == null) {
        break missingId;
      }

      id = R.id.layer_shadow;
      View layerShadow = ViewBindings.findChildViewById(rootView, id);
      if (layerShadow == null) {
        break missingId;
      }

      id = R.id.tool_header;
      ToolBoxHeader toolHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolHeader == null) {
        break missingId;
      }

      return new ToolNormalBoxBinding((ConstraintLayout) rootView, itemRecycler, layerShadow,
          toolHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==") + missingId);
  }
}
