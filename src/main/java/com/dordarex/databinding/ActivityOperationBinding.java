/*
 * Inflates or wraps the activity_operation layout and collects its child views into one object of
 * public final fields. Both inflate overloads end in bind. bind looks up eleven child ids in a
 * fixed order and throws at the first one it cannot find, so any binding it returns has every
 * field set. The constructor assigns each field once, and getRoot returns the same
 * ConstraintLayout that bind was given.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ai.cut.R;

import util.StringDecoder;

public final class ActivityOperationBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ConstraintLayout, so a layout whose root is another
   * type fails in bind with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final ConstraintLayout buttonCreate;

  @NonNull
  public final TextView linkPrivacy;

  @NonNull
  public final TextView mainLogo;

  /**
   * The local in bind fixes the type as ViewPager2. If the layout puts another view type under
   * page_container, that assignment throws ClassCastException.
   */
  @NonNull
  public final ViewPager2 pageContainer;

  @NonNull
  public final ImageView picProcess;

  @NonNull
  public final TextView policy;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView textAnd;

  @NonNull
  public final TextView textCreate;

  public ActivityOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnReturn, @NonNull ConstraintLayout buttonCreate,
      @NonNull TextView linkPrivacy, @NonNull TextView mainLogo, @NonNull ViewPager2 pageContainer,
      @NonNull ImageView picProcess, @NonNull TextView policy, @NonNull View statusBar,
      @NonNull TextView textAnd, @NonNull TextView textCreate, @NonNull FrameLayout topBg) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.buttonCreate = buttonCreate;
    this.linkPrivacy = linkPrivacy;
    this.mainLogo = mainLogo;
    this.pageContainer = pageContainer;
    this.picProcess = picProcess;
    this.policy = policy;
    this.statusBar = statusBar;
    this.textAnd = textAnd;
    this.textCreate = textCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of the parent. The parent
    // still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_operation, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // The block ends in a return, so the code after it runs only when a break leaves the block
    // early.
    missingId: {
      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.button_create;
      ConstraintLayout buttonCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreate == null) {
        break missingId;
      }

      id = R.id.link_privacy;
      TextView linkPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (linkPrivacy == null) {
        break missingId;
      }

      id = R.id.main_logo;
      TextView mainLogo = ViewBindings.findChildViewById(rootView, id);
      if (mainLogo == null) {
        break missingId;
      }

      id = R.id.page_container;
      ViewPager2 pageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      id = R.id.pic_process;
      ImageView picProcess = ViewBindings.findChildViewById(rootView, id);
      if (picProcess == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.text_and;
      TextView textAnd = ViewBindings.findChildViewById(rootView, id);
      if (textAnd == null) {
        break missingId;
      }

      id = R.id.text_create;
      TextView textCreate = ViewBindings.findChildViewById(rootView, id);
      if (textCreate == null) {
        break missingId;
      }

      id = R.id.top_bg;
      FrameLayout topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view of the declared type.
      return new ActivityOperationBinding((ConstraintLayout) rootView, btnReturn, buttonCreate,
          linkPrivacy, mainLogo, pageContainer, picProcess, policy, statusBar, textAnd, textCreate,
          topBg);
    }
    // id still holds the last id tried, which is the missing one. For example, if btn_return is
    // found but button_create is not, the name is the package:type/entry form ending in
    // id/button_create.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the decoded fixed text followed by the full resource name of the
    // missing id.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
