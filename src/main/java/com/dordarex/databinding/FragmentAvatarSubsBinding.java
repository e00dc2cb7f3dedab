/*
 * Wraps the fragment_avatar_subs layout: three paired card views with their prices, struck-through
 * prices and off tabs, two RecyclerViews, a scroll view and several text views. The inflate
 * methods build the tree and delegate to bind. bind resolves twenty-four required child ids before
 * any object exists, so a layout missing any of them fails at bind with a NullPointerException
 * naming the first missing id. The object keeps the root ConstraintLayout and the six card views
 * (one, two and three, each with a B variant) as fields; callers reach every other element through
 * the view tree.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class FragmentAvatarSubsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View cardOne;

  @NonNull
  public final View cardOneB;

  @NonNull
  public final View cardThree;

  @NonNull
  public final View cardThreeB;

  @NonNull
  public final View cardTwo;

  @NonNull
  public final View cardTwoB;

  /**
   * Argument order follows the order of the lookups in bind, which is alphabetical by id name. For
   * example, cardThree comes before cardTwo, so swapping two same-typed View or TextView arguments
   * would still compile but bind the wrong views.
   */
  public FragmentAvatarSubsBinding(@NonNull ConstraintLayout rootView, @NonNull View cardOne,
      @NonNull View cardOneB, @NonNull View cardThree, @NonNull View cardThreeB,
      @NonNull View cardTwo, @NonNull View cardTwoB, @NonNull ConstraintLayout container,
      @NonNull TextView priceHint, @NonNull TextView priceOne, @NonNull TextView priceOneDel,
      @NonNull TextView priceThree, @NonNull TextView priceThreeDel, @NonNull TextView priceTwo,
      @NonNull TextView priceTwoDel, @NonNull RecyclerView recyclerAbove,
      @NonNull RecyclerView recyclerBelow, @NonNull ScrollView scrollView,
      @NonNull TextView tabOffOne, @NonNull TextView tabOffThree, @NonNull TextView tabOffTwo,
      @NonNull TextView textCreateHd, @NonNull TextView textCutOff, @NonNull TextView textDetail,
      @NonNull TextView textPrivacy) {
    this.rootView = rootView;
    this.cardOne = cardOne;
    this.cardOneB = cardOneB;
    this.cardThree = cardThree;
    this.cardThreeB = cardThreeB;
    this.cardTwo = cardTwo;
    this.cardTwoB = cardTwoB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarSubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation. Attaching happens after, through
    // addView, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_avatar_subs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarSubsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id ends the block and is reported.
    int id;
    missingId: {
      // Ids are checked in alphabetical order, so when several are missing the earliest name wins.
      // For example, with price_two and card_three both absent, card_three is reported.
      id = R.id.card_one;
      View cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.card_one_b;
      View cardOneB = ViewBindings.findChildViewById(rootView, id);
      if (cardOneB == null) {
        break missingId;
      }

      id = R.id.card_three;
      View cardThree = ViewBindings.findChildViewById(rootView, id);
      if (cardThree == null) {
        break missingId;
      }

      id = R.id.card_three_b;
      View cardThreeB = ViewBindings.findChildViewById(rootView, id);
      if (cardThreeB == null) {
        break missingId;
      }

      id = R.id.card_two;
      View cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.card_two_b;
      View cardTwoB = ViewBindings.findChildViewById(rootView, id);
      if (cardTwoB == null) {
        break missingId;
      }

      id = R.id.container;
      // findChildViewById is generic, so its result is cast to the local's type. A container
      // element that exists but is not a ConstraintLayout throws ClassCastException here instead
      // of breaking out.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.price_hint;
      TextView priceHint = ViewBindings.findChildViewById(rootView, id);
      if (priceHint == null) {
        break missingId;
      }

      id = R.id.price_one;
      TextView priceOne = ViewBindings.findChildViewById(rootView, id);
      if (priceOne == null) {
        break missingId;
      }

      id = R.id.price_one_del;
      TextView priceOneDel = ViewBindings.findChildViewById(rootView, id);
      if (priceOneDel == null) {
        break missingId;
      }

      id = R.id.price_three;
      TextView priceThree = ViewBindings.findChildViewById(rootView, id);
      if (priceThree == null) {
        break missingId;
      }

      id = R.id.price_three_del;
      TextView priceThreeDel = ViewBindings.findChildViewById(rootView, id);
      if (priceThreeDel == null) {
        break missingId;
      }

      id = R.id.price_two;
      TextView priceTwo = ViewBindings.findChildViewById(rootView, id);
      if (priceTwo == null) {
        break missingId;
      }

      id = R.id.price_two_del;
      TextView priceTwoDel = ViewBindings.findChildViewById(rootView, id);
      if (priceTwoDel == null) {
        break missingId;
      }

      id = R.id.recycler_above;
      RecyclerView recyclerAbove = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAbove == null) {
        break missingId;
      }

      id = R.id.recycler_below;
      RecyclerView recyclerBelow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBelow == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // scroll_view must resolve to a ScrollView; a different view type under that id fails the
      // cast rather than being treated as missing.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_off_one;
      TextView tabOffOne = ViewBindings.findChildViewById(rootView, id);
      if (tabOffOne == null) {
        break missingId;
      }

      id = R.id.tab_off_three;
      TextView tabOffThree = ViewBindings.findChildViewById(rootView, id);
      if (tabOffThree == null) {
        break missingId;
      }

      id = R.id.tab_off_two;
      TextView tabOffTwo = ViewBindings.findChildViewById(rootView, id);
      if (tabOffTwo == null) {
        break missingId;
      }

      id = R.id.text_create_hd;
      TextView textCreateHd = ViewBindings.findChildViewById(rootView, id);
      if (textCreateHd == null) {
        break missingId;
      }

      id = R.id.text_cut_off;
      TextView textCutOff = ViewBindings.findChildViewById(rootView, id);
      if (textCutOff == null) {
        break missingId;
      }

      id = R.id.text_detail;
      TextView textDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      id = R.id.text_privacy;
      TextView textPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacy == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The root cast still requires the layout's top
      // element to be a ConstraintLayout.
      return new FragmentAvatarSubsBinding((ConstraintLayout) rootView, cardOne, cardOneB,
          cardThree, cardThreeB, cardTwo, cardTwoB, container, priceHint, priceOne, priceOneDel,
          priceThree, priceThreeDel, priceTwo, priceTwoDel, recyclerAbove, recyclerBelow,
          scrollView, tabOffOne, tabOffThree, tabOffTwo, textCreateHd, textCutOff, textDetail,
          textPrivacy);
    }
    // id holds the last id tried, which is the one whose lookup returned null. getResourceName
    // turns it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the decoded prefix followed by that resource name, so the message
    // names the missing view directly.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
