/*
 * Binds the dialog_bottom_subs layout to typed view references so callers reach its views without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up fifteen child ids in a fixed order and builds the binding only when every one is found.
 * At the first missing id it throws a NullPointerException that names that resource. The root must
 * be a ConstraintLayout, because bind casts it to one.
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

public final class DialogBottomSubsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.bot_view and held as a plain View, the same generic type bind uses for the
   * lookup.
   */
  @NonNull
  public final View botView;

  /**
   * bind passes the views in the same order it looked them up, so every argument it supplies has
   * already been checked for null.
   */
  public DialogBottomSubsBinding(@NonNull ConstraintLayout rootView, @NonNull View botView,
      @NonNull TextView buttonSubs, @NonNull ImageView iconCancel, @NonNull TextView linkPrivacy,
      @NonNull TextView policy, @NonNull TextView textAnd, @NonNull TextView textDiscount,
      @NonNull TextView textFull, @NonNull TextView textGuide, @NonNull TextView textNewPrice,
      @NonNull TextView textPrice, @NonNull TextView textPriceTitle, @NonNull TextView textSale,
      @NonNull TextView textTitle, @NonNull ConstraintLayout viewBlack) {
    this.rootView = rootView;
    this.botView = botView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root rather than the
    // parent. A non-null parent still supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_bottom_subs, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSubsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first view not
    // found. For example, if text_guide is absent, the eight lookups before it succeed and id ends
    // as R.id.text_guide.
    missingId: {
      id = R.id.bot_view;
      View botView = ViewBindings.findChildViewById(rootView, id);
      if (botView == null) {
        break missingId;
      }

      id = R.id.button_subs;
      TextView buttonSubs = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubs == null) {
        break missingId;
      }

      id = R.id.icon_cancel;
      ImageView iconCancel = ViewBindings.findChildViewById(rootView, id);
      if (iconCancel == null) {
        break missingId;
      }

      id = R.id.link_privacy;
      TextView linkPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (linkPrivacy == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.text_and;
      TextView textAnd = ViewBindings.findChildViewById(rootView, id);
      if (textAnd == null) {
        break missingId;
      }

      id = R.id.text_discount;
      TextView textDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textDiscount == null) {
        break missingId;
      }

      id = R.id.text_full;
      TextView textFull = ViewBindings.findChildViewById(rootView, id);
      if (textFull == null) {
        break missingId;
      }

      id = R.id.text_guide;
      TextView textGuide = ViewBindings.findChildViewById(rootView, id);
      if (textGuide == null) {
        break missingId;
      }

      id = R.id.text_new_price;
      TextView textNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textNewPrice == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_price_title;
      TextView textPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPriceTitle == null) {
        break missingId;
      }

      id = R.id.text_sale;
      TextView textSale = ViewBindings.findChildViewById(rootView, id);
      if (textSale == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_black;
      ConstraintLayout viewBlack = ViewBindings.findChildViewById(rootView, id);
      if (viewBlack == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout, even when all
      // fifteen ids were found.
      return new DialogBottomSubsBinding((ConstraintLayout) rootView, botView, buttonSubs,
          iconCancel, linkPrivacy, policy, textAnd, textDiscount, textFull, textGuide, textNewPrice,
          textPrice, textPriceTitle, textSale, textTitle, viewBlack);
    }
    // getResourceName returns package:type/entry, so the case above yields a name ending in
    // id/text_guide. That name is appended to the decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
