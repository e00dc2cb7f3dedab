/*
 * Inflates activity_test_texture, checks that it contains the test_text view and wraps the
 * FrameLayout root in a binding; inflate always passes the new root to bind, which throws with the
 * missing id's name if the lookup fails.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class ActivityTestTextureBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityTestTextureBinding(@NonNull FrameLayout rootView, @NonNull TextView testText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestTextureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestTextureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_texture, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestTextureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // test_text is the only required child; if it is absent, control jumps past the return with id
    // still holding it.
    missingId: {
      id = R.id.test_text;
      TextView testText = ViewBindings.findChildViewById(rootView, id);
      if (testText == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the layout root is of another type.
      return new ActivityTestTextureBinding((FrameLayout) rootView, testText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
