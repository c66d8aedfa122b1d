/*
 * Wraps the views of the item_circle_offer_category layout so callers reach them through typed
 * fields instead of looking each one up by id. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds the category image, the name text and the selector image
 * under that root and stores them, or throws if any of them is absent. The root must be a
 * ConstraintLayout, and it is stored both as the private root and as the public
 * categoryItemContainer field.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class ItemCircleOfferCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryImageView;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root itself rather
   * than by an id lookup, so any change made through this field affects the whole item.
   */
  @NonNull
  public final ConstraintLayout categoryItemContainer;

  @NonNull
  public final TextView categoryNameTextView;

  @NonNull
  public final ImageView selectorImageView;

  private ItemCircleOfferCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoryImageView, @NonNull ConstraintLayout categoryItemContainer,
      @NonNull TextView categoryNameTextView, @NonNull ImageView selectorImageView) {
    this.rootView = rootView;
    this.categoryImageView = categoryImageView;
    this.categoryItemContainer = categoryItemContainer;
    this.categoryNameTextView = categoryNameTextView;
    this.selectorImageView = selectorImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleOfferCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent. The root therefore gets no layout params from a container
    // and is not attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleOfferCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is always left to the explicit addView below, so both flag values share one
    // inflation path.
    View root = inflater.inflate(R.layout.item_circle_offer_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleOfferCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in a fixed order and id is set before each one, so when views are missing the
    // message names the first in this order. For example, with only the name text absent, id holds
    // R.id.categoryNameTextView when the block breaks.
    missingId: {
      id = R.id.categoryImageView;
      ImageView categoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageView == null) {
        break missingId;
      }

      ConstraintLayout categoryItemContainer = (ConstraintLayout) rootView;

      id = R.id.categoryNameTextView;
      TextView categoryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTextView == null) {
        break missingId;
      }

      id = R.id.selectorImageView;
      ImageView selectorImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectorImageView == null) {
        break missingId;
      }

      return new ItemCircleOfferCategoryBinding((ConstraintLayout) rootView, categoryImageView,
          categoryItemContainer, categoryNameTextView, selectorImageView);
    }
    // getResourceName turns the numeric id into a "package:type/entry" name, so the
    // NullPointerException message reads as a layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
