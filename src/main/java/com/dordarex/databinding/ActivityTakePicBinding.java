/*
 * Inflates the activity_take_pic layout and gathers its camera view, close and switch buttons,
 * preview image, capture button and progress bar into one object whose final fields give direct
 * access to them. Both inflate overloads end in bind. bind looks up each child in a fixed order
 * and either builds the binding or throws, naming the first id it could not find.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;
import com.camerakit.CameraKitView;

import util.StringDecoder;

public final class ActivityTakePicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnSwitch;

  @NonNull
  public final CameraKitView cameraView;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView takePicture;

  @NonNull
  public final ProgressBar takeProgress;

  public ActivityTakePicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnSwitch, @NonNull CameraKitView cameraView,
      @NonNull ImageView previewImage, @NonNull ImageView takePicture,
      @NonNull ProgressBar takeProgress) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSwitch = btnSwitch;
    this.cameraView = cameraView;
    this.previewImage = previewImage;
    this.takePicture = takePicture;
    this.takeProgress = takeProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout params without
    // attaching; attaching happens just below instead, so attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_take_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves the block with id still set to that view: if btn_close and btn_switch
    // are found but camera is not, the exception names camera and the later ids are never checked.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      ImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.camera;
      CameraKitView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.take_picture;
      ImageView takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      id = R.id.take_progress;
      ProgressBar takeProgress = ViewBindings.findChildViewById(rootView, id);
      if (takeProgress == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException even when every child is found.
      return new ActivityTakePicBinding((ConstraintLayout) rootView, btnClose, btnSwitch,
          cameraView, previewImage, takePicture, takeProgress);
    }
    // Turns the numeric id into its resource name, which is appended to the prefix from
    // StringDecoder.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
