/*
 * Binds the dialog_sign_in layout to typed fields. inflate creates the view tree and passes it to
 * bind. bind checks ten child ids in a fixed order and then calls the constructor. Only the root
 * and the two background views facebookSignBg and googleSignBg are kept, and those two are typed
 * as plain View. The icons and the text views are checked for presence but are not exposed.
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

import util.StringDecoder;

public final class DialogSignInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as View, not a specific widget, because bind looks it up as View; widget-specific
   * methods need a cast by the caller.
   */
  @NonNull
  public final View facebookSignBg;

  @NonNull
  public final View googleSignBg;

  /**
   * Accepts all ten looked-up children plus the root, but stores only the root and the two sign
   * background views.
   */
  public DialogSignInBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeDialog,
      @NonNull View facebookSignBg, @NonNull ImageView facebookSignIcon,
      @NonNull View googleSignBg, @NonNull ImageView googleSignIcon,
      @NonNull TextView signInAgree, @NonNull TextView signInDesc, @NonNull TextView signInFacebook,
      @NonNull TextView signInGoogle, @NonNull TextView signInTitle) {
    this.rootView = rootView;
    this.facebookSignBg = facebookSignBg;
    this.googleSignBg = googleSignBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the dialog's own root instead of parent, so bind
    // can cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws, since nothing guards the
      // addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    // Looks up each child in order; the first missing one is reported by its resource name.
    int id;
    // Falling out of this block after a break carries the failing id to the error path below; a
    // successful run returns from inside it.
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      // Because this result is stored as View, any widget class carrying this id passes the check.
      id = R.id.facebook_sign_bg;
      View facebookSignBg = ViewBindings.findChildViewById(rootView, id);
      if (facebookSignBg == null) {
        break missingId;
      }

      // Stored as ImageView, so a view of another class with this id fails with ClassCastException
      // on assignment rather than as a missing view.
      id = R.id.facebook_sign_icon;
      ImageView facebookSignIcon = ViewBindings.findChildViewById(rootView, id);
      if (facebookSignIcon == null) {
        break missingId;
      }

      id = R.id.google_sign_bg;
      View googleSignBg = ViewBindings.findChildViewById(rootView, id);
      if (googleSignBg == null) {
        break missingId;
      }

      id = R.id.google_sign_icon;
      ImageView googleSignIcon = ViewBindings.findChildViewById(rootView, id);
      if (googleSignIcon == null) {
        break missingId;
      }

      id = R.id.sign_in_agree;
      TextView signInAgree = ViewBindings.findChildViewById(rootView, id);
      if (signInAgree == null) {
        break missingId;
      }

      id = R.id.sign_in_desc;
      TextView signInDesc = ViewBindings.findChildViewById(rootView, id);
      if (signInDesc == null) {
        break missingId;
      }

      id = R.id.sign_in_facebook;
      TextView signInFacebook = ViewBindings.findChildViewById(rootView, id);
      if (signInFacebook == null) {
        break missingId;
      }

      id = R.id.sign_in_google;
      TextView signInGoogle = ViewBindings.findChildViewById(rootView, id);
      if (signInGoogle == null) {
        break missingId;
      }

      id = R.id.sign_in_title;
      TextView signInTitle = ViewBindings.findChildViewById(rootView, id);
      if (signInTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; for example, a layout whose top element
      // is a FrameLayout throws here.
      return new DialogSignInBinding((ConstraintLayout) rootView, closeDialog, facebookSignBg,
          facebookSignIcon, googleSignBg, googleSignIcon, signInAgree, signInDesc, signInFacebook,
          signInGoogle, signInTitle);
    }
    // The resource name comes back as package:id/entry, for example package:id/sign_in_desc when
    // that view was the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException whose message is a decoded prefix followed by
    // that name.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
