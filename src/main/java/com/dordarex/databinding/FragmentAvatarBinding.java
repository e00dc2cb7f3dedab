/*
 * Binds the fragment_avatar layout to typed fields, following the same inflate, bind and
 * constructor order as the other bindings. bind requires nine children, namely two RecyclerViews,
 * three ConstraintLayouts, three images and one text, before it builds the binding. The root,
 * buttonCreate, the two RecyclerView groups and the two seeAll images become final fields. The
 * remaining children are checked but are reachable only through the root.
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

public final class FragmentAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed ConstraintLayout rather than a button widget; whatever makes it act as a button must be
   * set on this layout.
   */
  @NonNull
  public final ConstraintLayout buttonCreate;

  /**
   * groupFemale and groupMale are distinct RecyclerViews with separate ids, so each needs its own
   * setup.
   */
  @NonNull
  public final RecyclerView groupFemale;

  @NonNull
  public final RecyclerView groupMale;

  @NonNull
  public final ImageView seeAllOne;

  @NonNull
  public final ImageView seeAllTwo;

  /**
   * The arguments follow bind's lookup order; picAdAvatar, textCreate, viewOne and viewTwo are
   * taken but not stored.
   */
  public FragmentAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonCreate, @NonNull RecyclerView groupFemale,
      @NonNull RecyclerView groupMale, @NonNull ImageView picAdAvatar, @NonNull ImageView seeAllOne,
      @NonNull ImageView seeAllTwo, @NonNull TextView textCreate,
      @NonNull ConstraintLayout viewOne, @NonNull ConstraintLayout viewTwo) {
    this.rootView = rootView;
    this.buttonCreate = buttonCreate;
    this.groupFemale = groupFemale;
    this.groupMale = groupMale;
    this.seeAllOne = seeAllOne;
    this.seeAllTwo = seeAllTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment give a detached root without parent-generated LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the fragment's root, not the parent, so bind can
    // cast it.
    View root = inflater.inflate(R.layout.fragment_avatar, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarBinding bind(@NonNull View rootView) {
    // Looks up each child in order; the first missing one is reported by its resource name.
    int id;
    // The id variable is updated before each lookup so that a break leaves it naming the child
    // that was not found.
    missingId: {
      id = R.id.button_create;
      ConstraintLayout buttonCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreate == null) {
        break missingId;
      }

      id = R.id.group_female;
      RecyclerView groupFemale = ViewBindings.findChildViewById(rootView, id);
      if (groupFemale == null) {
        break missingId;
      }

      id = R.id.group_male;
      RecyclerView groupMale = ViewBindings.findChildViewById(rootView, id);
      if (groupMale == null) {
        break missingId;
      }

      // pic_ad_avatar is required even though it is not a field; removing it from the layout makes
      // bind throw.
      id = R.id.pic_ad_avatar;
      ImageView picAdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (picAdAvatar == null) {
        break missingId;
      }

      id = R.id.see_all_one;
      ImageView seeAllOne = ViewBindings.findChildViewById(rootView, id);
      if (seeAllOne == null) {
        break missingId;
      }

      id = R.id.see_all_two;
      ImageView seeAllTwo = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTwo == null) {
        break missingId;
      }

      id = R.id.text_create;
      TextView textCreate = ViewBindings.findChildViewById(rootView, id);
      if (textCreate == null) {
        break missingId;
      }

      // Assigned as ConstraintLayout, so a view of another class with this id throws
      // ClassCastException instead of the missing-view error.
      id = R.id.view_one;
      ConstraintLayout viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      ConstraintLayout viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only once all nine lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentAvatarBinding((ConstraintLayout) rootView, buttonCreate, groupFemale,
          groupMale, picAdAvatar, seeAllOne, seeAllTwo, textCreate, viewOne, viewTwo);
    }
    // Yields the qualified name of the first missing child, for example package:id/group_male if
    // it and view_two were both absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a decoded fixed prefix to that resource name before the
    // NullPointerException is thrown.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
