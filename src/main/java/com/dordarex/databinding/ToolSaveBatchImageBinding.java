/*
 * Gives typed access to the tool_save_batch_image layout: inflate builds the tree and passes its
 * root to bind, which checks seven child ids in a fixed order and constructs an instance only
 * after all seven are found. The fields include three save-all TextViews and a ConstraintLayout
 * Group; setting that Group's visibility applies to the views it references in the layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;
import com.dordarex.widget.ToolBoxHeader;

import util.StringDecoder;

public final class ToolSaveBatchImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView batchRecycler;

  @NonNull
  public final TextView saveAllBtn;

  @NonNull
  public final TextView saveAllBtnPro;

  @NonNull
  public final TextView saveAllBtnText;

  @NonNull
  public final ToolBoxHeader toolHeader;

  @NonNull
  public final Group unSubsBtn;

  /**
   * Takes the root plus the seven views from bind's lookups and assigns references without
   * checking them.
   */
  public ToolSaveBatchImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView batchRecycler, @NonNull ImageView proIcon,
      @NonNull TextView saveAllBtn, @NonNull TextView saveAllBtnPro,
      @NonNull TextView saveAllBtnText, @NonNull ToolBoxHeader toolHeader,
      @NonNull Group unSubsBtn) {
    this.rootView = rootView;
    this.batchRecycler = batchRecycler;
    this.saveAllBtn = saveAllBtn;
    this.saveAllBtnPro = saveAllBtnPro;
    this.saveAllBtnText = saveAllBtnText;
    this.toolHeader = toolHeader;
    this.unSubsBtn = unSubsBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolSaveBatchImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolSaveBatchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.tool_save_batch_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolSaveBatchImageBinding bind(@NonNull View rootView) {
    int id;
    // With seven lookups, the first null decides the message: e.g. if both save_all_btn_pro and
    // un_subs_btn are absent, id is R.id.save_all_btn_pro when the block exits and un_subs_btn is
    // never searched.
    missingId: {
      id = R.id.batch_recycler;
      RecyclerView batchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (batchRecycler == null) {
        break missingId;
      }

      id = R.id.pro_icon;
      ImageView proIcon = ViewBindings.findChildViewById(rootView, id);
      if (proIcon == null) {
        break missingId;
      }

      id = R.id.save_all_btn;
      TextView saveAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveAllBtn == null) {
        break missingId;
      }

      id = R.id.save_all_btn_pro;
      TextView saveAllBtnPro = ViewBindings.findChildViewById(rootView, id);
      if (saveAllBtnPro == null) {
        break missingId;
      }

      id = R.id.save_all_btn_text;
      TextView saveAllBtnText = ViewBindings.findChildViewById(rootView, id);
      if (saveAllBtnText == null) {
        break missingId;
      }

      id = R.id.tool_header;
      ToolBoxHeader toolHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolHeader == null) {
        break missingId;
      }

      id = R.id.un_subs_btn;
      // A Group is itself a View, so it is found by id like the other children.
      Group unSubsBtn = ViewBindings.findChildViewById(rootView, id);
      if (unSubsBtn == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast needs a ConstraintLayout root.
      return new ToolSaveBatchImageBinding((ConstraintLayout) rootView, batchRecycler, proIcon,
          saveAllBtn, saveAllBtnPro, saveAllBtnText, toolHeader, unSubsBtn);
    }
    // Turns id, the first lookup that failed, into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==") + missingId);
  }
}
