/*
 * Inflates the batch segment screen layout and binds its views into final typed fields. inflate
 * builds the tree and passes its root to bind, which looks up each id in a fixed order and either
 * constructs the binding or throws a NullPointerException naming the first id not found. The root
 * must be a ConstraintLayout.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;
import com.dordarex.widget.SliderLoadView;

import util.StringDecoder;

/**
 * Fields are set once in the constructor, so a binding always points at the views of the tree it
 * was built from.
 */
public final class ActivityBatchSegmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView batchImageRecycler;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView segmentTimes;

  /**
   * Typed as CardView from androidx.cardview, so that library must be on the classpath.
   */
  @NonNull
  public final CardView segmentTimesContainer;

  /**
   * SliderLoadView is a project widget; the lookup in bind casts to it, so the layout must declare
   * that exact class for this id.
   */
  @NonNull
  public final SliderLoadView sliderLoader;

  @NonNull
  public final View statusView;

  /**
   * Assigns references only; bind supplies views it has already checked for null.
   */
  public ActivityBatchSegmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView batchImageRecycler, @NonNull TextView btnContinue,
      @NonNull ImageView iconBack, @NonNull TextView segmentTimes,
      @NonNull CardView segmentTimesContainer, @NonNull SliderLoadView sliderLoader,
      @NonNull View statusView) {
    this.rootView = rootView;
    this.batchImageRecycler = batchImageRecycler;
    this.btnContinue = btnContinue;
    this.iconBack = iconBack;
    this.segmentTimes = segmentTimes;
    this.segmentTimesContainer = segmentTimesContainer;
    this.sliderLoader = sliderLoader;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create fitting layout params while false defers attaching
    // to the branch below.
    View root = inflater.inflate(R.layout.activity_batch_segment, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchSegmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor and jumps to the throw with id
    // still set; if btn_continue is absent, id is R.id.btn_continue there.
    missingId: {
      id = R.id.batch_image_recycler;
      RecyclerView batchImageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (batchImageRecycler == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.segment_times;
      TextView segmentTimes = ViewBindings.findChildViewById(rootView, id);
      if (segmentTimes == null) {
        break missingId;
      }

      id = R.id.segment_times_container;
      CardView segmentTimesContainer = ViewBindings.findChildViewById(rootView, id);
      if (segmentTimesContainer == null) {
        break missingId;
      }

      // The generic lookup casts to SliderLoadView, so a view of another class under this id
      // throws ClassCastException rather than returning null.
      id = R.id.slider_loader;
      SliderLoadView sliderLoader = ViewBindings.findChildViewById(rootView, id);
      if (sliderLoader == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityBatchSegmentBinding((ConstraintLayout) rootView, batchImageRecycler,
          btnContinue, iconBack, segmentTimes, segmentTimesContainer, sliderLoader, statusView);
    }
    // Converts the failing id into its full resource name, which the decoded prefix is joined with
    // to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
