/*
 * Inflates dialog_avatar_subs and checks for six children, a background view, two icons, a
 * picture, a text and a VideoView, before wrapping the ConstraintLayout root. The root and the
 * background view are exposed as fields. inflate hands the new root to bind, which tries the ids
 * in a fixed order and throws naming the first one it cannot find.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class DialogAvatarSubsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgAvatarDialog;

  public DialogAvatarSubsBinding(@NonNull ConstraintLayout rootView, @NonNull View bgAvatarDialog,
      @NonNull ImageView iconAvatarCancel, @NonNull ImageView iconAvatarFace,
      @NonNull ImageView picAvatarTry, @NonNull TextView textAvatarFace,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.bgAvatarDialog = bgAvatarDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvatarSubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvatarSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachment is done separately, so a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_avatar_subs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvatarSubsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if bg_avatar_dialog, icon_avatar_cancel and icon_avatar_face are found but
    // pic_avatar_try is not, id still holds pic_avatar_try when the block exits, and
    // text_avatar_face and video_view are never searched.
    missingId: {
      id = R.id.bg_avatar_dialog;
      View bgAvatarDialog = ViewBindings.findChildViewById(rootView, id);
      if (bgAvatarDialog == null) {
        break missingId;
      }

      id = R.id.icon_avatar_cancel;
      ImageView iconAvatarCancel = ViewBindings.findChildViewById(rootView, id);
      if (iconAvatarCancel == null) {
        break missingId;
      }

      id = R.id.icon_avatar_face;
      ImageView iconAvatarFace = ViewBindings.findChildViewById(rootView, id);
      if (iconAvatarFace == null) {
        break missingId;
      }

      id = R.id.pic_avatar_try;
      ImageView picAvatarTry = ViewBindings.findChildViewById(rootView, id);
      if (picAvatarTry == null) {
        break missingId;
      }

      id = R.id.text_avatar_face;
      TextView textAvatarFace = ViewBindings.findChildViewById(rootView, id);
      if (textAvatarFace == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogAvatarSubsBinding((ConstraintLayout) rootView, bgAvatarDialog,
          iconAvatarCancel, iconAvatarFace, picAvatarTry, textAvatarFace, videoView);
    }
    // Resolves the failing id to its full resource name, which is appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
