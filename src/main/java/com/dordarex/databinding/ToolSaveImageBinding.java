/*
 * Gives typed access to the views of the tool_save_image layout, either by inflating that layout
 * or by binding a view tree that already exists. Both inflate overloads end in bind, which looks
 * up fourteen child ids in a fixed order. It builds the binding only when every id is found, and
 * otherwise throws with the resource name of the first absent id. The root has to be a
 * ConstraintLayout because bind casts it, and since every field is final, the references cannot
 * change after construction.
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
import com.dordarex.widget.PreviewImageView;
import com.dordarex.widget.ToolBoxHeader;

import util.StringDecoder;

public final class ToolSaveImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PreviewImageView cardContainer;

  @NonNull
  public final View removeWmBtn;

  @NonNull
  public final View saveBg;

  @NonNull
  public final View saveBgSubs;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView saveBtnSubs;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView shareBtnSubs;

  /**
   * subsBtn and unSubsBtn are ConstraintLayout Group helpers; a Group applies visibility changes
   * to every view it references, so one call can show or hide a whole set of buttons.
   */
  @NonNull
  public final Group subsBtn;

  @NonNull
  public final ToolBoxHeader toolHeader;

  @NonNull
  public final Group unSubsBtn;

  /**
   * Only assigns the references it is given; nothing here checks that they come from one inflated
   * tree, so callers other than bind must ensure that.
   */
  public ToolSaveImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewImageView cardContainer, @NonNull ImageView proIcon,
      @NonNull View removeWmBtn, @NonNull TextView removeWmText, @NonNull View saveBg,
      @NonNull View saveBgSubs, @NonNull TextView saveBtn, @NonNull TextView saveBtnSubs,
      @NonNull TextView shareBtn, @NonNull TextView shareBtnSubs, @NonNull TextView shareText,
      @NonNull Group subsBtn, @NonNull ToolBoxHeader toolHeader, @NonNull Group unSubsBtn) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.removeWmBtn = removeWmBtn;
    this.saveBg = saveBg;
    this.saveBgSubs = saveBgSubs;
    this.saveBtn = saveBtn;
    this.saveBtnSubs = saveBtnSubs;
    this.shareBtn = shareBtn;
    this.shareBtnSubs = shareBtnSubs;
    this.subsBtn = subsBtn;
    this.toolHeader = toolHeader;
    this.unSubsBtn = unSubsBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root's layout attributes get no parent to
   * build layout params from, and the caller has to add the root somewhere itself.
   */
  @NonNull
  public static ToolSaveImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolSaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params for the root. Attaching is done by
    // the explicit addView below, which means bind receives the inflated root and not the parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.tool_save_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before it searches, so after a break, id still names the view that
   * failed. For example, if card_container is found but pro_icon is not, the block is left with id
   * equal to R.id.pro_icon, and the message ends with that name. Because the steps run top to
   * bottom, only the earliest missing view is reported when several are absent. Each typed
   * assignment also throws ClassCastException if a view with that id has another type.
   */
  @NonNull
  public static ToolSaveImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.card_container;
      PreviewImageView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.pro_icon;
      ImageView proIcon = ViewBindings.findChildViewById(rootView, id);
      if (proIcon == null) {
        break missingId;
      }

      id = R.id.remove_wm_btn;
      View removeWmBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeWmBtn == null) {
        break missingId;
      }

      id = R.id.remove_wm_text;
      TextView removeWmText = ViewBindings.findChildViewById(rootView, id);
      if (removeWmText == null) {
        break missingId;
      }

      id = R.id.save_bg;
      View saveBg = ViewBindings.findChildViewById(rootView, id);
      if (saveBg == null) {
        break missingId;
      }

      id = R.id.save_bg_subs;
      View saveBgSubs = ViewBindings.findChildViewById(rootView, id);
      if (saveBgSubs == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.save_btn_subs;
      TextView saveBtnSubs = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnSubs == null) {
        break missingId;
      }

      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.share_btn_subs;
      TextView shareBtnSubs = ViewBindings.findChildViewById(rootView, id);
      if (shareBtnSubs == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.subs_btn;
      Group subsBtn = ViewBindings.findChildViewById(rootView, id);
      if (subsBtn == null) {
        break missingId;
      }

      id = R.id.tool_header;
      ToolBoxHeader toolHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolHeader == null) {
        break missingId;
      }

      id = R.id.un_subs_btn;
      Group unSubsBtn = ViewBindings.findChildViewById(rootView, id);
      if (unSubsBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a ConstraintLayout, even
      // after all fourteen children were found.
      return new ToolSaveImageBinding((ConstraintLayout) rootView, cardContainer, proIcon,
          removeWmBtn, removeWmText, saveBg, saveBgSubs, saveBtn, saveBtnSubs, shareBtn,
          shareBtnSubs, shareText, subsBtn, toolHeader, unSubsBtn);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:type/entry" form, so the error names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded fixed prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
