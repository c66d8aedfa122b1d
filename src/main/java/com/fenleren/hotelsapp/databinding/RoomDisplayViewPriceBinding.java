/*
 * Binds a ConstraintLayout-rooted price layout to typed references for an info icon, a per-night
 * label and three text views for the price amount, the saving and the undiscounted amount. inflate
 * inflates the layout and calls bind, which checks the five child IDs in order and throws on the
 * first one that is absent. No field refers to the root except through getRoot.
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
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class RoomDisplayViewPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoMessageImageView;

  @NonNull
  public final CustomTextView perNightLabel;

  @NonNull
  public final TextView priceAmountTextView;

  @NonNull
  public final TextView savingTextView;

  @NonNull
  public final TextView unDiscountedAmountTextView;

  /**
   * Private, so bind is the only path to an instance, and it is reached only when every child has
   * been found.
   */
  private RoomDisplayViewPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView infoMessageImageView, @NonNull CustomTextView perNightLabel,
      @NonNull TextView priceAmountTextView, @NonNull TextView savingTextView,
      @NonNull TextView unDiscountedAmountTextView) {
    this.rootView = rootView;
    this.infoMessageImageView = infoMessageImageView;
    this.perNightLabel = perNightLabel;
    this.priceAmountTextView = priceAmountTextView;
    this.savingTextView = savingTextView;
    this.unDiscountedAmountTextView = unDiscountedAmountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDisplayViewPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDisplayViewPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation, so the inflater returns the layout root, and the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.room_display_view_price, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDisplayViewPriceBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so the error path can report exactly which view was missing.
    int id;
    missingId: {
      id = R.id.infoMessageImageView;
      // Only children and deeper descendants of the root are searched, and a missing ID yields
      // null instead of an exception.
      ImageView infoMessageImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoMessageImageView == null) {
        break missingId;
      }

      id = R.id.perNightLabel;
      CustomTextView perNightLabel = ViewBindings.findChildViewById(rootView, id);
      if (perNightLabel == null) {
        break missingId;
      }

      id = R.id.priceAmountTextView;
      TextView priceAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceAmountTextView == null) {
        break missingId;
      }

      id = R.id.savingTextView;
      TextView savingTextView = ViewBindings.findChildViewById(rootView, id);
      if (savingTextView == null) {
        break missingId;
      }

      id = R.id.unDiscountedAmountTextView;
      TextView unDiscountedAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (unDiscountedAmountTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // five children were found.
      return new RoomDisplayViewPriceBinding((ConstraintLayout) rootView, infoMessageImageView,
          perNightLabel, priceAmountTextView, savingTextView, unDiscountedAmountTextView);
    }
    // Example: with unDiscountedAmountTextView absent, the first four lookups succeed, the fifth
    // breaks, and the exception message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
