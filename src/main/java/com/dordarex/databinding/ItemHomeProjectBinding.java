/*
 * Binds the item_home_project layout, a ConstraintLayout with four ImageViews: a lock icon, a more
 * icon, a lock shadow and a project preview. inflate either leaves the root detached or adds it to
 * parent, and in both cases it returns bind's result. bind walks the four ids in a set order and
 * builds the binding only when all of them are present.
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

public final class ItemHomeProjectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconLock;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final ImageView lockShadow;

  @NonNull
  public final ImageView projectPreview;

  public ItemHomeProjectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconLock,
      @NonNull ImageView iconMore, @NonNull ImageView lockShadow,
      @NonNull ImageView projectPreview) {
    this.rootView = rootView;
    this.iconLock = iconLock;
    this.iconMore = iconMore;
    this.lockShadow = lockShadow;
    this.projectPreview = projectPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is needed so the call returns the inflated root rather than parent. bind would
    // otherwise search the wrong tree, and the cast would fail.
    View root = inflater.inflate(R.layout.item_home_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeProjectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is icon_lock, icon_more, lock_shadow, project_preview. If only project_preview is
    // absent, three lookups succeed before id ends on project_preview.
    missingId: {
      id = R.id.icon_lock;
      ImageView iconLock = ViewBindings.findChildViewById(rootView, id);
      if (iconLock == null) {
        break missingId;
      }

      id = R.id.icon_more;
      ImageView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.lock_shadow;
      ImageView lockShadow = ViewBindings.findChildViewById(rootView, id);
      if (lockShadow == null) {
        break missingId;
      }

      id = R.id.project_preview;
      ImageView projectPreview = ViewBindings.findChildViewById(rootView, id);
      if (projectPreview == null) {
        break missingId;
      }

      // The four arguments must follow the constructor's parameter order. All of them are
      // ImageViews, so swapping two of them would still compile.
      return new ItemHomeProjectBinding((ConstraintLayout) rootView, iconLock, iconMore, lockShadow,
          projectPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException names exactly one id, the first one that failed.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
