/*
 * Binds the dialog_make_pop layout, whose three ImageView children are looked up by id. inflate
 * creates the view tree and bind resolves make_batch_img, make_camera_img and make_image_img in
 * that order. The binding is built only when all three are found. The first one missing is named
 * in a NullPointerException.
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

public final class DialogMakePopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogMakePopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView makeBatchImg, @NonNull ImageView makeCameraImg,
      @NonNull ImageView makeImageImg) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMakePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMakePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; a non-null parent only provides
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_make_pop, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMakePopBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on break it holds the first absent view. For example,
    // if make_camera_img is missing, make_batch_img passes and the message names make_camera_img.
    missingId: {
      id = R.id.make_batch_img;
      ImageView makeBatchImg = ViewBindings.findChildViewById(rootView, id);
      if (makeBatchImg == null) {
        break missingId;
      }

      id = R.id.make_camera_img;
      ImageView makeCameraImg = ViewBindings.findChildViewById(rootView, id);
      if (makeCameraImg == null) {
        break missingId;
      }

      id = R.id.make_image_img;
      ImageView makeImageImg = ViewBindings.findChildViewById(rootView, id);
      if (makeImageImg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogMakePopBinding((ConstraintLayout) rootView, makeBatchImg, makeCameraImg,
          makeImageImg);
    }
    // The resource name returned here is appended to the decoded prefix to form the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
