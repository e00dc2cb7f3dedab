/*
 * Binds the dialog_unlock_project layout, whose root is a CardView, to typed fields. bind requires
 * four children and then builds the binding. The binding exposes only the root card and the
 * btnUnlock image. inflate feeds bind, and either inflate or a direct bind call yields the same
 * binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class DialogUnlockProjectBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * The one child kept as a field; bind still requires ic_unlock, text_content and text_unlock to
   * exist.
   */
  @NonNull
  public final ImageView btnUnlock;

  /**
   * The root is typed CardView here and in getRoot, so callers get card-specific methods without a
   * cast.
   */
  public DialogUnlockProjectBinding(@NonNull CardView rootView, @NonNull ImageView btnUnlock,
      @NonNull ImageView icUnlock, @NonNull TextView textContent, @NonNull TextView textUnlock) {
    this.rootView = rootView;
    this.btnUnlock = btnUnlock;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the card itself rather than parent, which bind depends on for its
    // cast.
    View root = inflater.inflate(R.layout.dialog_unlock_project, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockProjectBinding bind(@NonNull View rootView) {
    // Looks up each child in order; the first missing one is reported by its resource name.
    int id;
    // A break from any null lookup lands after this block with id set to that child's id.
    missingId: {
      id = R.id.btn_unlock;
      ImageView btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.ic_unlock;
      ImageView icUnlock = ViewBindings.findChildViewById(rootView, id);
      if (icUnlock == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_unlock;
      TextView textUnlock = ViewBindings.findChildViewById(rootView, id);
      if (textUnlock == null) {
        break missingId;
      }

      // Runs only when all four lookups succeed; the cast throws if the layout's root element is
      // not a CardView.
      return new DialogUnlockProjectBinding((CardView) rootView, btnUnlock, icUnlock, textContent,
          textUnlock);
    }
    // Names the first missing child in lookup order, for example package:id/text_content if both
    // text views were absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries a decoded prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
