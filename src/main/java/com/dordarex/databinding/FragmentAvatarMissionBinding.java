/*
 * Binds the fragment_avatar_mission layout to typed fields. bind checks five children before
 * building the binding. The root, btnContinue, emptyGroup and recyclerMission are kept as final
 * fields. emptyGroup is a ConstraintLayout Group that stands for several views, so the empty state
 * can be shown or hidden through one field.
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

public final class FragmentAvatarMissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  /**
   * A Group applies its visibility to the views it references, so changing it affects those views
   * together even though emptyBg and emptyText are not fields.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final RecyclerView recyclerMission;

  /**
   * The arguments match bind's lookup order; emptyBg and emptyText are taken but not stored.
   */
  public FragmentAvatarMissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull ImageView emptyBg, @NonNull Group emptyGroup,
      @NonNull TextView emptyText, @NonNull RecyclerView recyclerMission) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.emptyGroup = emptyGroup;
    this.recyclerMission = recyclerMission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the layout root rather than parent, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_avatar_mission, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so the flag needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarMissionBinding bind(@NonNull View rootView) {
    // Looks up each child in order; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still set to that child, and the code after the block
    // reports it.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.empty_bg;
      ImageView emptyBg = ViewBindings.findChildViewById(rootView, id);
      if (emptyBg == null) {
        break missingId;
      }

      // Stored as Group, so a view of another class with this id throws ClassCastException here
      // rather than being reported as missing.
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

      id = R.id.recycler_mission;
      RecyclerView recyclerMission = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMission == null) {
        break missingId;
      }

      // All five lookups succeeded at this point; the root must be a ConstraintLayout for the
      // cast.
      return new FragmentAvatarMissionBinding((ConstraintLayout) rootView, btnContinue, emptyBg,
          emptyGroup, emptyText, recyclerMission);
    }
    // Names the first missing child in lookup order, for example package:id/empty_bg if it and
    // recycler_mission were both absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message is a decoded prefix followed by that qualified name.
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
