/*
 * Connects the activity_help layout to typed references for a Banner carousel, a return button, a
 * title text and a status bar view. The inflate methods build the tree and call bind, which checks
 * five child ids in order, returns the binding when all are present, and otherwise throws, naming
 * the first missing id. The layout root must be a ConstraintLayout, because bind casts it.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;
import com.youth.banner.Banner;

import util.StringDecoder;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerHelp;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final TextView mainLogo;

  @NonNull
  public final View statusBar;

  public ActivityHelpBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerHelp,
      @NonNull ImageView btnReturn, @NonNull TextView mainLogo, @NonNull View statusBar,
      @NonNull FrameLayout topBg) {
    this.rootView = rootView;
    this.bannerHelp = bannerHelp;
    this.btnReturn = btnReturn;
    this.mainLogo = mainLogo;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the value returned here is always the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    // A missing view breaks out of this block with id still set to it, so the error names that
    // view.
    missingId: {
      id = R.id.banner_help;
      Banner bannerHelp = ViewBindings.findChildViewById(rootView, id);
      if (bannerHelp == null) {
        break missingId;
      }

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

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.top_bg;
      // findChildViewById is generic and takes its type from this declaration, so a view of
      // another class at top_bg throws ClassCastException instead of giving null.
      FrameLayout topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      return new ActivityHelpBinding((ConstraintLayout) rootView, bannerHelp, btnReturn, mainLogo,
          statusBar, topBg);
    }
    // If banner_help is absent, the check stops at the first lookup, and this gives its
    // "package:id/banner_help" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
