/*
 * Binds the dialog_bottom_template layout, whose children include a RecyclerView, to typed
 * references. The inflate overloads create the view tree and hand the root to bind. bind checks
 * four ids in order and constructs the binding only if all four resolve. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class DialogBottomTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View botView;

  public DialogBottomTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull View botView,
      @NonNull ImageView cancelReport, @NonNull RecyclerView recyclerTemplate,
      @NonNull TextView textSelectGender) {
    this.rootView = rootView;
    this.botView = botView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply LayoutParams. Since attachToRoot is false, the
    // returned view is the layout root itself.
    View root = inflater.inflate(R.layout.dialog_bottom_template, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomTemplateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on break it names the first missing view. For example, if
    // recycler_template is missing, bot_view and cancel_report pass and id is
    // R.id.recycler_template.
    missingId: {
      id = R.id.bot_view;
      View botView = ViewBindings.findChildViewById(rootView, id);
      if (botView == null) {
        break missingId;
      }

      id = R.id.cancel_report;
      ImageView cancelReport = ViewBindings.findChildViewById(rootView, id);
      if (cancelReport == null) {
        break missingId;
      }

      id = R.id.recycler_template;
      RecyclerView recyclerTemplate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTemplate == null) {
        break missingId;
      }

      id = R.id.text_select_gender;
      TextView textSelectGender = ViewBindings.findChildViewById(rootView, id);
      if (textSelectGender == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws a ClassCastException
      // here.
      return new DialogBottomTemplateBinding((ConstraintLayout) rootView, botView, cancelReport,
          recyclerTemplate, textSelectGender);
    }
    // The resource name of the failing id, such as one ending in id/recycler_template, follows the
    // decoded prefix in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
