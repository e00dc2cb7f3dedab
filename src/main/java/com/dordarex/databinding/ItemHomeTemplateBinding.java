/*
 * Binds the item_home_template layout, a CardView containing a download icon, a download
 * ProgressBar, a pro icon and a template preview. Callers obtain the binding from inflate, or from
 * bind on an existing root. bind looks up each child in a fixed order and throws on the first gap,
 * so a returned binding always has all four views resolved.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class ItemHomeTemplateBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final ImageView iconPro;

  @NonNull
  public final ImageView templatePreview;

  public ItemHomeTemplateBinding(@NonNull CardView rootView, @NonNull ImageView downloadIcon,
      @NonNull ProgressBar downloadProgress, @NonNull ImageView iconPro,
      @NonNull ImageView templatePreview) {
    this.rootView = rootView;
    this.downloadIcon = downloadIcon;
    this.downloadProgress = downloadProgress;
    this.iconPro = iconPro;
    this.templatePreview = templatePreview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is attached only when asked. attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_home_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTemplateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // download_icon and download_progress come first, using the same ids as the font edit layout.
    // For example, a template row lacking icon_pro breaks after two successful lookups, with id
    // set to icon_pro.
    missingId: {
      id = R.id.download_icon;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.download_progress;
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.icon_pro;
      ImageView iconPro = ViewBindings.findChildViewById(rootView, id);
      if (iconPro == null) {
        break missingId;
      }

      id = R.id.template_preview;
      ImageView templatePreview = ViewBindings.findChildViewById(rootView, id);
      if (templatePreview == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a CardView, or the cast
      // throws.
      return new ItemHomeTemplateBinding((CardView) rootView, downloadIcon, downloadProgress,
          iconPro, templatePreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is resolved through the root's Resources, so it reflects the package that
    // defines the id.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
