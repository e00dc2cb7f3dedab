/*
 * Gives typed access to the views of the fragment_avatar_subs_new layout, so callers do not repeat
 * id lookups. inflate builds the view tree from the layout resource and passes its root to bind.
 * bind finds each required child by id in a fixed order and hands the views to the constructor,
 * which stores them in final fields. If any lookup comes back null, bind throws a
 * NullPointerException naming the resource of the first id that failed, so bind returns a binding
 * only when every looked-up view exists. No state is kept beyond the fields set once in the
 * constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

/**
 * Implements ViewBinding so generic code can get the root view through getRoot() without knowing
 * this concrete type.
 */
public final class FragmentAvatarSubsNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, and the value getRoot() returns. bind casts the view it is given to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View bgSubPriceDetail;

  @NonNull
  public final View cardOne;

  @NonNull
  public final View cardThree;

  @NonNull
  public final View cardTwo;

  /**
   * A ConstraintLayout Group is itself a View, but it draws nothing; it applies visibility and
   * similar settings to the views it references.
   */
  @NonNull
  public final Group groupTryCutOff;

  /**
   * The One/Two/Three fields come from ids ending in _one, _two and _three. bind looks them up in
   * the alphabetical order of those ids (one, three, two), not in the order they are declared
   * here.
   */
  @NonNull
  public final ImageView picOne;

  @NonNull
  public final ImageView picThree;

  @NonNull
  public final ImageView picTwo;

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
  public final TextView textNeedCutOff;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final TextView textStandardOne;

  @NonNull
  public final TextView textStandardOneDetail;

  @NonNull
  public final TextView textStandardThree;

  @NonNull
  public final TextView textStandardThreeDetail;

  @NonNull
  public final TextView textStandardTwo;

  @NonNull
  public final TextView textStandardTwoDetail;

  /**
   * Assigns each argument to the field of the same name. The argument order matches the order in
   * which bind passes the views, so adding a view means changing both places in step.
   */
  public FragmentAvatarSubsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgSubPriceDetail, @NonNull View cardOne, @NonNull View cardThree,
      @NonNull View cardTwo, @NonNull Group groupTryCutOff, @NonNull ImageView picOne,
      @NonNull ImageView picThree, @NonNull ImageView picTwo, @NonNull TextView priceOne,
      @NonNull TextView priceOneDel, @NonNull TextView priceThree, @NonNull TextView priceThreeDel,
      @NonNull TextView priceTwo, @NonNull TextView priceTwoDel, @NonNull TextView tabOffOne,
      @NonNull TextView tabOffThree, @NonNull TextView tabOffTwo, @NonNull TextView textCreateHd,
      @NonNull TextView textCutOff, @NonNull TextView textNeedCutOff,
      @NonNull TextView textPrivacy, @NonNull TextView textStandardOne,
      @NonNull TextView textStandardOneDetail, @NonNull TextView textStandardThree,
      @NonNull TextView textStandardThreeDetail, @NonNull TextView textStandardTwo,
      @NonNull TextView textStandardTwoDetail, @NonNull TextView textTitle,
      @NonNull TextView textTryIt) {
    this.rootLayout = rootView;
    this.bgSubPriceDetail = bgSubPriceDetail;
    this.cardOne = cardOne;
    this.cardThree = cardThree;
    this.cardTwo = cardTwo;
    this.groupTryCutOff = groupTryCutOff;
    this.picOne = picOne;
    this.picThree = picThree;
    this.picTwo = picTwo;
    this.priceOne = priceOne;
    this.priceOneDel = priceOneDel;
    this.priceThree = priceThree;
    this.priceThreeDel = priceThreeDel;
    this.priceTwo = priceTwo;
    this.priceTwoDel = priceTwoDel;
    this.tabOffOne = tabOffOne;
    this.tabOffThree = tabOffThree;
    this.tabOffTwo = tabOffTwo;
    this.textCreateHd = textCreateHd;
    this.textCutOff = textCutOff;
    this.textNeedCutOff = textNeedCutOff;
    this.textPrivacy = textPrivacy;
    this.textStandardOne = textStandardOne;
    this.textStandardOneDetail = textStandardOneDetail;
    this.textStandardThree = textStandardThree;
    this.textStandardThreeDetail = textStandardThreeDetail;
    this.textStandardTwo = textStandardTwo;
    this.textStandardTwoDetail = textStandardTwoDetail;
  }

  /**
   * Returns the same view object that bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets layout params only when some container later adds
   * it.
   */
  @NonNull
  public static FragmentAvatarSubsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarSubsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets LayoutInflater build layout params from
    // the parent while leaving the root detached. Attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_avatar_subs_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root is bound whether or not it was attached; bind searches only below this root
    // and never looks at the parent.
    return bind(root);
  }

  /**
   * Looks up each child with ViewBindings.findChildViewById, which searches the root's descendants
   * for the id. Each result is assigned to a typed local, so a view with the right id but the
   * wrong class fails with ClassCastException rather than the NullPointerException below.
   */
  @NonNull
  public static FragmentAvatarSubsNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup because the code after the block reads it to name the
      // failure. For example, if card_one is absent, the block exits with id equal to
      // R.id.card_one, and none of the later lookups run.
      id = R.id.bg_sub_price_detail;
      View bgSubPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (bgSubPriceDetail == null) {
        break missingId;
      }

      id = R.id.card_one;
      View cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.card_three;
      View cardThree = ViewBindings.findChildViewById(rootView, id);
      if (cardThree == null) {
        break missingId;
      }

      id = R.id.card_two;
      View cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.group_try_cut_off;
      // Group is found by id like any other child because it is a View subclass.
      Group groupTryCutOff = ViewBindings.findChildViewById(rootView, id);
      if (groupTryCutOff == null) {
        break missingId;
      }

      id = R.id.pic_one;
      ImageView picOne = ViewBindings.findChildViewById(rootView, id);
      if (picOne == null) {
        break missingId;
      }

      id = R.id.pic_three;
      ImageView picThree = ViewBindings.findChildViewById(rootView, id);
      if (picThree == null) {
        break missingId;
      }

      id = R.id.pic_two;
      ImageView picTwo = ViewBindings.findChildViewById(rootView, id);
      if (picTwo == null) {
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

      id = R.id.text_need_cut_off;
      TextView textNeedCutOff = ViewBindings.findChildViewById(rootView, id);
      if (textNeedCutOff == null) {
        break missingId;
      }

      id = R.id.text_privacy;
      TextView textPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacy == null) {
        break missingId;
      }

      id = R.id.text_standard_one;
      TextView textStandardOne = ViewBindings.findChildViewById(rootView, id);
      if (textStandardOne == null) {
        break missingId;
      }

      id = R.id.text_standard_one_detail;
      TextView textStandardOneDetail = ViewBindings.findChildViewById(rootView, id);
      if (textStandardOneDetail == null) {
        break missingId;
      }

      id = R.id.text_standard_three;
      TextView textStandardThree = ViewBindings.findChildViewById(rootView, id);
      if (textStandardThree == null) {
        break missingId;
      }

      id = R.id.text_standard_three_detail;
      TextView textStandardThreeDetail = ViewBindings.findChildViewById(rootView, id);
      if (textStandardThreeDetail == null) {
        break missingId;
      }

      id = R.id.text_standard_two;
      TextView textStandardTwo = ViewBindings.findChildViewById(rootView, id);
      if (textStandardTwo == null) {
        break missingId;
      }

      id = R.id.text_standard_two_detail;
      TextView textStandardTwoDetail = ViewBindings.findChildViewById(rootView, id);
      if (textStandardTwoDetail == null) {
        break missingId;
      }

      // The last two lookups are still required. If either id is absent from the layout, bind
      // throws even though every earlier view was found.
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_try_it;
      TextView textTryIt = ViewBindings.findChildViewById(rootView, id);
      if (textTryIt == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast makes a root of any other type fail
      // here with ClassCastException.
      return new FragmentAvatarSubsNewBinding((ConstraintLayout) rootView, bgSubPriceDetail,
          cardOne, cardThree, cardTwo, groupTryCutOff, picOne, picThree, picTwo, priceOne,
          priceOneDel, priceThree, priceThreeDel, priceTwo, priceTwoDel, tabOffOne, tabOffThree,
          tabOffTwo, textCreateHd, textCutOff, textNeedCutOff, textPrivacy, textStandardOne,
          textStandardOneDetail, textStandardThree, textStandardThreeDetail, textStandardTwo,
          textStandardTwoDetail, textTitle, textTryIt);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/card_one, so the message points at the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the decoded prefix with that resource name appended. Callers see a
    // NullPointerException whenever the inflated layout lacks a required id.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
