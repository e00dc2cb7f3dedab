/*
 * Binds the item_home_group layout, a LinearLayout with a TextView title and a nested
 * RecyclerView, and gives callers direct field access to both. inflate builds the tree, and bind
 * then finds group_name and template_recycler in that order. It throws with the name of whichever
 * one is missing first.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class ItemHomeGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final RecyclerView templateRecycler;

  public ItemHomeGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView groupName,
      @NonNull RecyclerView templateRecycler) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.templateRecycler = templateRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params that match
    // parent, so a caller that adds the view itself gets correct sizing.
    View root = inflater.inflate(R.layout.item_home_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // template_recycler is checked only after group_name is found. If the title is missing, the
    // exception names group_name and says nothing about whether the recycler exists.
    missingId: {
      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.template_recycler;
      RecyclerView templateRecycler = ViewBindings.findChildViewById(rootView, id);
      if (templateRecycler == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a LinearLayout, because the cast is unchecked.
      return new ItemHomeGroupBinding((LinearLayout) rootView, groupName, templateRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the id held when the block was left.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
