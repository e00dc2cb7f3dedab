/*
 * Gives typed access to the tool_normal_box_large layout, which needs only item_recycler and
 * tool_header: inflate creates the tree and bind checks those two ids in order, returning an
 * instance or throwing with the missing id's resource name.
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

public final class ToolNormalBoxLargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final ToolBoxHeader toolHeader;

  public ToolNormalBoxLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemRecycler, @NonNull ToolBoxHeader toolHeader) {
    this.rootView = rootView;
    this.itemRecycler = itemRecycler;
    this.toolHeader = toolHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolNormalBoxLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolNormalBoxLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached while parent supplies layout params; attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.tool_normal_box_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolNormalBoxLargeBinding bind(@NonNull View rootView) {
    int id;
    // There are two checks only: if item_recycler is missing, tool_header is never searched and
    // the message names item_recycler.
    missingId: {
      id = R.id.item_recycler;
      RecyclerView itemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemRecycler == null) {
        break missingId;
      }

      id = R.id.tool_header;
      ToolBoxHeader toolHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolHeader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ToolNormalBoxLargeBinding((ConstraintLayout) rootView, itemRecycler, toolHeader);
    }
    // getResourceName yields package:type/entry, e.g. ending in id/tool_header when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==") + missingId);
  }
}
