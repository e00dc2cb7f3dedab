/*
 * Connects the views of the activity_control_ai_create_task layout to typed final fields, so
 * callers reach them without their own lookups. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind finds each required child by resource id in a fixed
 * order and hands them all to the constructor. getRoot then returns the FrameLayout root for
 * placing in a window or parent. The fields are final and set once, so a binding always refers to
 * the tree it was built from, and binding a second tree needs a new instance.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class ActivityControlAiCreateTaskBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts its argument to FrameLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout createTask;

  @NonNull
  public final FrameLayout innerFitLayout;

  @NonNull
  public final FrameLayout justLayout;

  /**
   * Filled from the model_recycler id, while every other field here has the same spelling as its
   * id.
   */
  @NonNull
  public final RecyclerView modelRecycler;

  @NonNull
  public final EditText negativeEdit;

  @NonNull
  public final TextView negativeNumber;

  @NonNull
  public final FrameLayout outerFitLayout;

  @NonNull
  public final EditText promptEdit;

  @NonNull
  public final TextView promptNum;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final FrameLayout selectImageLayout;

  @NonNull
  public final LinearLayout uploadImage;

  @NonNull
  public final EditText weightEdit;

  public ActivityControlAiCreateTaskBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeImage, @NonNull LinearLayout createTask,
      @NonNull FrameLayout innerFitLayout, @NonNull FrameLayout justLayout,
      @NonNull RecyclerView modelRecycler, @NonNull EditText negativeEdit,
      @NonNull TextView negativeNumber, @NonNull FrameLayout outerFitLayout,
      @NonNull EditText promptEdit, @NonNull TextView promptNum, @NonNull SeekBar seekBar,
      @NonNull ImageView selectImage, @NonNull FrameLayout selectImageLayout,
      @NonNull LinearLayout uploadImage, @NonNull EditText weightEdit) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.createTask = createTask;
    this.innerFitLayout = innerFitLayout;
    this.justLayout = justLayout;
    this.modelRecycler = modelRecycler;
    this.negativeEdit = negativeEdit;
    this.negativeNumber = negativeNumber;
    this.outerFitLayout = outerFitLayout;
    this.promptEdit = promptEdit;
    this.promptNum = promptNum;
    this.seekBar = seekBar;
    this.selectImage = selectImage;
    this.selectImageLayout = selectImageLayout;
    this.uploadImage = uploadImage;
    this.weightEdit = weightEdit;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlAiCreateTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root receives no LayoutParams from a container and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlAiCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout root rather than parent, while a non-null
    // parent still supplies LayoutParams; the attach is done by hand below. With attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_control_ai_create_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception comes after the root was
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityControlAiCreateTaskBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before every search, so when a break leaves this block it still holds the id that
    // was not found; with several views absent, the first one in this order is the one reported.
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.createTask;
      LinearLayout createTask = ViewBindings.findChildViewById(rootView, id);
      if (createTask == null) {
        break missingId;
      }

      id = R.id.innerFitLayout;
      FrameLayout innerFitLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerFitLayout == null) {
        break missingId;
      }

      id = R.id.justLayout;
      FrameLayout justLayout = ViewBindings.findChildViewById(rootView, id);
      if (justLayout == null) {
        break missingId;
      }

      id = R.id.model_recycler;
      RecyclerView modelRecycler = ViewBindings.findChildViewById(rootView, id);
      if (modelRecycler == null) {
        break missingId;
      }

      id = R.id.negativeEdit;
      EditText negativeEdit = ViewBindings.findChildViewById(rootView, id);
      if (negativeEdit == null) {
        break missingId;
      }

      id = R.id.negativeNumber;
      TextView negativeNumber = ViewBindings.findChildViewById(rootView, id);
      if (negativeNumber == null) {
        break missingId;
      }

      id = R.id.outerFitLayout;
      FrameLayout outerFitLayout = ViewBindings.findChildViewById(rootView, id);
      if (outerFitLayout == null) {
        break missingId;
      }

      id = R.id.promptEdit;
      EditText promptEdit = ViewBindings.findChildViewById(rootView, id);
      if (promptEdit == null) {
        break missingId;
      }

      id = R.id.promptNum;
      TextView promptNum = ViewBindings.findChildViewById(rootView, id);
      if (promptNum == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.selectImage;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.selectImageLayout;
      FrameLayout selectImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectImageLayout == null) {
        break missingId;
      }

      id = R.id.uploadImage;
      LinearLayout uploadImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage == null) {
        break missingId;
      }

      id = R.id.weightEdit;
      EditText weightEdit = ViewBindings.findChildViewById(rootView, id);
      if (weightEdit == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new ActivityControlAiCreateTaskBinding((FrameLayout) rootView, closeImage, createTask,
          innerFitLayout, justLayout, modelRecycler, negativeEdit, negativeNumber, outerFitLayout,
          promptEdit, promptNum, seekBar, selectImage, selectImageLayout, uploadImage, weightEdit);
    }
    // Turns the numeric id into its full resource name so the error says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringDecoder's output for a fixed string, with that resource name appended.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
