/*
 * Binds the activity_subscribe layout, including a CycleRecyclerView, to one object of typed
 * fields. inflate creates the tree, attaches it to a parent only on request, and passes it to
 * bind. bind finds 13 children by id in a fixed order and constructs the binding only when all are
 * present, otherwise it throws. Callers then use the fields and getRoot in place of separate view
 * lookups.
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
 * As a ViewBinding, the object returns its root through getRoot for code that handles bindings
 * generically.
 */
public final class ActivitySubscribeBinding implements ViewBinding {
  /**
   * The layout root, cast to ConstraintLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnItems;

  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final TextView btnRestore;

  /**
   * Filled from a lookup assigned to a TextView, so card_container in this layout must be a
   * TextView.
   */
  @NonNull
  public final TextView cardContainer;

  /**
   * Kept as a plain View; callers cast it to use anything beyond the View API.
   */
  @NonNull
  public final View cycleRecycler;

  @NonNull
  public final TextView monthPrice;

  /**
   * The view under recycler_auto; bind assigns it to a CycleRecyclerView variable, so a view of
   * another class there fails with a ClassCastException.
   */
  @NonNull
  public final CycleRecyclerView recyclerAuto;

  @NonNull
  public final View statusBar;

  @NonNull
  public final View subBg;

  @NonNull
  public final View subsTopBg;

  @NonNull
  public final TextView threeDaysFree;

  /**
   * Stores views that bind has found and null-checked; it performs no lookups itself.
   */
  public ActivitySubscribeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnItems, @NonNull TextView btnPrivacy, @NonNull TextView btnRestore,
      @NonNull TextView cardContainer, @NonNull View cycleRecycler, @NonNull TextView monthPrice,
      @NonNull CycleRecyclerView recyclerAuto, @NonNull View statusBar, @NonNull View subBg,
      @NonNull View subsTopBg, @NonNull TextView textAnd, @NonNull TextView threeDaysFree) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnItems = btnItems;
    this.btnPrivacy = btnPrivacy;
    this.btnRestore = btnRestore;
    this.cardContainer = cardContainer;
    this.cycleRecycler = cycleRecycler;
    this.monthPrice = monthPrice;
    this.recyclerAuto = recyclerAuto;
    this.statusBar = statusBar;
    this.subBg = subBg;
    this.subsTopBg = subsTopBg;
    this.threeDaysFree = threeDaysFree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root stays detached and its layout params are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View rootView) {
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
      TextView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.cycle_recycler;
      View cycleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cycleRecycler == null) {
        break missingId;
      }

      id = R.id.month_price;
      TextView monthPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthPrice == null) {
        break missingId;
      }

      id = R.id.recycler_auto;
      CycleRecyclerView recyclerAuto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAuto == null) {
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
      View subsTopBg = ViewBindings.findChildViewById(rootView, id);
      if (subsTopBg == null) {
        break missingId;
      }

      id = R.id.text_and;
      TextView textAnd = ViewBindings.findChildViewById(rootView, id);
      if (textAnd == null) {
        break missingId;
      }

      id = R.id.three_days_free;
      TextView threeDaysFree = ViewBindings.findChildViewById(rootView, id);
      if (threeDaysFree == null) {
        break missingId;
      }

      // Runs only after all 13 lookups succeed; the cast fails if the root is not a
      // ConstraintLayout.
      return new ActivitySubscribeBinding((ConstraintLayout) rootView, btnClose, btnItems,
          btnPrivacy, btnRestore, cardContainer, cycleRecycler, monthPrice, recyclerAuto, statusBar,
          subBg, subsTopBg, textAnd, threeDaysFree);
    }
    // Reached only through a break; the id of the failed lookup is turned into its resource name
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    // Prefixes the name with a fixed StringDecoder string, so a failed bind always ends in an
    // exception and never in null.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
