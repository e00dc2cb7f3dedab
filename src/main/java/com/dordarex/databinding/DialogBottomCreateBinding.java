/*
 * Inflates dialog_bottom_create, requires its two text buttons, cancel icon, content text and
 * title text to be present, and wraps the ConstraintLayout root as a binding exposing only that
 * root. Both inflate overloads end in bind, which checks the ids in declaration order and throws
 * for the first missing one.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class DialogBottomCreateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogBottomCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonNo, @NonNull TextView buttonYes, @NonNull ImageView cancelReport,
      @NonNull TextView textContent, @NonNull TextView textTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflating; with it true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_bottom_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: with button_no present and button_yes absent, the block is left with id equal to
    // button_yes, so the message names it and cancel_report onward are skipped.
    missingId: {
      id = R.id.button_no;
      TextView buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.button_yes;
      TextView buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.cancel_report;
      ImageView cancelReport = ViewBindings.findChildViewById(rootView, id);
      if (cancelReport == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new DialogBottomCreateBinding((ConstraintLayout) rootView, buttonNo, buttonYes,
          cancelReport, textContent, textTitle);
    }
    // The exception text is the decoded prefix followed by the full resource name of the failing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
