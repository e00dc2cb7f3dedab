/*
 * Wraps the item_tool_canvas_item layout: a FrameLayout root with a title TextView and two
 * ImageViews. inflate builds the tree and passes it to bind. bind resolves canvas_title, icon_pro
 * and template_preview in that order. It returns a binding only when all three exist, and
 * otherwise throws NullPointerException naming the first missing id.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class ItemToolCanvasItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView canvasTitle;

  @NonNull
  public final ImageView iconPro;

  @NonNull
  public final ImageView templatePreview;

  /**
   * Stores the views unchecked; direct callers must supply non-null views, while bind checks each
   * lookup first.
   */
  public ItemToolCanvasItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView canvasTitle, @NonNull ImageView iconPro,
      @NonNull ImageView templatePreview) {
    this.rootView = rootView;
    this.canvasTitle = canvasTitle;
    this.iconPro = iconPro;
    this.templatePreview = templatePreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolCanvasItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps only the layout params declared in its own layout and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolCanvasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater; the parent contributes layout params, and addView
    // below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tool_canvas_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolCanvasItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // Checks run canvas_title, icon_pro, template_preview; if canvas_title and template_preview
      // are both missing, only canvas_title is reported.
      id = R.id.canvas_title;
      TextView canvasTitle = ViewBindings.findChildViewById(rootView, id);
      if (canvasTitle == null) {
        break missingId;
      }

      id = R.id.icon_pro;
      ImageView iconPro = ViewBindings.findChildViewById(rootView, id);
      if (iconPro == null) {
        break missingId;
      }

      id = R.id.template_preview;
      ImageView templatePreview = ViewBindings.findChildViewById(rootView, id);
      if (templatePreview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when all three
      // children were found.
      return new ItemToolCanvasItemBinding((FrameLayout) rootView, canvasTitle, iconPro,
          templatePreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the resource name stored in id when the block
    // was exited.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
