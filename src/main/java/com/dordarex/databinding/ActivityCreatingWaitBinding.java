/*
 * Connects the views of the activity_creating_wait layout to typed final fields. Either inflate
 * overload builds the tree from that layout and passes its root to bind. bind looks up twenty
 * children by resource id in a fixed order and calls the constructor only when every one is
 * present. getRoot returns the FrameLayout root for placing in a window or parent. A binding stays
 * fixed to the one tree it was built from.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class ActivityCreatingWaitBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to FrameLayout, so a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout bigLayout;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final ImageView closeBigImage;

  @NonNull
  public final RecyclerView gallery;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  /**
   * imgLayout1 to imgLayout4 come from the ids img1Layout to img4Layout. The digit sits right
   * after img in the id but at the end of the field name, so a search by one spelling misses the
   * other.
   */
  @NonNull
  public final FrameLayout imgLayout1;

  @NonNull
  public final FrameLayout imgLayout2;

  @NonNull
  public final FrameLayout imgLayout3;

  @NonNull
  public final FrameLayout imgLayout4;

  /**
   * Filled from the id recreate, not recreateText.
   */
  @NonNull
  public final TextView recreateText;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final LinearLayout waitLayout;

  public ActivityCreatingWaitBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bigLayout, @NonNull ImageView btnReturn,
      @NonNull ImageView closeBigImage, @NonNull RecyclerView gallery, @NonNull ImageView image1,
      @NonNull ImageView image1F, @NonNull ImageView image2, @NonNull ImageView image2F,
      @NonNull ImageView image3, @NonNull ImageView image3F, @NonNull ImageView image4,
      @NonNull ImageView image4F, @NonNull FrameLayout imgLayout1, @NonNull FrameLayout imgLayout2,
      @NonNull FrameLayout imgLayout3, @NonNull FrameLayout imgLayout4,
      @NonNull TextView recreateText, @NonNull LinearLayout resultLayout, @NonNull TextView text1,
      @NonNull LinearLayout waitLayout) {
    this.rootView = rootView;
    this.bigLayout = bigLayout;
    this.btnReturn = btnReturn;
    this.closeBigImage = closeBigImage;
    this.gallery = gallery;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.imgLayout1 = imgLayout1;
    this.imgLayout2 = imgLayout2;
    this.imgLayout3 = imgLayout3;
    this.imgLayout4 = imgLayout4;
    this.recreateText = recreateText;
    this.resultLayout = resultLayout;
    this.text1 = text1;
    this.waitLayout = waitLayout;
  }

  /**
   * Returns the FrameLayout type so callers need no cast from View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatingWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no container LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatingWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view, while a non-null parent still
    // provides LayoutParams; attaching is done by hand next. parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_creating_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreatingWaitBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Every step writes id before searching, so a break carries the unfound id out of the block to
    // the error path. Reordering the steps changes which view is reported when more than one is
    // absent.
    missingId: {
      id = R.id.bigLayout;
      FrameLayout bigLayout = ViewBindings.findChildViewById(rootView, id);
      if (bigLayout == null) {
        break missingId;
      }

      id = R.id.btnReturn;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.closeBigImage;
      ImageView closeBigImage = ViewBindings.findChildViewById(rootView, id);
      if (closeBigImage == null) {
        break missingId;
      }

      id = R.id.gallery;
      RecyclerView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      // Each numbered image also has a lookup with an F suffix, and bind fails if any of these
      // eight image views is absent.
      id = R.id.image1F;
      ImageView image1F = ViewBindings.findChildViewById(rootView, id);
      if (image1F == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image2F;
      ImageView image2F = ViewBindings.findChildViewById(rootView, id);
      if (image2F == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image3F;
      ImageView image3F = ViewBindings.findChildViewById(rootView, id);
      if (image3F == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image4F;
      ImageView image4F = ViewBindings.findChildViewById(rootView, id);
      if (image4F == null) {
        break missingId;
      }

      id = R.id.img1Layout;
      FrameLayout imgLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout1 == null) {
        break missingId;
      }

      id = R.id.img2Layout;
      FrameLayout imgLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout2 == null) {
        break missingId;
      }

      id = R.id.img3Layout;
      FrameLayout imgLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout3 == null) {
        break missingId;
      }

      id = R.id.img4Layout;
      FrameLayout imgLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout4 == null) {
        break missingId;
      }

      id = R.id.recreate;
      TextView recreateText = ViewBindings.findChildViewById(rootView, id);
      if (recreateText == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.waitLayout;
      LinearLayout waitLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitLayout == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned a view.
      return new ActivityCreatingWaitBinding((FrameLayout) rootView, bigLayout, btnReturn,
          closeBigImage, gallery, image1, image1F, image2, image2F, image3, image3F, image4, image4F,
          imgLayout1, imgLayout2, imgLayout3, imgLayout4, recreateText, resultLayout, text1,
          waitLayout);
    }
    // Converts the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins StringDecoder's output for a fixed string with that name and is thrown as
    // a NullPointerException.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
