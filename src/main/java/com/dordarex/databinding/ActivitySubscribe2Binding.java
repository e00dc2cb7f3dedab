/*
 * Binds the activity_subscribe_2 layout to a ViewBinding. inflate builds the tree and hands it to
 * bind, which requires 16 child ids to be present, in a fixed order, before constructing the
 * object. The instance keeps the root ConstraintLayout together with the cycleRecycler, statusBar
 * and subBg views for callers to use. If any lookup fails, bind throws with the missing resource's
 * name instead of returning.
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

/**
 * getRoot satisfies ViewBinding, so code that only knows the interface can still reach the root
 * view.
 */
public final class ActivitySubscribe2Binding implements ViewBinding {
  /**
   * The root view, cast to ConstraintLayout in bind; getRoot returns this same reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers cast it if they need a more specific class.
   */
  @NonNull
  public final View cycleRecycler;

  @NonNull
  public final View statusBar;

  @NonNull
  public final View subBg;

  /**
   * Arguments arrive from bind already checked for null; the constructor just stores references.
   */
  public ActivitySubscribe2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnItems, @NonNull TextView btnPrivacy,
      @NonNull TextView btnRestore, @NonNull ImageView cardContainer, @NonNull View cycleRecycler,
      @NonNull ImageView iconPriceTrans, @NonNull TextView monthPrice, @NonNull View statusBar,
      @NonNull View subBg, @NonNull ImageView subsTopBg, @NonNull TextView textAnd,
      @NonNull TextView textAnnualPlan, @NonNull TextView textPriceNew,
      @NonNull TextView textPriceOld, @NonNull TextView threeDaysFree) {
    this.rootView = rootView;
    this.cycleRecycler = cycleRecycler;
    this.statusBar = statusBar;
    this.subBg = subBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribe2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the inflated root detached and without a parent for its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribe2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.activity_subscribe_2, parent, false);
    if (attachToParent) {
      // parent must not be null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribe2Binding bind(@NonNull View rootView) {
    // Look up each child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_items;
      TextView btnItems = ViewBindings.findChildViewById(rootView, id);
      if (btnItems == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_restore;
      TextView btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.card_container;
      // Here card_container is assigned to an ImageView variable, so the view under that id must
      // be an ImageView or the assignment throws a ClassCastException.
      ImageView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.cycle_recycler;
      View cycleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cycleRecycler == null) {
        break missingId;
      }

      id = R.id.icon_price_trans;
      ImageView iconPriceTrans = ViewBindings.findChildViewById(rootView, id);
      if (iconPriceTrans == null) {
        break missingId;
      }

      id = R.id.month_price;
      TextView monthPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthPrice == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.sub_bg;
      View subBg = ViewBindings.findChildViewById(rootView, id);
      if (subBg == null) {
        break missingId;
      }

      id = R.id.subs_top_bg;
      ImageView subsTopBg = ViewBindings.findChildViewById(rootView, id);
      if (subsTopBg == null) {
        break missingId;
      }

      id = R.id.text_and;
      TextView textAnd = ViewBindings.findChildViewById(rootView, id);
      if (textAnd == null) {
        break missingId;
      }

      id = R.id.text_annual_plan;
      TextView textAnnualPlan = ViewBindings.findChildViewById(rootView, id);
      if (textAnnualPlan == null) {
        break missingId;
      }

      id = R.id.text_price_new;
      TextView textPriceNew = ViewBindings.findChildViewById(rootView, id);
      if (textPriceNew == null) {
        break missingId;
      }

      id = R.id.text_price_old;
      TextView textPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (textPriceOld == null) {
        break missingId;
      }

      id = R.id.three_days_free;
      TextView threeDaysFree = ViewBindings.findChildViewById(rootView, id);
      if (threeDaysFree == null) {
        break missingId;
      }

      // Reached only when all 16 views were found; the cast to ConstraintLayout fails if the
      // layout root is of another class.
      return new ActivitySubscribe2Binding((ConstraintLayout) rootView, btnClose, btnItems,
          btnPrivacy, btnRestore, cardContainer, cycleRecycler, iconPriceTrans, monthPrice,
          statusBar, subBg, subsTopBg, textAnd, textAnnualPlan, textPriceNew, textPriceOld,
          threeDaysFree);
    }
    // Only a break from the labelled block gets here, with id still set to the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed StringDecoder prefix followed by the resource name, so the exception
    // names the missing child.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
