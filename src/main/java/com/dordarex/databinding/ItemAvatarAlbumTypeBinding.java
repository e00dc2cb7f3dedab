/*
 * Binds the album type item layout, checking that it contains an `ImageView` with id
 * `album_preview` before returning a holder for the `ConstraintLayout` root. `inflate` creates the
 * layout and passes its root to `bind`. A missing preview ends in a `NullPointerException` that
 * names that id.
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

public final class ItemAvatarAlbumTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemAvatarAlbumTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView albumPreview) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarAlbumTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarAlbumTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` supplies layout params only. Because `attachToRoot` is `false`, the layout root is
    // returned and can be handed to `bind`.
    View root = inflater.inflate(R.layout.item_avatar_album_type, parent, false);
    // A non-null `parent` is required when `attachToParent` is `true`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarAlbumTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup returns `null`, `id` keeps this value and the code after the block reports
      // it.
      id = R.id.album_preview;
      ImageView albumPreview = ViewBindings.findChildViewById(rootView, id);
      if (albumPreview == null) {
        break missingId;
      }

      // The cast throws `ClassCastException` when the root is not a `ConstraintLayout`.
      return new ItemAvatarAlbumTypeBinding((ConstraintLayout) rootView, albumPreview);
    }
    // Turns the id into its package:type/entry name and appends it to a decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
