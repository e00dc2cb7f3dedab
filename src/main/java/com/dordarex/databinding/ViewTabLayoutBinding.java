/*
 * Binds view_tab_layout, whose root is a RelativeLayout. bind requires four descendants: contain,
 * tab_image, tab_selected_image and tab_title. It throws with the name of the first one missing,
 * and the resulting binding keeps only the root as a field.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class ViewTabLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Stores only rootView, so getRoot is the single accessor this binding offers.
   */
  public ViewTabLayoutBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout contain,
      @NonNull ImageView tabImage, @NonNull ImageView tabSelectedImage, @NonNull TextView tabTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes layout params; addView attaches the
    // root when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All four children must exist with the expected types before a binding is built. Example: a
   * missing tab_selected_image leaves id at R.id.tab_selected_image, and that name is reported
   * even though contain and tab_image were found.
   */
  @NonNull
  public static ViewTabLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.contain;
      FrameLayout contain = ViewBindings.findChildViewById(rootView, id);
      if (contain == null) {
        break missingId;
      }

      id = R.id.tab_image;
      ImageView tabImage = ViewBindings.findChildViewById(rootView, id);
      if (tabImage == null) {
        break missingId;
      }

      id = R.id.tab_selected_image;
      ImageView tabSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (tabSelectedImage == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new ViewTabLayoutBinding((RelativeLayout) rootView, contain, tabImage, tabSelectedImage,
          tabTitle);
    }
    // The failing id becomes its resource name, which is appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
