/*
 * Binds the item_big_image layout, a FrameLayout root containing a PhotoView and two ImageViews,
 * into a holder. bind checks bigImage, downloadImage and saveImage in that order. The first one
 * not found ends binding with a NullPointerException that carries its resource name.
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
import com.luck.picture.lib.photoview.PhotoView;

import util.StringDecoder;

public final class ItemBigImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PhotoView bigImage;

  public ItemBigImageBinding(@NonNull FrameLayout rootView, @NonNull PhotoView bigImage,
      @NonNull ImageView downloadImage, @NonNull ImageView saveImage) {
    this.rootView = rootView;
    this.bigImage = bigImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the FrameLayout root itself is returned; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_big_image, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids in this layout are camelCase, so error messages name them that way, for example
      // package:id/saveImage.
      id = R.id.bigImage;
      PhotoView bigImage = ViewBindings.findChildViewById(rootView, id);
      if (bigImage == null) {
        break missingId;
      }

      id = R.id.downloadImage;
      ImageView downloadImage = ViewBindings.findChildViewById(rootView, id);
      if (downloadImage == null) {
        break missingId;
      }

      id = R.id.saveImage;
      ImageView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a FrameLayout.
      return new ItemBigImageBinding((FrameLayout) rootView, bigImage, downloadImage, saveImage);
    }
    // id still holds the id whose lookup failed, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
