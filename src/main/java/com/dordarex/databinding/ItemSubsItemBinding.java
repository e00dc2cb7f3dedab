/*
 * Binds the item_subs_item layout, a ConstraintLayout root with one ImageView. inflate builds the
 * view tree and calls bind. bind finds item_img by id and either returns a binding holding both
 * views or throws NullPointerException naming item_img.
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

public final class ItemSubsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImg;

  public ItemSubsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemImg) {
    this.rootView = rootView;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout params come only from the layout itself,
    // and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the parent only shapes layout params, and addView runs here
    // when requested, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_subs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubsItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_img;
      // item_img is the only required child, so it is the only id this error path can name.
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemSubsItemBinding((ConstraintLayout) rootView, itemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the decoded prefix followed by the resource name of item_img.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
