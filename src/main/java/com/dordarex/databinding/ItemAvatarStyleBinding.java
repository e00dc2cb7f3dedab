/*
 * Binds the item_avatar_style layout, a ConstraintLayout root holding a RecyclerView and a
 * TextView, into a holder with final fields. inflate creates the view tree and hands it to bind,
 * which finds both children by id in a fixed order and throws on the first one missing.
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

public final class ItemAvatarStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerStyle;

  @NonNull
  public final TextView textStyleType;

  public ItemAvatarStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerStyle, @NonNull TextView textStyleType) {
    this.rootView = rootView;
    this.recyclerStyle = recyclerStyle;
    this.textStyleType = textStyleType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so this returns the inflated root and not the parent. The
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_avatar_style, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarStyleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return. id keeps the id being searched, so the error names
    // exactly that child.
    missingId: {
      id = R.id.recycler_style;
      RecyclerView recyclerStyle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStyle == null) {
        break missingId;
      }

      id = R.id.text_style_type;
      TextView textStyleType = ViewBindings.findChildViewById(rootView, id);
      if (textStyleType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Otherwise ClassCastException
      // is thrown after both lookups succeed.
      return new ItemAvatarStyleBinding((ConstraintLayout) rootView, recyclerStyle, textStyleType);
    }
    // Example: if recycler_style is present but text_style_type is absent, id is left at
    // R.id.text_style_type, and the message ends with a name of the form
    // package:id/text_style_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
