/*
 * Binds the dialog_project_pop layout and exposes four TextViews as fields: btnCancel, editCopy,
 * editDelete and editEdit. inflate creates the tree and passes it to bind. bind resolves six ids
 * in order, including the LinearLayout edit_container and the edit_title text. The binding is
 * constructed only when all six are found, and a missing one raises a NullPointerException naming
 * it.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class DialogProjectPopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView editCopy;

  @NonNull
  public final TextView editDelete;

  @NonNull
  public final TextView editEdit;

  /**
   * bind calls this with six non-null views in its lookup order; the root must already be a
   * ConstraintLayout.
   */
  public DialogProjectPopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout editContainer, @NonNull TextView editCopy, @NonNull TextView editDelete,
      @NonNull TextView editEdit, @NonNull TextView editTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.editCopy = editCopy;
    this.editDelete = editDelete;
    this.editEdit = editEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProjectPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProjectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the parent contributes
    // LayoutParams only.
    View root = inflater.inflate(R.layout.dialog_project_pop, parent, false);
    // When attachToParent is true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProjectPopBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each lookup, so on break it identifies the first missing view. For
    // example, if edit_delete is absent, btn_cancel, edit_container and edit_copy pass and id is
    // R.id.edit_delete.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // edit_container has to exist for bind to succeed, even though the binding keeps no field
      // for it.
      id = R.id.edit_container;
      LinearLayout editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.edit_copy;
      TextView editCopy = ViewBindings.findChildViewById(rootView, id);
      if (editCopy == null) {
        break missingId;
      }

      id = R.id.edit_delete;
      TextView editDelete = ViewBindings.findChildViewById(rootView, id);
      if (editDelete == null) {
        break missingId;
      }

      id = R.id.edit_edit;
      TextView editEdit = ViewBindings.findChildViewById(rootView, id);
      if (editEdit == null) {
        break missingId;
      }

      id = R.id.edit_title;
      TextView editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with a ClassCastException.
      return new DialogProjectPopBinding((ConstraintLayout) rootView, btnCancel, editContainer,
          editCopy, editDelete, editEdit, editTitle);
    }
    // The message is the decoded prefix followed by the failing id's resource name, for example
    // one ending in id/edit_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
