/*
 * Binds the views of the activity_subs_guide layout to typed fields in one instance. inflate
 * builds the view tree, optionally adds it to a parent, and passes it to bind, which looks up 19
 * child ids in a fixed order before the constructor runs. A missing child makes bind throw instead
 * of returning a partly filled binding. The fields expose the root ConstraintLayout and ten child
 * views, so callers read the screen's views without repeated findViewById calls.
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
 * Implementing ViewBinding lets generic code that holds any binding reach the inflated tree
 * through getRoot.
 */
public final class ActivitySubsGuideBinding implements ViewBinding {
  /**
   * The inflated layout root, cast to ConstraintLayout in bind; getRoot returns this same object.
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
   * bind assigns the card_container lookup to a TextView variable, so a view of another class
   * under that id fails with a ClassCastException there.
   */
  @NonNull
  public final TextView cardContainer;

  /**
   * Held as a plain View, so callers must cast it themselves before using any subclass methods.
   */
  @NonNull
  public final View cycleRecycler;

  @NonNull
  public final TextView monthPrice;

  @NonNull
  public final View statusBar;

  @NonNull
  public final View subBg;

  @NonNull
  public final View subsTopBg;

  /**
   * Receives views that bind has already found and null-checked; the constructor does no lookups
   * or checks of its own.
   */
  public ActivitySubsGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnItems, @NonNull TextView btnPrivacy, @NonNull TextView btnRestore,
      @NonNull TextView cardContainer, @NonNull View cycleRecycler, @NonNull ImageView imgDay5,
      @NonNull ImageView imgDay7, @NonNull ImageView imgToday, @NonNull TextView monthPrice,
      @NonNull View statusBar, @NonNull View subBg, @NonNull View subsTopBg,
      @NonNull TextView textAnd, @NonNull TextView textDay5, @NonNull TextView textDay7,
      @NonNull TextView textTitle, @NonNull TextView textToday, @NonNull TextView threeDaysFree) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnItems = btnItems;
    this.btnPrivacy = btnPrivacy;
    this.btnRestore = btnRestore;
    this.cardContainer = cardContainer;
    this.cycleRecycler = cycleRecycler;
    this.monthPrice = monthPrice;
    this.statusBar = statusBar;
    this.subBg = subBg;
    this.subsTopBg = subsTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubsGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root has no parent to resolve its layout params against, and the
    // result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent; attaching is done by hand below, so bind always gets that root.
    View root = inflater.inflate(R.layout.activity_subs_guide, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a failed lookup throws even though the view has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySubsGuideBinding bind(@NonNull View rootView) {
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

      id = R.id.img_day_5;
      ImageView imgDay5 = ViewBindings.findChildViewById(rootView, id);
      if (imgDay5 == null) {
        break missingId;
      }

      id = R.id.img_day_7;
      ImageView imgDay7 = ViewBindings.findChildViewById(rootView, id);
      if (imgDay7 == null) {
        break missingId;
      }

      id = R.id.img_today;
      ImageView imgToday = ViewBindings.findChildViewById(rootView, id);
      if (imgToday == null) {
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
      View subsTopBg = ViewBindings.findChildViewById(rootView, id);
      if (subsTopBg == null) {
        break missingId;
      }

      id = R.id.text_and;
      TextView textAnd = ViewBindings.findChildViewById(rootView, id);
      if (textAnd == null) {
        break missingId;
      }

      id = R.id.text_day_5;
      TextView textDay5 = ViewBindings.findChildViewById(rootView, id);
      if (textDay5 == null) {
        break missingId;
      }

      id = R.id.text_day_7;
      TextView textDay7 = ViewBindings.findChildViewById(rootView, id);
      if (textDay7 == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_today;
      TextView textToday = ViewBindings.findChildViewById(rootView, id);
      if (textToday == null) {
        break missingId;
      }

      id = R.id.three_days_free;
      TextView threeDaysFree = ViewBindings.findChildViewById(rootView, id);
      if (threeDaysFree == null) {
        break missingId;
      }

      // The cast is reached only after all 19 lookups succeed; a root of any other class fails
      // here with a ClassCastException.
      return new ActivitySubsGuideBinding((ConstraintLayout) rootView, btnClose, btnItems,
          btnPrivacy, btnRestore, cardContainer, cycleRecycler, imgDay5, imgDay7, imgToday,
          monthPrice, statusBar, subBg, subsTopBg, textAnd, textDay5, textDay7, textTitle,
          textToday, threeDaysFree);
    }
    // Reached only through a break; getResourceName turns the id kept from the failed step into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A fixed prefix from StringDecoder is joined with that name, and throwing here means bind
    // never returns null.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
