/*
 * Inflates dialog_bottom_guide and checks for eight children, among them a ConstraintLayout used
 * as a create button, two icons, a FrameLayout under m_video_view and three text views, then wraps
 * the ConstraintLayout root. Besides the root, only the bottom view is exposed as a field. bind
 * searches the ids in a fixed order and throws with the first missing id's name, so a binding
 * exists only for a layout holding all eight.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class DialogBottomGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View botView;

  public DialogBottomGuideBinding(@NonNull ConstraintLayout rootView, @NonNull View botView,
      @NonNull ConstraintLayout buttonCreate, @NonNull ImageView iconAvatarCancel,
      @NonNull ImageView iconAvatarFace, @NonNull FrameLayout mVideoView,
      @NonNull TextView textAvatarFace, @NonNull TextView textCreate, @NonNull TextView textGuide) {
    this.rootView = rootView;
    this.botView = botView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens afterwards by hand, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_bottom_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if m_video_view is missing, the first four lookups succeed, id is left at
    // m_video_view, and the three text lookups after it never run.
    missingId: {
      id = R.id.bot_view;
      View botView = ViewBindings.findChildViewById(rootView, id);
      if (botView == null) {
        break missingId;
      }

      id = R.id.button_create;
      ConstraintLayout buttonCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreate == null) {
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

      id = R.id.m_video_view;
      // The view under m_video_view must be a FrameLayout or the assignment throws
      // ClassCastException.
      FrameLayout mVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoView == null) {
        break missingId;
      }

      id = R.id.text_avatar_face;
      TextView textAvatarFace = ViewBindings.findChildViewById(rootView, id);
      if (textAvatarFace == null) {
        break missingId;
      }

      id = R.id.text_create;
      TextView textCreate = ViewBindings.findChildViewById(rootView, id);
      if (textCreate == null) {
        break missingId;
      }

      id = R.id.text_guide;
      TextView textGuide = ViewBindings.findChildViewById(rootView, id);
      if (textGuide == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root.
      return new DialogBottomGuideBinding((ConstraintLayout) rootView, botView, buttonCreate,
          iconAvatarCancel, iconAvatarFace, mVideoView, textAvatarFace, textCreate, textGuide);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
