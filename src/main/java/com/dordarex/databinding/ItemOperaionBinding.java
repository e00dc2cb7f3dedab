/*
 * Wraps the item_operaion layout, a ConstraintLayout with a single ImageView exposed as picAvatar.
 * inflate builds the tree and passes it to bind, which confirms that pic_avatar exists before
 * creating the binding.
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

public final class ItemOperaionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView picAvatar;

  public ItemOperaionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView picAvatar) {
    this.rootView = rootView;
    this.picAvatar = picAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperaionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperaionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is given parent with attachToRoot false, the root receives parent's
    // layout params but is not added to parent. The call returns the root itself.
    View root = inflater.inflate(R.layout.item_operaion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperaionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There is one required child, so any failure leaves id equal to pic_avatar.
    missingId: {
      id = R.id.pic_avatar;
      ImageView picAvatar = ViewBindings.findChildViewById(rootView, id);
      if (picAvatar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the unchecked cast throws ClassCastException.
      return new ItemOperaionBinding((ConstraintLayout) rootView, picAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Converts the failing id to its resource name and appends it to the decoded text.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
