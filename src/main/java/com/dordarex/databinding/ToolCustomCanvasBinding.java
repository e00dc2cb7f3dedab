/*
 * Binds the tool_custom_canvas layout, which holds width and height EditText fields, several text
 * views, a header and a center_flag view. bind checks ten ids in a fixed order inside a labeled
 * block and calls the constructor only after all of them are found, while inflate just creates the
 * tree and delegates to bind. Callers then read, for example, widthInput and heightInput through
 * the resulting fields. A missing id stops binding with a NullPointerException that carries the
 * id's resource name.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;
import com.dordarex.widget.ToolBoxHeader;

import util.StringDecoder;

public final class ToolCustomCanvasBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View centerFlag;

  @NonNull
  public final EditText heightInput;

  @NonNull
  public final ToolBoxHeader toolHeader;

  @NonNull
  public final EditText widthInput;

  /**
   * Parameters follow bind's lookup order, which is alphabetical by id. Any change to that order
   * must be matched in the call at the end of bind.
   */
  public ToolCustomCanvasBinding(@NonNull ConstraintLayout rootView, @NonNull View centerFlag,
      @NonNull TextView heightHint, @NonNull EditText heightInput, @NonNull TextView heightPx,
      @NonNull TextView heightText, @NonNull ToolBoxHeader toolHeader, @NonNull TextView widthHint,
      @NonNull EditText widthInput, @NonNull TextView widthPx, @NonNull TextView widthText) {
    this.rootView = rootView;
    this.centerFlag = centerFlag;
    this.heightInput = heightInput;
    this.toolHeader = toolHeader;
    this.widthInput = widthInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolCustomCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolCustomCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_custom_canvas, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolCustomCanvasBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id set to the first missing view.
    // Example: if center_flag and height_hint resolve but height_input does not, id is
    // R.id.height_input, and none of the seven later ids are looked up.
    missingId: {
      // centerFlag is typed as a plain View, so any widget type with this id satisfies the lookup.
      id = R.id.center_flag;
      View centerFlag = ViewBindings.findChildViewById(rootView, id);
      if (centerFlag == null) {
        break missingId;
      }

      id = R.id.height_hint;
      TextView heightHint = ViewBindings.findChildViewById(rootView, id);
      if (heightHint == null) {
        break missingId;
      }

      id = R.id.height_input;
      // The result is assigned straight to an EditText, so a view with this id of an unrelated
      // type would throw ClassCastException rather than be treated as missing.
      EditText heightInput = ViewBindings.findChildViewById(rootView, id);
      if (heightInput == null) {
        break missingId;
      }

      id = R.id.height_px;
      TextView heightPx = ViewBindings.findChildViewById(rootView, id);
      if (heightPx == null) {
        break missingId;
      }

      id = R.id.height_text;
      TextView heightText = ViewBindings.findChildViewById(rootView, id);
      if (heightText == null) {
        break missingId;
      }

      id = R.id.tool_header;
      ToolBoxHeader toolHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolHeader == null) {
        break missingId;
      }

      id = R.id.width_hint;
      TextView widthHint = ViewBindings.findChildViewById(rootView, id);
      if (widthHint == null) {
        break missingId;
      }

      id = R.id.width_input;
      EditText widthInput = ViewBindings.findChildViewById(rootView, id);
      if (widthInput == null) {
        break missingId;
      }

      id = R.id.width_px;
      TextView widthPx = ViewBindings.findChildViewById(rootView, id);
      if (widthPx == null) {
        break missingId;
      }

      id = R.id.width_text;
      TextView widthText = ViewBindings.findChildViewById(rootView, id);
      if (widthText == null) {
        break missingId;
      }

      // Only reached after all ten lookups return non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ToolCustomCanvasBinding((ConstraintLayout) rootView, centerFlag, heightHint,
          heightInput, heightPx, heightText, toolHeader, widthHint, widthInput, widthPx, widthText);
    }
    // The failing id is turned into its resource name and appended to the decoded prefix of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
