/*
 * Binds the views of the suggestion fragment layout to a typed holder. Callers either inflate the
 * layout through `inflate`, which ends in `bind`, or pass an already inflated root straight to
 * `bind`. `bind` looks up nine child views by id in a fixed order and builds the holder only when
 * every one of them is found. The holder then exposes the root `ConstraintLayout` and the two
 * `RecyclerView`s as final fields that are set once.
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

public final class FragmentSuggestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerBad;

  @NonNull
  public final RecyclerView recyclerGood;

  /**
   * Only assigns fields and makes no lookups or checks. `bind` is the path that guarantees each
   * argument was found under this root.
   */
  public FragmentSuggestionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconBad,
      @NonNull ImageView iconGood, @NonNull RecyclerView recyclerBad,
      @NonNull RecyclerView recyclerGood, @NonNull TextView textBadExample,
      @NonNull TextView textBadExplain, @NonNull TextView textGoodExample,
      @NonNull TextView textGoodExplain, @NonNull TextView textUploadPhotos) {
    this.rootView = rootView;
    this.recyclerBad = recyclerBad;
    this.recyclerGood = recyclerGood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout params are not resolved against any
   * container and the view is left detached.
   */
  @NonNull
  public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` is passed only so the inflater can build layout params for the root. Because
    // `attachToRoot` is `false`, the inflater returns the new root itself rather than `parent`,
    // which is the view `bind` needs.
    View root = inflater.inflate(R.layout.fragment_suggestion, parent, false);
    // A `true` `attachToParent` requires a non-null `parent`, because `addView` is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestionBinding bind(@NonNull View rootView) {
    // `id` is declared outside the labeled block so that after a `break` it still holds the id of
    // the first view that was not found.
    int id;
    // Each lookup runs in order, and the first `null` result breaks out, skipping the remaining
    // lookups and the constructor. For example, if `icon_bad` is found but `icon_good` is not, the
    // `break` leaves `id` at `R.id.icon_good`.
    missingId: {
      id = R.id.icon_bad;
      ImageView iconBad = ViewBindings.findChildViewById(rootView, id);
      if (iconBad == null) {
        break missingId;
      }

      id = R.id.icon_good;
      ImageView iconGood = ViewBindings.findChildViewById(rootView, id);
      if (iconGood == null) {
        break missingId;
      }

      id = R.id.recycler_bad;
      RecyclerView recyclerBad = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBad == null) {
        break missingId;
      }

      id = R.id.recycler_good;
      RecyclerView recyclerGood = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGood == null) {
        break missingId;
      }

      id = R.id.text_bad_example;
      TextView textBadExample = ViewBindings.findChildViewById(rootView, id);
      if (textBadExample == null) {
        break missingId;
      }

      id = R.id.text_bad_explain;
      TextView textBadExplain = ViewBindings.findChildViewById(rootView, id);
      if (textBadExplain == null) {
        break missingId;
      }

      id = R.id.text_good_example;
      TextView textGoodExample = ViewBindings.findChildViewById(rootView, id);
      if (textGoodExample == null) {
        break missingId;
      }

      id = R.id.text_good_explain;
      TextView textGoodExplain = ViewBindings.findChildViewById(rootView, id);
      if (textGoodExplain == null) {
        break missingId;
      }

      id = R.id.text_upload_photos;
      TextView textUploadPhotos = ViewBindings.findChildViewById(rootView, id);
      if (textUploadPhotos == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws `ClassCastException` if the
      // layout root is not a `ConstraintLayout`.
      return new FragmentSuggestionBinding((ConstraintLayout) rootView, iconBad, iconGood,
          recyclerBad, recyclerGood, textBadExample, textBadExplain, textGoodExample,
          textGoodExplain, textUploadPhotos);
    }
    // `getResourceName` turns the numeric id into its package:type/entry name, so the exception
    // identifies the missing view. That name is appended to a prefix produced by
    // `StringDecoder.decode`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQQDAgEJDk8DBgYRBAIUDEcfBhQUVxMEBBlILi1VUQ==").concat(missingId));
  }
}
