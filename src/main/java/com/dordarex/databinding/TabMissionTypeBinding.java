/*
 * Inflates a ConstraintLayout-rooted tab layout and makes sure it contains a TextView with id
 * text_type before wrapping the root. inflate builds the view tree and passes it to bind, and bind
 * can also be called on a view that is already inflated. If that child is missing, binding stops
 * with a NullPointerException that names the id.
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

public final class TabMissionTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public TabMissionTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textType) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMissionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMissionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that layout parameters come from it.
    // Attaching is done explicitly afterwards, so a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.tab_mission_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMissionTypeBinding bind(@NonNull View rootView) {
    // ViewBindings searches only rootView's descendants, so the root carrying text_type itself
    // would not count as found.
    TextView textType = ViewBindings.findChildViewById(rootView, R.id.text_type);
    if (textType == null) {
      // getResourceName turns the numeric id into its full resource name, which makes the
      // exception message identify the missing view.
      String missingId = rootView.getResources().getResourceName(R.id.text_type);
      throw new NullPointerException(
          StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
    }

    return new TabMissionTypeBinding((ConstraintLayout) rootView, textType);
  }
}
