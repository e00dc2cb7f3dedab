/*
 * Gives typed access to the views of the fragment_generate_image layout, whose root is a
 * FrameLayout. inflate builds the tree and passes the root to bind. bind looks up the button, the
 * empty-state layout and the RecyclerView by id, and throws a NullPointerException that names the
 * first one absent. The constructor sets each field once.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class FragmentGenerateImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Bound from the id createWorkBtn, so the field name and the id differ; searching for one will
   * not find the other.
   */
  @NonNull
  public final TextView createWorkButton;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * Bound from the id list rather than from an id matching the field name.
   */
  @NonNull
  public final RecyclerView recyclerList;

  /**
   * The parameter order must match the arguments in the constructor call inside bind.
   */
  public FragmentGenerateImageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView createWorkButton, @NonNull LinearLayout emptyLayout,
      @NonNull RecyclerView recyclerList) {
    this.rootLayout = rootView;
    this.createWorkButton = createWorkButton;
    this.emptyLayout = emptyLayout;
    this.recyclerList = recyclerList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentGenerateImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params. Attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_generate_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so the code after the block can report which id failed. If
      // emptyLayout is absent, id is R.id.emptyLayout and list is never searched.
      id = R.id.createWorkBtn;
      TextView createWorkButton = ViewBindings.findChildViewById(rootView, id);
      if (createWorkButton == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root cast requires the layout's top
      // element to be a FrameLayout.
      return new FragmentGenerateImageBinding((FrameLayout) rootView, createWorkButton, emptyLayout,
          recyclerList);
    }
    // Converts the failed id into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
