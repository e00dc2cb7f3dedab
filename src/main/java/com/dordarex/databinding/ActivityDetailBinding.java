/*
 * Connects the views of the activity_detail layout to typed final fields. Either inflate overload
 * builds the tree from that layout and passes its root to bind. bind finds eleven children by
 * resource id in a fixed order and calls the constructor only when all are present. getRoot
 * returns the ConstraintLayout root. Ids in the layout use underscores while the fields use camel
 * case, so btn_return becomes btnReturn.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class ActivityDetailBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final TextView buttonDownload;

  @NonNull
  public final TextView buttonShare;

  @NonNull
  public final ImageView iconChoose;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mainLogo;

  @NonNull
  public final RecyclerView recyclerDetail;

  /**
   * Typed as plain View, so the status_bar id may belong to any view class without a cast failing
   * here.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView textStatus;

  public ActivityDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnReturn,
      @NonNull TextView buttonDownload, @NonNull TextView buttonShare,
      @NonNull CardView cardImage, @NonNull ImageView iconChoose, @NonNull ImageView image,
      @NonNull TextView mainLogo, @NonNull RecyclerView recyclerDetail,
      @NonNull View statusBar, @NonNull TextView textStatus, @NonNull ConstraintLayout topBg) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.buttonDownload = buttonDownload;
    this.buttonShare = buttonShare;
    this.iconChoose = iconChoose;
    this.image = image;
    this.mainLogo = mainLogo;
    this.recyclerDetail = recyclerDetail;
    this.statusBar = statusBar;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the result while a non-null parent still supplies
    // LayoutParams. Attaching is done by hand below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a missing child throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is written before each search, so a break leaves it naming the view that was not found;
    // the earliest missing view in this order is the one reported.
    missingId: {
      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.button_download;
      TextView buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.button_share;
      TextView buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.icon_choose;
      ImageView iconChoose = ViewBindings.findChildViewById(rootView, id);
      if (iconChoose == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.main_logo;
      TextView mainLogo = ViewBindings.findChildViewById(rootView, id);
      if (mainLogo == null) {
        break missingId;
      }

      id = R.id.recycler_detail;
      RecyclerView recyclerDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDetail == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ConstraintLayout topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ActivityDetailBinding((ConstraintLayout) rootView, btnReturn, buttonDownload,
          buttonShare, cardImage, iconChoose, image, mainLogo, recyclerDetail, statusBar,
          textStatus, topBg);
    }
    // Resource name of the id that failed, used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed string decoded by StringDecoder plus that name, thrown as a
    // NullPointerException.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
