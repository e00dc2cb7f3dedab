/*
 * Binds the dialog_off_subs layout and exposes bottomLine, deleteText and priceText to callers as
 * fields. The inflate overloads create the view tree and pass its root to bind. bind resolves
 * sixteen ids in a fixed order, including the four item images and the Material ShapeableImageView
 * submit button. It builds the binding only when all of them are present, and otherwise throws a
 * NullPointerException naming the first id not found. The root must be a ConstraintLayout.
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

public final class DialogOffSubsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up as a plain View under bottom_line, so callers get no subtype-specific methods
   * without a cast.
   */
  @NonNull
  public final View bottomLine;

  /**
   * TextView found under delete_text; it is final and non-null once bind succeeds.
   */
  @NonNull
  public final TextView deleteText;

  /**
   * TextView found under price_text; like the other fields, it is set once in the constructor.
   */
  @NonNull
  public final TextView priceText;

  /**
   * bind supplies all sixteen views already checked for null. The argument order matches the
   * lookup order in bind.
   */
  public DialogOffSubsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgSubs,
      @NonNull View bottomLine, @NonNull ImageView btnClose, @NonNull ImageView centerHeart,
      @NonNull TextView countTime, @NonNull TextView countTimeLimit, @NonNull TextView deleteText,
      @NonNull TextView hintText, @NonNull ImageView item1, @NonNull ImageView item2,
      @NonNull ImageView item3, @NonNull ImageView item4, @NonNull ImageView off50,
      @NonNull TextView priceText, @NonNull ShapeableImageView submitBtn,
      @NonNull TextView submitText) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.deleteText = deleteText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOffSubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOffSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the layout root. The parent, if given,
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_off_subs, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOffSubsBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so a break leaves id naming the first view not found.
    // For example, if item3 is missing, the ten lookups from bg_subs through item2 succeed and id
    // is R.id.item3.
    missingId: {
      id = R.id.bg_subs;
      ImageView bgSubs = ViewBindings.findChildViewById(rootView, id);
      if (bgSubs == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.center_heart;
      ImageView centerHeart = ViewBindings.findChildViewById(rootView, id);
      if (centerHeart == null) {
        break missingId;
      }

      id = R.id.count_time;
      TextView countTime = ViewBindings.findChildViewById(rootView, id);
      if (countTime == null) {
        break missingId;
      }

      id = R.id.count_time_limit;
      TextView countTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (countTimeLimit == null) {
        break missingId;
      }

      id = R.id.delete_text;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.item1;
      ImageView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      ImageView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      ImageView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      ImageView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.off_50;
      ImageView off50 = ViewBindings.findChildViewById(rootView, id);
      if (off50 == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      // submit_btn must resolve to a ShapeableImageView; ViewBindings returns it through a generic
      // type, so a different view type there would fail when assigned.
      ShapeableImageView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.submit_text;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout, even when all
      // sixteen lookups succeed.
      return new DialogOffSubsBinding((ConstraintLayout) rootView, bgSubs, bottomLine, btnClose,
          centerHeart, countTime, countTimeLimit, deleteText, hintText, item1, item2, item3, item4,
          off50, priceText, submitBtn, submitText);
    }
    // For the item3 case, getResourceName yields a package:type/entry name ending in id/item3,
    // which is appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
