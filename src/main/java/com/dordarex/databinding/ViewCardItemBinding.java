/*
 * Binds the view_card_item layout, whose root is a CardView holding three ImageViews. bind finds
 * bigImage, downloadImage and saveImage in that order and throws with the name of the first one
 * missing. inflate inflates the layout and then hands the root to bind.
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

public final class ViewCardItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView bigImage;

  @NonNull
  public final ImageView downloadImage;

  @NonNull
  public final ImageView saveImage;

  public ViewCardItemBinding(@NonNull CardView rootView, @NonNull ImageView bigImage,
      @NonNull ImageView downloadImage, @NonNull ImageView saveImage) {
    this.rootView = rootView;
    this.bigImage = bigImage;
    this.downloadImage = downloadImage;
    this.saveImage = saveImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * These ids are camelCase in the layout, so the R.id names match the field names. Example: if
   * bigImage exists but downloadImage does not, id stays R.id.downloadImage and that name is
   * reported.
   */
  @NonNull
  public static ViewCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bigImage;
      ImageView bigImage = ViewBindings.findChildViewById(rootView, id);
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

      // Throws ClassCastException when the root is not a CardView, since getRoot promises that
      // type.
      return new ViewCardItemBinding((CardView) rootView, bigImage, downloadImage, saveImage);
    }
    // The numeric id becomes its resource name, which is appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
