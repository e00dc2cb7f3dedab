/*
 * Wraps the fragment_avatar_style_old layout using the same inflate-then-bind path as the other
 * bindings. bind requires four child ids: one RecyclerView and three TextViews. The object keeps
 * only the root ConstraintLayout and that RecyclerView as fields. A layout missing any of the four
 * ids throws during bind.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class FragmentAvatarStyleOldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerGuide;

  public FragmentAvatarStyleOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerGuide, @NonNull TextView textContent,
      @NonNull TextView textContentBelow, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.recyclerGuide = recyclerGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarStyleOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarStyleOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself; when attaching
    // is requested the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.fragment_avatar_style_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarStyleOldBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id ends the block and is reported.
    int id;
    missingId: {
      // Checks run in this order, so if recycler_guide and text_title are both absent,
      // recycler_guide is the one reported.
      id = R.id.recycler_guide;
      RecyclerView recyclerGuide = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGuide == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_content_below;
      TextView textContentBelow = ViewBindings.findChildViewById(rootView, id);
      if (textContentBelow == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // lookups have succeeded.
      return new FragmentAvatarStyleOldBinding((ConstraintLayout) rootView, recyclerGuide,
          textContent, textContentBelow, textTitle);
    }
    // getResourceName turns the id that failed into a readable package:type/entry name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
