/*
 * Gives typed access to views of the fragment_project layout. inflate builds the tree and passes
 * the root to bind. bind requires five children, including an image and a text view that get no
 * field of their own, and throws a NullPointerException naming the first absent id. Only the
 * button, the Group and the RecyclerView are kept as fields, set once by the constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class FragmentProjectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView btnContinue;

  /**
   * A ConstraintLayout Group, which applies visibility and similar settings to the views it
   * references while drawing nothing itself.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final RecyclerView projectRecycler;

  /**
   * emptyBg and emptyText are parameters because bind passes every view it looked up. Their
   * argument positions must stay in step with the call in bind.
   */
  public FragmentProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull ImageView emptyBg, @NonNull Group emptyGroup,
      @NonNull TextView emptyText, @NonNull RecyclerView projectRecycler) {
    this.rootLayout = rootView;
    this.btnContinue = btnContinue;
    this.emptyGroup = emptyGroup;
    this.projectRecycler = projectRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only to derive layout params. The root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The five lookups run in alphabetical id order. For example, if empty_group is absent, the
    // block exits with id equal to R.id.empty_group after btn_continue and empty_bg have been
    // found.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // empty_bg and empty_text must also be present, or bind throws.
      id = R.id.empty_bg;
      ImageView emptyBg = ViewBindings.findChildViewById(rootView, id);
      if (emptyBg == null) {
        break missingId;
      }

      id = R.id.empty_group;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.project_recycler;
      RecyclerView projectRecycler = ViewBindings.findChildViewById(rootView, id);
      if (projectRecycler == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new FragmentProjectBinding((ConstraintLayout) rootView, btnContinue, emptyBg,
          emptyGroup, emptyText, projectRecycler);
    }
    // Converts the failed id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
