/*
 * Gives typed access to the item_pic_item layout: a FrameLayout root and one ImageView child. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up the image by id, so
 * callers get either a complete binding or a NullPointerException that names the missing id.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class ItemPicItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  public ItemPicItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing here; the parent only supplies layout params, and this method
    // adds the view itself. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemPicItemBinding((FrameLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the full resource name of the id that failed,
    // such as the package-qualified name of img.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
