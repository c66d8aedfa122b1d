/*
 * Binds the brand item layout: an image, a hotel name text, and two included sub-layouts whose own
 * bindings are kept as nested fields. bind finds each child in order. For each include, it hands
 * the found view to the nested class's bind, so one call covers this layout and the included ones
 * together. A missing view at this level stops the process with an exception naming the first
 * absent id.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ItemBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView brandImageView;

  @NonNull
  public final CustomTextView hotelNameTextView;

  /**
   * Holds a nested binding rather than a view. It was built from the child found under the id
   * optionalMessageContainer.
   */
  @NonNull
  public final ItemOptionalMessageBinding optionalMessageContainer;

  @NonNull
  public final ItemReviewBinding review;

  private ItemBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView brandImageView, @NonNull CustomTextView hotelNameTextView,
      @NonNull ItemOptionalMessageBinding optionalMessageContainer,
      @NonNull ItemReviewBinding review) {
    this.rootView = rootView;
    this.brandImageView = brandImageView;
    this.hotelNameTextView = hotelNameTextView;
    this.optionalMessageContainer = optionalMessageContainer;
    this.review = review;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.brandImageView;
      AppCompatImageView brandImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandImageView == null) {
        break missingId;
      }

      id = R.id.hotelNameTextView;
      CustomTextView hotelNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameTextView == null) {
        break missingId;
      }

      id = R.id.optionalMessageContainer;
      // Typed as a plain View, since it is only handed to the nested bind below.
      View optionalMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionalMessageContainer == null) {
        break missingId;
      }
      // Runs before review is looked up, so any exception thrown by the nested bind propagates
      // first, even when review is also missing.
      ItemOptionalMessageBinding binding_optionalMessageContainer = ItemOptionalMessageBinding.bind(optionalMessageContainer);

      id = R.id.review;
      View review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }
      ItemReviewBinding binding_review = ItemReviewBinding.bind(review);

      // The cast of the root to ConstraintLayout happens last, after all lookups and both nested
      // binds have succeeded.
      return new ItemBrandBinding((ConstraintLayout) rootView, brandImageView, hotelNameTextView,
          binding_optionalMessageContainer, binding_review);
    }
    // Example: if brandImageView exists but hotelNameTextView does not, id still holds
    // R.id.hotelNameTextView here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
