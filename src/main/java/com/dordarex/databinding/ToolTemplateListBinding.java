/*
 * Binds the tool_template_list layout, a ConstraintLayout root that holds a RecyclerView, a
 * ViewPager2 and a ToolBoxHeader. inflate always goes through bind, which checks the three ids in
 * order. It either returns a binding holding all three references or throws with the name of the
 * first id it could not find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ai.cut.R;
import com.dordarex.widget.ToolBoxHeader;

import util.StringDecoder;

public final class ToolTemplateListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView groupRecycler;

  /**
   * A ViewPager2 shows no pages until a RecyclerView.Adapter is set on it; this class sets none.
   */
  @NonNull
  public final ViewPager2 templatePager;

  @NonNull
  public final ToolBoxHeader toolHeader;

  public ToolTemplateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView groupRecycler, @NonNull ViewPager2 templatePager,
      @NonNull ToolBoxHeader toolHeader) {
    this.rootView = rootView;
    this.groupRecycler = groupRecycler;
    this.templatePager = templatePager;
    this.toolHeader = toolHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the parent only provides layout params; the
    // addView below attaches the root when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.tool_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if group_recycler and template_pager exist but tool_header is missing, the block is
   * left with id equal to R.id.tool_header, and that name is what gets reported.
   */
  @NonNull
  public static ToolTemplateListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.group_recycler;
      RecyclerView groupRecycler = ViewBindings.findChildViewById(rootView, id);
      if (groupRecycler == null) {
        break missingId;
      }

      id = R.id.template_pager;
      ViewPager2 templatePager = ViewBindings.findChildViewById(rootView, id);
      if (templatePager == null) {
        break missingId;
      }

      id = R.id.tool_header;
      ToolBoxHeader toolHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolHeader == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ToolTemplateListBinding((ConstraintLayout) rootView, groupRecycler,
          templatePager, toolHeader);
    }
    // Turns the failing id into its full resource name and appends it to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
