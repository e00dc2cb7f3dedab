/*
 * Binds the template fragment layout, whose one required child is a `RecyclerView`, to a typed
 * holder. `inflate` creates the layout and hands its root to `bind`. `bind` looks up that
 * `RecyclerView` and builds the holder, or throws an exception naming the id when the view is
 * absent.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class FragmentTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView groupRecycler;

  public FragmentTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView groupRecycler) {
    this.rootView = rootView;
    this.groupRecycler = groupRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` stays `false` so the returned view is the layout root, not `parent`; `parent`
    // only supplies layout params. When `attachToParent` is `true`, `parent` must be non-null for
    // the `addView` call that follows.
    View root = inflater.inflate(R.layout.fragment_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On a failed lookup `id` still holds this value, and the code after the block turns it into
      // a resource name for the exception message.
      id = R.id.group_recycler;
      RecyclerView groupRecycler = ViewBindings.findChildViewById(rootView, id);
      if (groupRecycler == null) {
        break missingId;
      }

      // The cast requires the layout root to be a `ConstraintLayout`; otherwise a
      // `ClassCastException` is thrown instead of the missing-view exception.
      return new FragmentTemplateBinding((ConstraintLayout) rootView, groupRecycler);
    }
    // The resource name of the missing id is appended to a decoded prefix to form the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
