/*
 * Inflates dialog_bottom_sheet, requires two text buttons, a cancel icon and a title text, and
 * wraps the ConstraintLayout root, which is the only view the binding exposes. inflate always ends
 * in bind, which checks the four ids in order and throws naming the first one missing.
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

public final class DialogBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonFemale, @NonNull TextView buttonMale,
      @NonNull ImageView cancelReport, @NonNull TextView textSelectGender) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent contributes only layout params; attachment is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if button_female and button_male exist but cancel_report does not, id stays at
    // cancel_report and text_select_gender is never looked up.
    missingId: {
      id = R.id.button_female;
      TextView buttonFemale = ViewBindings.findChildViewById(rootView, id);
      if (buttonFemale == null) {
        break missingId;
      }

      id = R.id.button_male;
      TextView buttonMale = ViewBindings.findChildViewById(rootView, id);
      if (buttonMale == null) {
        break missingId;
      }

      id = R.id.cancel_report;
      ImageView cancelReport = ViewBindings.findChildViewById(rootView, id);
      if (cancelReport == null) {
        break missingId;
      }

      id = R.id.text_select_gender;
      TextView textSelectGender = ViewBindings.findChildViewById(rootView, id);
      if (textSelectGender == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new DialogBottomSheetBinding((ConstraintLayout) rootView, buttonFemale, buttonMale,
          cancelReport, textSelectGender);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
