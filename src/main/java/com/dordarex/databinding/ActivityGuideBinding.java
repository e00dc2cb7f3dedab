/*
 * Connects the activity_guide layout to typed references for its continue button, four dot views,
 * texts and a NoScroll pager. Either inflate method builds the tree and passes its root to bind;
 * bind can also be called on an existing tree. bind resolves twelve child ids one after another
 * and stops at the first missing one, throwing with that id's resource name. The layout root must
 * be a ConstraintLayout, since bind casts it before building the binding.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;
import com.dordarex.guide.NoScroll;

import util.StringDecoder;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonContinue;

  @NonNull
  public final View dotFour;

  @NonNull
  public final View dotOne;

  @NonNull
  public final View dotThree;

  @NonNull
  public final View dotTwo;

  @NonNull
  public final View guideBottom;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textSkip;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final NoScroll viewPager;

  /**
   * Receives views bind has already located and only stores them; calling it directly skips every
   * lookup and null check.
   */
  public ActivityGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonContinue, @NonNull View dotFour, @NonNull View dotOne,
      @NonNull View dotThree, @NonNull View dotTwo, @NonNull View guideBottom,
      @NonNull View statusBar, @NonNull TextView textContent, @NonNull TextView textCreate,
      @NonNull TextView textSkip, @NonNull TextView textTitle, @NonNull NoScroll viewPager) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.dotFour = dotFour;
    this.dotOne = dotOne;
    this.dotThree = dotThree;
    this.dotTwo = dotTwo;
    this.guideBottom = guideBottom;
    this.statusBar = statusBar;
    this.textContent = textContent;
    this.textSkip = textSkip;
    this.textTitle = textTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stands alone until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent;
    // bind depends on that root being the ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the root is appended after any
      // existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    // Every failed check breaks out of this block to the throw below; at that point id names the
    // first absent view.
    missingId: {
      // Ids are checked in the order written, which follows the alphabetical order of the resource
      // names; view_pager is checked last.
      id = R.id.button_continue;
      ConstraintLayout buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.dot_four;
      View dotFour = ViewBindings.findChildViewById(rootView, id);
      if (dotFour == null) {
        break missingId;
      }

      id = R.id.dot_one;
      View dotOne = ViewBindings.findChildViewById(rootView, id);
      if (dotOne == null) {
        break missingId;
      }

      id = R.id.dot_three;
      View dotThree = ViewBindings.findChildViewById(rootView, id);
      if (dotThree == null) {
        break missingId;
      }

      id = R.id.dot_two;
      View dotTwo = ViewBindings.findChildViewById(rootView, id);
      if (dotTwo == null) {
        break missingId;
      }

      id = R.id.guide_bottom;
      View guideBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_create;
      TextView textCreate = ViewBindings.findChildViewById(rootView, id);
      if (textCreate == null) {
        break missingId;
      }

      id = R.id.text_skip;
      TextView textSkip = ViewBindings.findChildViewById(rootView, id);
      if (textSkip == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScroll viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all twelve ids were found; a layout root of another class makes this cast
      // throw ClassCastException.
      return new ActivityGuideBinding((ConstraintLayout) rootView, buttonContinue, dotFour, dotOne,
          dotThree, dotTwo, guideBottom, statusBar, textContent, textCreate, textSkip, textTitle,
          viewPager);
    }
    // For example, a layout lacking dot_three stops here with id equal to R.id.dot_three, and the
    // message ends in its "package:id/dot_three" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
