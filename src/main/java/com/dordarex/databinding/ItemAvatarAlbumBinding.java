/*
 * Binds the album item layout to a holder with a preview `ImageView` and a selection-status
 * `ImageView` under a `ConstraintLayout` root. `inflate` creates the row view, optionally adds it
 * to a parent, and then calls `bind`. `bind` requires both images to be present and otherwise
 * throws an exception naming the first missing id.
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

public final class ItemAvatarAlbumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView albumPreview;

  @NonNull
  public final ImageView iconSelectStatus;

  /**
   * Only stores the views; no checks are made here.
   */
  public ItemAvatarAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView albumPreview, @NonNull ImageView iconSelectStatus) {
    this.rootView = rootView;
    this.albumPreview = albumPreview;
    this.iconSelectStatus = iconSelectStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against `parent` without attaching lets the row's layout params be resolved while
    // `bind` still receives the row root. `attachToParent` `true` needs a non-null `parent`.
    View root = inflater.inflate(R.layout.item_avatar_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order, so when both images are missing the exception names `album_preview`,
      // the first id checked.
      id = R.id.album_preview;
      ImageView albumPreview = ViewBindings.findChildViewById(rootView, id);
      if (albumPreview == null) {
        break missingId;
      }

      id = R.id.icon_select_status;
      ImageView iconSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconSelectStatus == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires a `ConstraintLayout` root.
      return new ItemAvatarAlbumBinding((ConstraintLayout) rootView, albumPreview, iconSelectStatus
          );
    }
    // The failed id is converted to its resource name and appended to a decoded prefix for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
