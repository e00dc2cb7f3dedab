/*
 * Inflates the album screen layout, or wraps an already inflated one, and resolves its child views
 * into final fields so callers get typed references instead of repeated lookups. Both inflate
 * overloads end in bind, which looks up each required id under the root in a fixed order and
 * either builds the holder or throws naming the first absent id. Instances never change once
 * built, and the layout's root must be a ConstraintLayout.
 */
package com.dordarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class ActivityAlbumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final TextView mainLogo;

  @NonNull
  public final RecyclerView recyclerAlbum;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView textSelect;

  @NonNull
  public final View viewBottom;

  /**
   * Assigns references only and does no lookup or check, so the non-null contract holds only
   * because bind passes views it has already found.
   */
  public ActivityAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnReturn,
      @NonNull TextView mainLogo, @NonNull RecyclerView recyclerAlbum, @NonNull View statusBar,
      @NonNull TextView textSelect, @NonNull FrameLayout topBg, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.mainLogo = mainLogo;
    this.recyclerAlbum = recyclerAlbum;
    this.statusBar = statusBar;
    this.textSelect = textSelect;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so inflate can build layout params for it, but attachToRoot is
    // false so attaching happens once, in the branch below.
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding exactly the id that
    // failed. For example, if btn_return resolves but main_logo does not, id is R.id.main_logo
    // when control reaches the throw.
    missingId: {
      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.main_logo;
      TextView mainLogo = ViewBindings.findChildViewById(rootView, id);
      if (mainLogo == null) {
        break missingId;
      }

      id = R.id.recycler_album;
      RecyclerView recyclerAlbum = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAlbum == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.text_select;
      TextView textSelect = ViewBindings.findChildViewById(rootView, id);
      if (textSelect == null) {
        break missingId;
      }

      id = R.id.top_bg;
      FrameLayout topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityAlbumBinding((ConstraintLayout) rootView, btnReturn, mainLogo,
          recyclerAlbum, statusBar, textSelect, topBg, viewBottom);
    }
    // Runs only after a lookup failed and turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
