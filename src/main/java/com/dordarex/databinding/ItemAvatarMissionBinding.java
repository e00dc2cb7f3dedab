/*
 * Inflates or takes an already inflated item_avatar_mission view tree, finds each required child
 * by id, and wraps them in a holder whose public final fields give direct access to the views.
 * Both inflate overloads end in bind, so every path shares the same lookup order and the same
 * failure: the first id not found aborts with a NullPointerException naming that id. The root must
 * be a ConstraintLayout, because bind casts it. The fields are final, so a holder is fixed to one
 * root once built.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;
import com.airbnb.lottie.LottieAnimationView;

import util.StringDecoder;

public final class ItemAvatarMissionBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns. bind passes the same object for rootAlias,
   * so both fields point at one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView blurAnimate;

  @NonNull
  public final TextView buttonStatus;

  /**
   * This is the same instance as rootView. bind casts the root view once and passes it a second
   * time here.
   */
  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public final ImageView picView;

  @NonNull
  public final View preWhite;

  @NonNull
  public final ProgressBar process;

  @NonNull
  public final ImageView projectPreview;

  @NonNull
  public final ImageView textComplete;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textImgNum;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final View viewButtonBg;

  /**
   * The constructor only stores references. All lookups and null checks happen in bind, so calling
   * it directly skips the check that each view exists.
   */
  public ItemAvatarMissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView blurAnimate, @NonNull TextView buttonStatus,
      @NonNull CardView cardMission, @NonNull ConstraintLayout rootAlias,
      @NonNull ImageView picView, @NonNull View preWhite, @NonNull ProgressBar process,
      @NonNull ImageView projectPreview, @NonNull ImageView textComplete,
      @NonNull TextView textDate, @NonNull TextView textImgNum, @NonNull TextView textStatus,
      @NonNull View viewButtonBg) {
    this.rootView = rootView;
    this.blurAnimate = blurAnimate;
    this.buttonStatus = buttonStatus;
    this.rootAlias = rootAlias;
    this.picView = picView;
    this.preWhite = preWhite;
    this.process = process;
    this.projectPreview = projectPreview;
    this.textComplete = textComplete;
    this.textDate = textDate;
    this.textImgNum = textImgNum;
    this.textStatus = textStatus;
    this.viewButtonBg = viewButtonBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the parent's layout params are not applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root rather than the parent. The
    // parent, if given, still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_avatar_mission, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarMissionBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below and skips the
    // constructor. id always holds the id being searched at that moment, so it is the missing one.
    missingId: {
      id = R.id.blur_animate;
      LottieAnimationView blurAnimate = ViewBindings.findChildViewById(rootView, id);
      if (blurAnimate == null) {
        break missingId;
      }

      id = R.id.button_status;
      TextView buttonStatus = ViewBindings.findChildViewById(rootView, id);
      if (buttonStatus == null) {
        break missingId;
      }

      id = R.id.card_mission;
      CardView cardMission = ViewBindings.findChildViewById(rootView, id);
      if (cardMission == null) {
        break missingId;
      }

      // The root is not looked up but cast. A root of another type fails here with
      // ClassCastException, not with the missing-id error.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id.pic_view;
      ImageView picView = ViewBindings.findChildViewById(rootView, id);
      if (picView == null) {
        break missingId;
      }

      id = R.id.pre_white;
      View preWhite = ViewBindings.findChildViewById(rootView, id);
      if (preWhite == null) {
        break missingId;
      }

      id = R.id.process;
      ProgressBar process = ViewBindings.findChildViewById(rootView, id);
      if (process == null) {
        break missingId;
      }

      id = R.id.project_preview;
      ImageView projectPreview = ViewBindings.findChildViewById(rootView, id);
      if (projectPreview == null) {
        break missingId;
      }

      id = R.id.text_complete;
      ImageView textComplete = ViewBindings.findChildViewById(rootView, id);
      if (textComplete == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_img_num;
      TextView textImgNum = ViewBindings.findChildViewById(rootView, id);
      if (textImgNum == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.view_button_bg;
      View viewButtonBg = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonBg == null) {
        break missingId;
      }

      // All twelve lookups succeeded by this point. The root is cast again to fill the rootView
      // field.
      return new ItemAvatarMissionBinding((ConstraintLayout) rootView, blurAnimate, buttonStatus,
          cardMission, rootAlias, picView, preWhite, process, projectPreview, textComplete,
          textDate, textImgNum, textStatus, viewButtonBg);
    }
    // Example: if text_date is absent, the lookups through text_complete succeed and id is left at
    // R.id.text_date. getResourceName then yields a name of the form package:id/text_date, which
    // is appended to the decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
