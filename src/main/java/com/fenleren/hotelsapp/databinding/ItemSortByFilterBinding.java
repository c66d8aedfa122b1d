/*
 * Binds the sort-by filter item layout, giving callers its container, image and label as fields.
 * Inflation goes through bind, which checks for both children before building the final-field
 * holder; the container field and the root are the same view.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class ItemSortByFilterBinding implements ViewBinding {
  /**
   * Holds the inflated root; itemContainer refers to this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final AppCompatImageView sortByImageView;

  @NonNull
  public final TextView sortByTextView;

  private ItemSortByFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull AppCompatImageView sortByImageView,
      @NonNull TextView sortByTextView) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.sortByImageView = sortByImageView;
    this.sortByTextView = sortByTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortByFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortByFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sort_by_filter, parent, false);
    // Attaching after inflation, rather than inside inflate, keeps the returned view equal to the
    // layout root that bind expects; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortByFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Cast before any lookup, so a wrong root type fails with ClassCastException ahead of any
      // missing-view check.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.sortByImageView;
      AppCompatImageView sortByImageView = ViewBindings.findChildViewById(rootView, id);
      if (sortByImageView == null) {
        break missingId;
      }

      // Reached only if the image was found; lookups run in field order and stop at the first gap.
      id = R.id.sortByTextView;
      TextView sortByTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortByTextView == null) {
        break missingId;
      }

      return new ItemSortByFilterBinding((ConstraintLayout) rootView, itemContainer,
          sortByImageView, sortByTextView);
    }
    // id holds the failed lookup's id, so for a missing label the message names the sortByTextView
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
