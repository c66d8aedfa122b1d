/*
 * Gives typed access to the eight child views of the prices_per_room_view layout: a RecyclerView,
 * five PriceDetailView rows and two plain View dividers. Both inflate overloads load the layout
 * and hand its root to bind, which looks up each ID in a fixed order. bind either builds the
 * binding with all fields non-null or throws a NullPointerException naming the first ID it could
 * not find.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.PriceDetailView;

public final class PricesPerRoomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View pricesPerRoomAdditionalFeesDivider;

  @NonNull
  public final PriceDetailView pricesPerRoomEcertApplied;

  @NonNull
  public final PriceDetailView pricesPerRoomEstimatedAdditionalFees;

  @NonNull
  public final PriceDetailView pricesPerRoomEstimatedTaxes;

  /**
   * The only child that is neither a PriceDetailView nor a plain View; nothing in this binding
   * sets its adapter or layout manager, so the caller must do that.
   */
  @NonNull
  public final RecyclerView pricesPerRoomList;

  @NonNull
  public final PriceDetailView pricesPerRoomSubtotal;

  @NonNull
  public final View pricesPerRoomSubtotalDivider;

  @NonNull
  public final PriceDetailView pricesPerRoomTotalPrice;

  /**
   * Private, so every instance comes from bind with all views already verified non-null.
   */
  private PricesPerRoomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View pricesPerRoomAdditionalFeesDivider,
      @NonNull PriceDetailView pricesPerRoomEcertApplied,
      @NonNull PriceDetailView pricesPerRoomEstimatedAdditionalFees,
      @NonNull PriceDetailView pricesPerRoomEstimatedTaxes, @NonNull RecyclerView pricesPerRoomList,
      @NonNull PriceDetailView pricesPerRoomSubtotal, @NonNull View pricesPerRoomSubtotalDivider,
      @NonNull PriceDetailView pricesPerRoomTotalPrice) {
    this.rootView = rootView;
    this.pricesPerRoomAdditionalFeesDivider = pricesPerRoomAdditionalFeesDivider;
    this.pricesPerRoomEcertApplied = pricesPerRoomEcertApplied;
    this.pricesPerRoomEstimatedAdditionalFees = pricesPerRoomEstimatedAdditionalFees;
    this.pricesPerRoomEstimatedTaxes = pricesPerRoomEstimatedTaxes;
    this.pricesPerRoomList = pricesPerRoomList;
    this.pricesPerRoomSubtotal = pricesPerRoomSubtotal;
    this.pricesPerRoomSubtotalDivider = pricesPerRoomSubtotalDivider;
    this.pricesPerRoomTotalPrice = pricesPerRoomTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PricesPerRoomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container LayoutParams and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricesPerRoomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so parent only supplies LayoutParams and inflate
    // returns the layout root, which bind needs.
    View root = inflater.inflate(R.layout.prices_per_room_view, parent, false);
    // Precondition: passing true requires a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricesPerRoomViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so a break leaves the absent ID in it. Example: a layout
    // lacking pricesPerRoomList stops at the fifth lookup with id equal to R.id.pricesPerRoomList,
    // and the last three IDs are never checked.
    missingId: {
      id = R.id.pricesPerRoomAdditionalFeesDivider;
      View pricesPerRoomAdditionalFeesDivider = ViewBindings.findChildViewById(rootView, id);
      if (pricesPerRoomAdditionalFeesDivider == null) {
        break missingId;
      }

      id = R.id.pricesPerRoomEcertApplied;
      PriceDetailView pricesPerRoomEcertApplied = ViewBindings.findChildViewById(rootView, id);
      if (pricesPerRoomEcertApplied == null) {
        break missingId;
      }

      id = R.id.pricesPerRoomEstimatedAdditionalFees;
      PriceDetailView pricesPerRoomEstimatedAdditionalFees = ViewBindings.findChildViewById(rootView, id);
      if (pricesPerRoomEstimatedAdditionalFees == null) {
        break missingId;
      }

      id = R.id.pricesPerRoomEstimatedTaxes;
      PriceDetailView pricesPerRoomEstimatedTaxes = ViewBindings.findChildViewById(rootView, id);
      if (pricesPerRoomEstimatedTaxes == null) {
        break missingId;
      }

      id = R.id.pricesPerRoomList;
      RecyclerView pricesPerRoomList = ViewBindings.findChildViewById(rootView, id);
      if (pricesPerRoomList == null) {
        break missingId;
      }

      id = R.id.pricesPerRoomSubtotal;
      PriceDetailView pricesPerRoomSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (pricesPerRoomSubtotal == null) {
        break missingId;
      }

      id = R.id.pricesPerRoomSubtotalDivider;
      View pricesPerRoomSubtotalDivider = ViewBindings.findChildViewById(rootView, id);
      if (pricesPerRoomSubtotalDivider == null) {
        break missingId;
      }

      id = R.id.pricesPerRoomTotalPrice;
      PriceDetailView pricesPerRoomTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (pricesPerRoomTotalPrice == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException here.
      return new PricesPerRoomViewBinding((ConstraintLayout) rootView,
          pricesPerRoomAdditionalFeesDivider, pricesPerRoomEcertApplied,
          pricesPerRoomEstimatedAdditionalFees, pricesPerRoomEstimatedTaxes, pricesPerRoomList,
          pricesPerRoomSubtotal, pricesPerRoomSubtotalDivider, pricesPerRoomTotalPrice);
    }
    // Only reached by a break; the numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
