/*
 * Binds view_tool_header, whose root is a ConstraintLayout. bind checks five ids in order:
 * resize_btn, tool_desc, tool_right_btn, tool_title and top_bg. It throws with the name of the
 * first absent one. Only the root is kept as a field, so the class mainly validates the layout and
 * then exposes its root.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class ViewToolHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Keeps only rootView; the child arguments are not stored by this constructor.
   */
  public ViewToolHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout resizeBtn,
      @NonNull TextView toolDesc, @NonNull ImageView toolRightBtn, @NonNull TextView toolTitle,
      @NonNull ImageView topBg) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the root when attachToParent is
    // true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.view_tool_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * resize_btn is assigned to a RelativeLayout, so a view of any other type under that id throws
   * ClassCastException instead of triggering the missing-view path. Example: with resize_btn and
   * tool_desc present but tool_right_btn absent, the reported name is that of R.id.tool_right_btn.
   */
  @NonNull
  public static ViewToolHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.resize_btn;
      RelativeLayout resizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (resizeBtn == null) {
        break missingId;
      }

      id = R.id.tool_desc;
      TextView toolDesc = ViewBindings.findChildViewById(rootView, id);
      if (toolDesc == null) {
        break missingId;
      }

      id = R.id.tool_right_btn;
      ImageView toolRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolRightBtn == null) {
        break missingId;
      }

      id = R.id.tool_title;
      TextView toolTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolTitle == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ViewToolHeaderBinding((ConstraintLayout) rootView, resizeBtn, toolDesc,
          toolRightBtn, toolTitle, topBg);
    }
    // Only reached through a break. The id becomes its resource name, which is appended to the
    // decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
