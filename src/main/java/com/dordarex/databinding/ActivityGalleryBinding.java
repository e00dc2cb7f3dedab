/*
 * Connects the activity_gallery layout to typed references for a return button, a title text, a
 * RecyclerView and a status bar view. The inflate methods build the tree and pass its root to
 * bind, which checks five child ids in order and either returns the binding or throws, naming the
 * first missing id. The layout root must be a ConstraintLayout, because bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final TextView mainLogo;

  @NonNull
  public final RecyclerView recyclerGenerated;

  @NonNull
  public final View statusBar;

  public ActivityGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnReturn,
      @NonNull TextView mainLogo, @NonNull RecyclerView recyclerGenerated, @NonNull View statusBar,
      @NonNull ConstraintLayout topBg) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.mainLogo = mainLogo;
    this.recyclerGenerated = recyclerGenerated;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from returning the parent, so bind always gets the layout's own
    // root; attaching, if asked for, is done by hand next.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    // A break from this block skips the return and leaves id set to the lookup that failed.
    missingId: {
      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.main_logo;
      TextView mainLogo = ViewBindings.findChildViewById(rootView, id);
      if (mainLogo == null) {
        break missingId;
      }

      id = R.id.recycler_generated;
      RecyclerView recyclerGenerated = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGenerated == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ConstraintLayout topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // Only reached once all five ids resolved, in the order btn_return, main_logo,
      // recycler_generated, status_bar, top_bg.
      return new ActivityGalleryBinding((ConstraintLayout) rootView, btnReturn, mainLogo,
          recyclerGenerated, statusBar, topBg);
    }
    // If recycler_generated were absent, this would give its "package:id/recycler_generated" name,
    // and the two ids after it would not be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
