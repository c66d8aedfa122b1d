/*
 * Wraps the circular brand item layout, a ConstraintLayout root holding a brand image, a name and
 * a selector image. The inflate overloads produce the root and hand it to bind. bind finds the
 * three children by id, aliases the root as brandItemContainer, and throws naming the first id it
 * cannot find.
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

public final class ItemCircleBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brandImageView;

  /**
   * This is the same object as rootView, filled by casting the root, so it spans the whole item
   * and not one child.
   */
  @NonNull
  public final ConstraintLayout brandItemContainer;

  @NonNull
  public final TextView brandNameTextView;

  @NonNull
  public final ImageView selectorImageView;

  private ItemCircleBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView brandImageView, @NonNull ConstraintLayout brandItemContainer,
      @NonNull TextView brandNameTextView, @NonNull ImageView selectorImageView) {
    this.rootView = rootView;
    this.brandImageView = brandImageView;
    this.brandItemContainer = brandItemContainer;
    this.brandNameTextView = brandNameTextView;
    this.selectorImageView = selectorImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the item root. Attaching happens below via
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_circle_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brandImageView;
      ImageView brandImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandImageView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the image
      // lookup but before the name and selector lookups.
      ConstraintLayout brandItemContainer = (ConstraintLayout) rootView;

      id = R.id.brandNameTextView;
      TextView brandNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandNameTextView == null) {
        break missingId;
      }

      id = R.id.selectorImageView;
      ImageView selectorImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectorImageView == null) {
        break missingId;
      }

      return new ItemCircleBrandBinding((ConstraintLayout) rootView, brandImageView,
          brandItemContainer, brandNameTextView, selectorImageView);
    }
    // Example: if brandNameTextView is absent, id holds R.id.brandNameTextView when the block
    // breaks, and the message names it. selectorImageView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
