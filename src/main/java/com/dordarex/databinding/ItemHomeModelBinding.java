/*
 * Binds the item_home_model layout: a ConstraintLayout root with a plain View background, a
 * TextView name and an ImageView preview. bind resolves home_model_bg, model_name and
 * model_preview_image in that order. Because homeModelBg is typed as View, any view class carrying
 * that id satisfies it. A missing child produces a NullPointerException that carries its resource
 * name.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class ItemHomeModelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View homeModelBg;

  @NonNull
  public final TextView modelName;

  @NonNull
  public final ImageView modelPreviewImage;

  public ItemHomeModelBinding(@NonNull ConstraintLayout rootView, @NonNull View homeModelBg,
      @NonNull TextView modelName, @NonNull ImageView modelPreviewImage) {
    this.rootView = rootView;
    this.homeModelBg = homeModelBg;
    this.modelName = modelName;
    this.modelPreviewImage = modelPreviewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeModelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build layout params from, so the root's
    // layout attributes are not applied until some later container supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeModelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, with model_name missing, id holds model_name when the break lands, and
    // model_preview_image is left unchecked.
    missingId: {
      id = R.id.home_model_bg;
      // Declared as View, so this lookup places no widget-type requirement on the background
      // element.
      View homeModelBg = ViewBindings.findChildViewById(rootView, id);
      if (homeModelBg == null) {
        break missingId;
      }

      id = R.id.model_name;
      TextView modelName = ViewBindings.findChildViewById(rootView, id);
      if (modelName == null) {
        break missingId;
      }

      id = R.id.model_preview_image;
      ImageView modelPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (modelPreviewImage == null) {
        break missingId;
      }

      // Every child is non-null by this point. Only the cast of the root to ConstraintLayout can
      // still fail.
      return new ItemHomeModelBinding((ConstraintLayout) rootView, homeModelBg, modelName,
          modelPreviewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
