/*
 * Inflates dialog_bottom_example and verifies thirteen children: a bottom view, a ConstraintLayout
 * used as a button, a cancel icon, a good and a bad icon, two RecyclerViews and six text views. Of
 * these only the bottom view is exposed, next to the root. inflate passes the fresh root to bind,
 * which searches the ids one after another in the listed order and returns a binding only when all
 * thirteen are found; otherwise it throws with the name of the first absent id.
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

public final class DialogBottomExampleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The bottom view found by bind under bot_view; never null once bind returns.
   */
  @NonNull
  public final View botView;

  public DialogBottomExampleBinding(@NonNull ConstraintLayout rootView, @NonNull View botView,
      @NonNull ConstraintLayout buttonChoose, @NonNull ImageView cancelReport,
      @NonNull ImageView iconBad, @NonNull ImageView iconGood, @NonNull RecyclerView recyclerBad,
      @NonNull RecyclerView recyclerGood, @NonNull TextView textBadExample,
      @NonNull TextView textBadExplain, @NonNull TextView textCreate,
      @NonNull TextView textGoodExample, @NonNull TextView textGoodExplain,
      @NonNull TextView textUploadPhotos) {
    this.rootView = rootView;
    this.botView = botView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step below, and asking to
    // attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_bottom_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomExampleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first failure. For example, if the layout lacks recycler_good, the six
    // earlier ids are found, id is left at recycler_good, and the six text lookups after it never
    // run.
    missingId: {
      id = R.id.bot_view;
      View botView = ViewBindings.findChildViewById(rootView, id);
      if (botView == null) {
        break missingId;
      }

      id = R.id.button_choose;
      // button_choose is looked up as a ConstraintLayout, so the layout must declare that view as
      // a ConstraintLayout or a subclass, or the assignment throws ClassCastException.
      ConstraintLayout buttonChoose = ViewBindings.findChildViewById(rootView, id);
      if (buttonChoose == null) {
        break missingId;
      }

      id = R.id.cancel_report;
      ImageView cancelReport = ViewBindings.findChildViewById(rootView, id);
      if (cancelReport == null) {
        break missingId;
      }

      id = R.id.icon_bad;
      ImageView iconBad = ViewBindings.findChildViewById(rootView, id);
      if (iconBad == null) {
        break missingId;
      }

      id = R.id.icon_good;
      ImageView iconGood = ViewBindings.findChildViewById(rootView, id);
      if (iconGood == null) {
        break missingId;
      }

      id = R.id.recycler_bad;
      RecyclerView recyclerBad = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBad == null) {
        break missingId;
      }

      id = R.id.recycler_good;
      RecyclerView recyclerGood = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGood == null) {
        break missingId;
      }

      id = R.id.text_bad_example;
      TextView textBadExample = ViewBindings.findChildViewById(rootView, id);
      if (textBadExample == null) {
        break missingId;
      }

      id = R.id.text_bad_explain;
      TextView textBadExplain = ViewBindings.findChildViewById(rootView, id);
      if (textBadExplain == null) {
        break missingId;
      }

      id = R.id.text_create;
      TextView textCreate = ViewBindings.findChildViewById(rootView, id);
      if (textCreate == null) {
        break missingId;
      }

      id = R.id.text_good_example;
      TextView textGoodExample = ViewBindings.findChildViewById(rootView, id);
      if (textGoodExample == null) {
        break missingId;
      }

      id = R.id.text_good_explain;
      TextView textGoodExplain = ViewBindings.findChildViewById(rootView, id);
      if (textGoodExplain == null) {
        break missingId;
      }

      id = R.id.text_upload_photos;
      TextView textUploadPhotos = ViewBindings.findChildViewById(rootView, id);
      if (textUploadPhotos == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new DialogBottomExampleBinding((ConstraintLayout) rootView, botView, buttonChoose,
          cancelReport, iconBad, iconGood, recyclerBad, recyclerGood, textBadExample,
          textBadExplain, textCreate, textGoodExample, textGoodExplain, textUploadPhotos);
    }
    // Resolves the failing id to its resource name, appended to the decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
