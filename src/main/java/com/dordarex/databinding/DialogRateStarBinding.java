/*
 * Binds the dialog_rate_star layout to typed fields. Control runs from inflate to bind to the
 * constructor, and bind can also wrap a tree that was inflated elsewhere. bind checks that every
 * id in the layout is present before building the binding. The root, the close icon, the five star
 * images and the submit text are then kept as final fields, so a binding refers to the same views
 * for its whole life.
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
import com.google.android.material.imageview.ShapeableImageView;

import util.StringDecoder;

public final class DialogRateStarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconClose;

  /**
   * star1 to star5 are separate fields, not an array, so code that walks the row of stars must
   * name them in order itself.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final TextView submitText;

  /**
   * Receives every child that bind found, including ones that aren't exposed; only the root and
   * the fields declared above are assigned.
   */
  public DialogRateStarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgRate,
      @NonNull TextView content3, @NonNull ImageView iconClose, @NonNull ImageView iconGift,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull ImageView star5, @NonNull ShapeableImageView submitBtn,
      @NonNull TextView submitText) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateStarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which bind needs
    // for its cast; parent is still used to generate layout params.
    View root = inflater.inflate(R.layout.dialog_rate_star, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateStarBinding bind(@NonNull View rootView) {
    // Looks up each child in order; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labelled block skips the return and leaves id holding the lookup that
    // came back null.
    missingId: {
      id = R.id.bg_rate;
      ImageView bgRate = ViewBindings.findChildViewById(rootView, id);
      if (bgRate == null) {
        break missingId;
      }

      id = R.id.content3;
      TextView content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.icon_gift;
      ImageView iconGift = ViewBindings.findChildViewById(rootView, id);
      if (iconGift == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException here instead of being reported as missing.
      ShapeableImageView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.submit_text;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root element is a ConstraintLayout; any other
      // root type throws ClassCastException.
      return new DialogRateStarBinding((ConstraintLayout) rootView, bgRate, content3, iconClose,
          iconGift, star1, star2, star3, star4, star5, submitBtn, submitText);
    }
    // getResourceName returns the package-qualified form, for example package:id/star3 when star3
    // was the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A decoded fixed prefix is joined to the resource name, and the error is raised as a
    // NullPointerException, so callers catching by type must catch that.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
