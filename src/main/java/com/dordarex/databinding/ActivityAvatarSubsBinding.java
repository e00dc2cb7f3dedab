/*
 * Turns the avatar subscription screen layout into an object holding typed references to its
 * views. inflate creates the view tree and hands it to bind, which walks a fixed list of ids under
 * the root, stops at the first one not found and throws with its resource name, or else calls the
 * constructor with every view it found. Fields are final and set only in the constructor, so a
 * binding always refers to the tree it was built from. The root must be a ConstraintLayout.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Each public field is the view bound to the matching layout id; callers reach the views through
 * these fields and the whole tree through getRoot.
 */
public final class ActivityAvatarSubsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final ImageView btnReturn;

  /**
   * Typed as ConstraintLayout, so only ViewGroup and View methods are available on it without a
   * cast.
   */
  @NonNull
  public final ConstraintLayout buttonCreate;

  /**
   * The card views are typed as plain View, so any subclass method needs an explicit cast by the
   * caller.
   */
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

  @NonNull
  public final TextView linkPrivacy;

  @NonNull
  public final TextView policy;

  @NonNull
  public final TextView priceOne;

  @NonNull
  public final TextView priceOneDel;

  @NonNull
  public final TextView priceThree;

  @NonNull
  public final TextView priceThreeDel;

  @NonNull
  public final TextView priceTwo;

  @NonNull
  public final TextView priceTwoDel;

  /**
   * Each of the two RecyclerViews needs its own adapter and layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerAbove;

  @NonNull
  public final RecyclerView recyclerBelow;

  /**
   * A ScrollView accepts at most one direct child, so any edit to the layout must keep its content
   * wrapped in a single container.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tabOffOne;

  @NonNull
  public final TextView tabOffThree;

  @NonNull
  public final TextView tabOffTwo;

  @NonNull
  public final TextView textCreateHd;

  @NonNull
  public final TextView textCutOff;

  @NonNull
  public final TextView textDetail;

  /**
   * Parameters are positional and many share the TextView type, so two swapped arguments still
   * compile but bind the wrong views; bind passes them in the same order as this list.
   */
  public ActivityAvatarSubsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnHelp,
      @NonNull ImageView btnReturn, @NonNull ConstraintLayout buttonCreate, @NonNull View cardOne,
      @NonNull View cardOneB, @NonNull View cardThree, @NonNull View cardThreeB,
      @NonNull View cardTwo, @NonNull View cardTwoB, @NonNull ConstraintLayout container,
      @NonNull TextView linkPrivacy, @NonNull TextView mainLogo, @NonNull TextView policy,
      @NonNull TextView priceHint, @NonNull TextView priceOne, @NonNull TextView priceOneDel,
      @NonNull TextView priceThree, @NonNull TextView priceThreeDel, @NonNull TextView priceTwo,
      @NonNull TextView priceTwoDel, @NonNull RecyclerView recyclerAbove,
      @NonNull RecyclerView recyclerBelow, @NonNull ScrollView scrollView, @NonNull View statusBar,
      @NonNull TextView tabOffOne, @NonNull TextView tabOffThree, @NonNull TextView tabOffTwo,
      @NonNull TextView textAnd, @NonNull TextView textCreate, @NonNull TextView textCreateHd,
      @NonNull TextView textCutOff, @NonNull TextView textDetail, @NonNull TextView textPrivacy,
      @NonNull ConstraintLayout topBg) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.btnReturn = btnReturn;
    this.buttonCreate = buttonCreate;
    this.cardOne = cardOne;
    this.cardOneB = cardOneB;
    this.cardThree = cardThree;
    this.cardThreeB = cardThreeB;
    this.cardTwo = cardTwo;
    this.cardTwoB = cardTwoB;
    this.linkPrivacy = linkPrivacy;
    this.policy = policy;
    this.priceOne = priceOne;
    this.priceOneDel = priceOneDel;
    this.priceThree = priceThree;
    this.priceThreeDel = priceThreeDel;
    this.priceTwo = priceTwo;
    this.priceTwoDel = priceTwoDel;
    this.recyclerAbove = recyclerAbove;
    this.recyclerBelow = recyclerBelow;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.tabOffOne = tabOffOne;
    this.tabOffThree = tabOffThree;
    this.tabOffTwo = tabOffTwo;
    this.textCreateHd = textCreateHd;
    this.textCutOff = textCutOff;
    this.textDetail = textDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is what an activity passes to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityAvatarSubsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflate build matching layout params, while false keeps the inflater
    // from attaching so the branch below controls it.
    View root = inflater.inflate(R.layout.activity_avatar_subs, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any lookup failure in bind surfaces here as a NullPointerException naming the id.
    return bind(root);
  }

  /**
   * Looks up 34 ids under rootView, one after another, and builds the binding only when all of
   * them resolve; the first one not found ends the search.
   */
  @NonNull
  public static ActivityAvatarSubsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // throw, with id still set to the failing lookup.
    missingId: {
      // Storing the id before each lookup is what lets the error message name the exact view not
      // found; reordering these pairs changes which id is reported first.
      id = R.id.btn_help;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.button_create;
      ConstraintLayout buttonCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreate == null) {
        break missingId;
      }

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

      // findChildViewById is generic, so a view whose actual class does not match the declared
      // type fails with ClassCastException at this assignment rather than producing null.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.link_privacy;
      TextView linkPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (linkPrivacy == null) {
        break missingId;
      }

      id = R.id.main_logo;
      TextView mainLogo = ViewBindings.findChildViewById(rootView, id);
      if (mainLogo == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      // Like every lookup here, a null result means the id has no view under rootView.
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

      // If scroll_view resolved but status_bar below does not, control breaks with id set to
      // R.id.status_bar and the message names that id.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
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

      id = R.id.text_and;
      TextView textAnd = ViewBindings.findChildViewById(rootView, id);
      if (textAnd == null) {
        break missingId;
      }

      id = R.id.text_create;
      TextView textCreate = ViewBindings.findChildViewById(rootView, id);
      if (textCreate == null) {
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

      // This is the last lookup, so reaching the return means every id in the list resolved.
      id = R.id.top_bg;
      ConstraintLayout topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityAvatarSubsBinding((ConstraintLayout) rootView, btnHelp, btnReturn,
          buttonCreate, cardOne, cardOneB, cardThree, cardThreeB, cardTwo, cardTwoB, container,
          linkPrivacy, mainLogo, policy, priceHint, priceOne, priceOneDel, priceThree, priceThreeDel,
          priceTwo, priceTwoDel, recyclerAbove, recyclerBelow, scrollView, statusBar, tabOffOne,
          tabOffThree, tabOffTwo, textAnd, textCreate, textCreateHd, textCutOff, textDetail,
          textPrivacy, topBg);
    }
    // getResourceName gives the full package:type/entry name for the id, so the message identifies
    // the view without a lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined with the resource name and thrown, so bind never returns null.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
