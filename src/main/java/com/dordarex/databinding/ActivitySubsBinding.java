/*
 * Inflates or wraps the activity_subs layout and collects its child views, including a
 * CycleRecyclerView, into public final fields. Every path to a binding goes through bind. bind
 * checks thirteen ids in a fixed order and throws at the first one not found, so a returned
 * binding has every field filled. The constructor sets each field once, and getRoot returns the
 * view bind was given.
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

public final class ActivitySubsBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout. Any other root type throws
   * ClassCastException in bind.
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
   * card_container is read as ImageView here, while ActivitySegmentBinding reads the same id as
   * CardView. Each layout's lookup applies its own type, so changing one layout does not affect
   * the other.
   */
  @NonNull
  public final ImageView cardContainer;

  /**
   * The layout must declare cycle_recycler as CycleRecyclerView or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CycleRecyclerView cycleRecycler;

  @NonNull
  public final TextView priceHint;

  @NonNull
  public final View statusBar;

  @NonNull
  public final View subsTopBg;

  /**
   * Typed as plain View, so any view class under year_container satisfies the lookup.
   */
  @NonNull
  public final View yearContainer;

  @NonNull
  public final TextView yearPrice;

  public ActivitySubsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnItems, @NonNull TextView btnPrivacy, @NonNull TextView btnRestore,
      @NonNull ImageView cardContainer, @NonNull CycleRecyclerView cycleRecycler,
      @NonNull TextView priceHint, @NonNull View statusBar, @NonNull View subsTopBg,
      @NonNull TextView textAnd, @NonNull View yearContainer, @NonNull TextView yearPrice,
      @NonNull TextView yearText) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnItems = btnItems;
    this.btnPrivacy = btnPrivacy;
    this.btnRestore = btnRestore;
    this.cardContainer = cardContainer;
    this.cycleRecycler = cycleRecycler;
    this.priceHint = priceHint;
    this.statusBar = statusBar;
    this.subsTopBg = subsTopBg;
    this.yearContainer = yearContainer;
    this.yearPrice = yearPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself. The parent, when present, only provides
    // layout params.
    View root = inflater.inflate(R.layout.activity_subs, parent, false);
    // addView is called on parent without a null check, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id set to the id it tried, skipping the rest and going
    // straight to the throw.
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
      CycleRecyclerView cycleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cycleRecycler == null) {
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

      id = R.id.year_container;
      View yearContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearContainer == null) {
        break missingId;
      }

      id = R.id.year_price;
      TextView yearPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearPrice == null) {
        break missingId;
      }

      id = R.id.year_text;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // Reached only when all thirteen ids were found with the expected view types.
      return new ActivitySubsBinding((ConstraintLayout) rootView, btnClose, btnItems, btnPrivacy,
          btnRestore, cardContainer, cycleRecycler, priceHint, statusBar, subsTopBg, textAnd,
          yearContainer, yearPrice, yearText);
    }
    // id is the first id not found. For example, if only year_text is absent, every earlier lookup
    // passes and the name ends in id/year_text.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded fixed text followed by that resource name, thrown as
    // NullPointerException.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
