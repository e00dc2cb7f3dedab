/*
 * Binds the activity_subscribe_old layout: inflate builds the view tree, optionally attaches it,
 * and passes it to bind. bind checks 14 child ids in a fixed order and constructs the object only
 * when every one is found. Any missing child stops it with an exception naming that resource. The
 * binding keeps the root ConstraintLayout along with the statusBar and subBg views.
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
import com.dordarex.widget.CycleRecyclerView;

import util.StringDecoder;

/**
 * Implements ViewBinding so its root can be read through getRoot by code that works with any
 * binding.
 */
public final class ActivitySubscribeOldBinding implements ViewBinding {
  /**
   * The root view, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final View subBg;

  /**
   * Called only from bind with views already found and null-checked; it does no lookups of its
   * own.
   */
  public ActivitySubscribeOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnItems, @NonNull TextView btnPrivacy,
      @NonNull TextView btnRestore, @NonNull ImageView cardContainer,
      @NonNull CycleRecyclerView cycleRecycler, @NonNull TextView monthPrice,
      @NonNull TextView priceHint, @NonNull View statusBar, @NonNull View subBg,
      @NonNull ImageView subsTopBg, @NonNull TextView textAnd, @NonNull TextView textQa,
      @NonNull TextView threeDaysFree) {
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.subBg = subBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and its layout params have no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself instead of parent.
    View root = inflater.inflate(R.layout.activity_subscribe_old, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeOldBinding bind(@NonNull View rootView) {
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
      ImageView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.cycle_recycler;
      // In this layout cycle_recycler is assigned to a CycleRecyclerView variable, so the view
      // under that id must be of that class.
      CycleRecyclerView cycleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cycleRecycler == null) {
        break missingId;
      }

      id = R.id.month_price;
      TextView monthPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthPrice == null) {
        break missingId;
      }

      id = R.id.price_hint;
      TextView priceHint = ViewBindings.findChildViewById(rootView, id);
      if (priceHint == null) {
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

      id = R.id.text_qa;
      TextView textQa = ViewBindings.findChildViewById(rootView, id);
      if (textQa == null) {
        break missingId;
      }

      id = R.id.three_days_free;
      TextView threeDaysFree = ViewBindings.findChildViewById(rootView, id);
      if (threeDaysFree == null) {
        break missingId;
      }

      // Runs only once all 14 views are found; the cast fails if the root is not a
      // ConstraintLayout.
      return new ActivitySubscribeOldBinding((ConstraintLayout) rootView, btnClose, btnItems,
          btnPrivacy, btnRestore, cardContainer, cycleRecycler, monthPrice, priceHint, statusBar,
          subBg, subsTopBg, textAnd, textQa, threeDaysFree);
    }
    // Reached only by a break, with id holding the child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    // A fixed StringDecoder prefix followed by the resource name forms the message, so bind throws
    // rather than returning null.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
