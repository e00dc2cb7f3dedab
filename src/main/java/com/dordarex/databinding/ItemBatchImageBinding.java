/*
 * Binds the item_batch_image layout, whose root is a CardView, into a holder. bind requires both
 * batch_preview and icon_pro to be present and throws a NullPointerException naming the first one
 * absent.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class ItemBatchImageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView batchPreview;

  public ItemBatchImageBinding(@NonNull CardView rootView, @NonNull ImageView batchPreview,
      @NonNull ImageView iconPro) {
    this.rootView = rootView;
    this.batchPreview = batchPreview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the CardView root is returned; the parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.item_batch_image, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.batch_preview;
      ImageView batchPreview = ViewBindings.findChildViewById(rootView, id);
      if (batchPreview == null) {
        break missingId;
      }

      // icon_pro is still required: if it is absent, binding fails the same way as for a missing
      // batch_preview.
      id = R.id.icon_pro;
      ImageView iconPro = ViewBindings.findChildViewById(rootView, id);
      if (iconPro == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new ItemBatchImageBinding((CardView) rootView, batchPreview, iconPro);
    }
    // Example: with batch_preview present but icon_pro absent, id is R.id.icon_pro here, so the
    // message ends with package:id/icon_pro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
