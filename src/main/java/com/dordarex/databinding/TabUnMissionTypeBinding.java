/*
 * Inflates the tab_un_mission_type layout, checks that it holds a TextView with id text_type, and
 * returns a holder for its ConstraintLayout root. The two inflate overloads feed bind, so they
 * share the same check as a direct bind call. An absent child ends binding with a
 * NullPointerException whose message carries that id's resource name.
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

import util.StringDecoder;

public final class TabUnMissionTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public TabUnMissionTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textType) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabUnMissionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabUnMissionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is passed to the inflater, and the view is added here instead. Layout
    // parameters still come from parent, and a null parent combined with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.tab_un_mission_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabUnMissionTypeBinding bind(@NonNull View rootView) {
    // The lookup runs on every bind, even though only the root is kept, so a layout lacking
    // text_type is rejected at this point.
    TextView textType = ViewBindings.findChildViewById(rootView, R.id.text_type);
    if (textType == null) {
      String missingId = rootView.getResources().getResourceName(R.id.text_type);
      throw new NullPointerException(
          StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
    }

    // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new TabUnMissionTypeBinding((ConstraintLayout) rootView, textType);
  }
}
