/*
 * Binds the item_service_filter layout, a ConstraintLayout row with a check image, a service icon
 * and a label. inflate creates the row and hands it to bind, which looks up each child by id in
 * order and returns the binding or throws a NullPointerException naming the first missing id. The
 * root is also exposed as itemContainer, so that field and getRoot give the same view.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class ItemServiceFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkImageView;

  /**
   * Same instance as rootView; it comes from the root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView serviceImageView;

  @NonNull
  public final TextView serviceTextView;

  private ItemServiceFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkImageView, @NonNull ConstraintLayout itemContainer,
      @NonNull ImageView serviceImageView, @NonNull TextView serviceTextView) {
    this.rootView = rootView;
    this.checkImageView = checkImageView;
    this.itemContainer = itemContainer;
    this.serviceImageView = serviceImageView;
    this.serviceTextView = serviceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached row without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent only supplies layout params, and attaching happens below
    // only when requested.
    View root = inflater.inflate(R.layout.item_service_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceFilterBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.checkImageView;
      AppCompatImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      // No id is assigned for the root; a root that is not a ConstraintLayout throws
      // ClassCastException here, after checkImageView was found and before the remaining lookups.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.serviceImageView;
      ImageView serviceImageView = ViewBindings.findChildViewById(rootView, id);
      if (serviceImageView == null) {
        break missingId;
      }

      id = R.id.serviceTextView;
      TextView serviceTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTextView == null) {
        break missingId;
      }

      // Both rootView and itemContainer receive the same ConstraintLayout.
      return new ItemServiceFilterBinding((ConstraintLayout) rootView, checkImageView,
          itemContainer, serviceImageView, serviceTextView);
    }
    // If serviceImageView is missing, id is R.id.serviceImageView and serviceTextView is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
