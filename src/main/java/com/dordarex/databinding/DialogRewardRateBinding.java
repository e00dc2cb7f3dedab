/*
 * Binds the dialog_reward_rate layout to typed fields, following the same inflate, bind and
 * constructor path as the other bindings. bind requires sixteen children to exist, from bg_rate to
 * submit_text, and fails on the first that is absent. Only five references are kept: the root,
 * contentHint, iconClose, star5 and submitText. The views without fields can still be reached only
 * through getRoot. All fields are final and assigned once in the constructor, so a binding never
 * switches to other views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;
import com.google.android.material.imageview.ShapeableImageView;

import util.StringDecoder;

public final class DialogRewardRateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contentHint;

  @NonNull
  public final ImageView iconClose;

  /**
   * Only star5 of the five star views is kept as a field, although bind still requires star1 to
   * star4 to be present in the layout.
   */
  @NonNull
  public final ImageView star5;

  @NonNull
  public final TextView submitText;

  /**
   * Takes one argument per checked child, in the same order bind looks them up; the rest are
   * accepted but not stored.
   */
  public DialogRewardRateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgRate,
      @NonNull TextView content1, @NonNull TextView content2, @NonNull TextView content3,
      @NonNull TextView contentHint, @NonNull TextView contentTimes, @NonNull ImageView iconClose,
      @NonNull ImageView iconGift, @NonNull ImageView star1, @NonNull ImageView star2,
      @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5,
      @NonNull ShapeableImageView submitBtn, @NonNull TextView submitText) {
    this.rootView = rootView;
    this.contentHint = contentHint;
    this.iconClose = iconClose;
    this.star5 = star5;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root gets no
    // parent-generated LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root rather than the parent, which is
    // what bind expects to receive.
    View root = inflater.inflate(R.layout.dialog_reward_rate, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call, so the two arguments must be
      // passed together.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardRateBinding bind(@NonNull View rootView) {
    // Looks up each child in order; the first missing one is reported by its resource name.
    int id;
    // Leaving this block by break means a lookup failed; id then still names that child for the
    // error message.
    missingId: {
      id = R.id.bg_rate;
      ImageView bgRate = ViewBindings.findChildViewById(rootView, id);
      if (bgRate == null) {
        break missingId;
      }

      // content1, content2, content3 and content_times are looked up even though none becomes a
      // field, so deleting any of them from the layout makes bind throw.
      id = R.id.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      TextView content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.content_hint;
      TextView contentHint = ViewBindings.findChildViewById(rootView, id);
      if (contentHint == null) {
        break missingId;
      }

      id = R.id.content_times;
      TextView contentTimes = ViewBindings.findChildViewById(rootView, id);
      if (contentTimes == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.icon_gift;
      ImageView iconGift = ViewBindings.findChildViewById(rootView, id);
      if (iconGift == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      // submitBtn is assigned as a ShapeableImageView, so a plain ImageView with this id raises
      // ClassCastException rather than the missing-view error.
      id = R.id.submit_btn;
      ShapeableImageView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.submit_text;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded; the root cast throws if the layout's top
      // element is not a ConstraintLayout.
      return new DialogRewardRateBinding((ConstraintLayout) rootView, bgRate, content1, content2,
          content3, contentHint, contentTimes, iconClose, iconGift, star1, star2, star3, star4,
          star5, submitBtn, submitText);
    }
    // The reported name is the first missing id in lookup order; if content2 and star4 were both
    // absent, content2 is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded fixed prefix followed by the qualified resource name.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
