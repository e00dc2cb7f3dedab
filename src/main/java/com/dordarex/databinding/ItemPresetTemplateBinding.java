/*
 * Binds the item_preset_template layout, a ConstraintLayout root with two ImageViews, into final
 * fields. The inflate overloads create the view tree and hand it to bind. bind finds icon_pro and
 * then template_preview by id and throws NullPointerException naming the first one that is absent,
 * so a returned binding always has both views.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class ItemPresetTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconPro;

  @NonNull
  public final ImageView templatePreview;

  public ItemPresetTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconPro, @NonNull ImageView templatePreview) {
    this.rootView = rootView;
    this.iconPro = iconPro;
    this.templatePreview = templatePreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresetTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresetTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the parent only informs layout params, and addView
    // runs separately when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_preset_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresetTemplateBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // icon_pro is checked first: a layout missing both children reports icon_pro and never looks
      // up template_preview.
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

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemPresetTemplateBinding((ConstraintLayout) rootView, iconPro, templatePreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the decoded prefix joined to the resource name of the failed id.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
