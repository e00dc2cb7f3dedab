/*
 * Wraps the fragment_avatar_style layout so its views can be used as typed fields. Either inflate
 * method builds the view tree and passes it to bind. bind looks up eight required child ids under
 * the root and builds the object, which keeps the root ConstraintLayout, the refresh button, the
 * refresh icon and both guide RecyclerViews as final fields. Callers use those fields, and getRoot
 * gives the view to hand to the host. If the layout lacks any required id, bind throws at once
 * instead of leaving a field broken for later.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.cut.R;

import util.StringDecoder;

public final class FragmentAvatarStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View buttonRefresh;

  @NonNull
  public final ImageView iconRefresh;

  @NonNull
  public final RecyclerView recyclerGuide;

  @NonNull
  public final RecyclerView recyclerGuideBehind;

  public FragmentAvatarStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonRefresh, @NonNull ImageView iconRefresh,
      @NonNull RecyclerView recyclerGuide, @NonNull RecyclerView recyclerGuideBehind,
      @NonNull TextView textContent, @NonNull TextView textContentBelow,
      @NonNull TextView textRefresh, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonRefresh = buttonRefresh;
    this.iconRefresh = iconRefresh;
    this.recyclerGuide = recyclerGuide;
    this.recyclerGuideBehind = recyclerGuideBehind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays detached, so the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // from it. Attaching is then done by addView, because inflating with attach set would return
    // the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_avatar_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarStyleBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id ends the block and is reported.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If button_refresh is present and
      // both icon_refresh and text_title are absent, the block stops at icon_refresh and that name
      // ends up in the message.
      id = R.id.button_refresh;
      View buttonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefresh == null) {
        break missingId;
      }

      id = R.id.icon_refresh;
      ImageView iconRefresh = ViewBindings.findChildViewById(rootView, id);
      if (iconRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_guide;
      RecyclerView recyclerGuide = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGuide == null) {
        break missingId;
      }

      id = R.id.recycler_guide_behind;
      RecyclerView recyclerGuideBehind = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGuideBehind == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_content_below;
      TextView textContentBelow = ViewBindings.findChildViewById(rootView, id);
      if (textContentBelow == null) {
        break missingId;
      }

      id = R.id.text_refresh;
      TextView textRefresh = ViewBindings.findChildViewById(rootView, id);
      if (textRefresh == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentAvatarStyleBinding((ConstraintLayout) rootView, buttonRefresh, iconRefresh,
          recyclerGuide, recyclerGuideBehind, textContent, textContentBelow, textRefresh,
          textTitle);
    }
    // id still holds the value set just before the break, and getResourceName expands it to the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix with the full resource name appended.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
