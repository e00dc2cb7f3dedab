/*
 * Gives typed access to the views of the fragment_gender layout. inflate builds the tree from the
 * layout resource and passes the root to bind. bind finds each required child by id in a fixed
 * order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException that names the first missing id's resource. The fields are set once by the
 * constructor, and nothing else is kept.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class FragmentGenderBinding implements ViewBinding {
  /**
   * Root returned by getRoot(). bind casts the view it receives to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconGenderFe;

  @NonNull
  public final ImageView iconGenderMa;

  @NonNull
  public final TextView textFemale;

  @NonNull
  public final TextView textMale;

  @NonNull
  public final View viewFemale;

  @NonNull
  public final View viewMale;

  /**
   * Assigns each argument to its same-named field. The parameter order must match the order in
   * which bind passes the looked-up views.
   */
  public FragmentGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconGenderFe, @NonNull ImageView iconGenderMa,
      @NonNull TextView textFemale, @NonNull TextView textGenderTitle, @NonNull TextView textMale,
      @NonNull View viewFemale, @NonNull View viewMale) {
    this.rootLayout = rootView;
    this.iconGenderFe = iconGenderFe;
    this.iconGenderMa = iconGenderMa;
    this.textFemale = textFemale;
    this.textMale = textMale;
    this.viewFemale = viewFemale;
    this.viewMale = viewMale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets LayoutInflater derive layout params from it. The
    // root is added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each typed local makes a view whose class does not match fail with ClassCastException,
   * separate from the null check.
   */
  @NonNull
  public static FragmentGenderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Sets id before each lookup, so that when a break happens, id holds the failed one. For
      // example, if icon_gender_ma is absent, the block exits with id equal to
      // R.id.icon_gender_ma.
      id = R.id.icon_gender_fe;
      ImageView iconGenderFe = ViewBindings.findChildViewById(rootView, id);
      if (iconGenderFe == null) {
        break missingId;
      }

      id = R.id.icon_gender_ma;
      ImageView iconGenderMa = ViewBindings.findChildViewById(rootView, id);
      if (iconGenderMa == null) {
        break missingId;
      }

      id = R.id.text_female;
      TextView textFemale = ViewBindings.findChildViewById(rootView, id);
      if (textFemale == null) {
        break missingId;
      }

      // text_gender_title is required as well; a layout without it makes bind throw.
      id = R.id.text_gender_title;
      TextView textGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGenderTitle == null) {
        break missingId;
      }

      id = R.id.text_male;
      TextView textMale = ViewBindings.findChildViewById(rootView, id);
      if (textMale == null) {
        break missingId;
      }

      id = R.id.view_female;
      View viewFemale = ViewBindings.findChildViewById(rootView, id);
      if (viewFemale == null) {
        break missingId;
      }

      id = R.id.view_male;
      View viewMale = ViewBindings.findChildViewById(rootView, id);
      if (viewMale == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. The root cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentGenderBinding((ConstraintLayout) rootView, iconGenderFe, iconGenderMa,
          textFemale, textGenderTitle, textMale, viewFemale, viewMale);
    }
    // Turns the numeric id into its package:type/entry resource name and appends it to the decoded
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
