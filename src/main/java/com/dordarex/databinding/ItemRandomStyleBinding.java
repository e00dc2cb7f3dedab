/*
 * Binds the item_random_style layout, whose ConstraintLayout root contains one ImageView. inflate
 * builds the tree and calls bind, which looks up img_random by id and throws NullPointerException
 * with its resource name if it is absent. bind also exposes the root a second time as the layout
 * field.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class ItemRandomStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRandom;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout layout;

  public ItemRandomStyleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgRandom,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.imgRandom = imgRandom;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRandomStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRandomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added by hand afterwards, which throws
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_random_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRandomStyleBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_random;
      ImageView imgRandom = ViewBindings.findChildViewById(rootView, id);
      // img_random is the only id looked up, so it is the only name the error path can report.
      if (imgRandom == null) {
        break missingId;
      }

      // layout is not looked up by id; it is the root itself, so it can never be the missing view,
      // and the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new ItemRandomStyleBinding((ConstraintLayout) rootView, imgRandom, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Concatenates the decoded prefix with the full resource name of img_random when that lookup
    // fails.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
