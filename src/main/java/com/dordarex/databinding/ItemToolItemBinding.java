/*
 * Binds the item_tool_item layout, a RelativeLayout root with two ImageViews and a TextView.
 * inflate creates the tree and passes it to bind. bind looks up icon_pro, item_icon and item_text
 * in order and builds the binding only if all three are present. Otherwise it throws
 * NullPointerException naming the first id not found.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class ItemToolItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iconPro;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemText;

  public ItemToolItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconPro,
      @NonNull ImageView itemIcon, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.iconPro = iconPro;
    this.itemIcon = itemIcon;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root has no parent-derived
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation; attachment is a separate addView
    // call that throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_tool_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // icon_pro is checked first, so a layout lacking both icon_pro and item_text reports
      // icon_pro and skips the later lookups.
      id = R.id.icon_pro;
      ImageView iconPro = ViewBindings.findChildViewById(rootView, id);
      if (iconPro == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemToolItemBinding((RelativeLayout) rootView, iconPro, itemIcon, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the exception text from the decoded prefix and the full resource name of the failed
    // id.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
