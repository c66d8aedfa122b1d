/*
 * Binds the prices_per_room_view_holder layout, whose root is itself a PriceDetailView, so there
 * are no child lookups. inflate creates the view and bind wraps it, exposing that same view both
 * through getRoot and as the single row field.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.PriceDetailView;

public final class PricesPerRoomViewHolderBinding implements ViewBinding {
  @NonNull
  private final PriceDetailView rootView;

  /**
   * Refers to the same object as rootView, because the layout consists of that one view.
   */
  @NonNull
  public final PriceDetailView pricePerRoomRoomRow;

  private PricesPerRoomViewHolderBinding(@NonNull PriceDetailView rootView,
      @NonNull PriceDetailView pricePerRoomRoomRow) {
    this.rootView = rootView;
    this.pricePerRoomRoomRow = pricePerRoomRoomRow;
  }

  @Override
  @NonNull
  public PriceDetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static PricesPerRoomViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricesPerRoomViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prices_per_room_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricesPerRoomViewHolderBinding bind(@NonNull View rootView) {
    // An explicit null check, since no child lookup runs here that would otherwise fail; a root of
    // another type throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PriceDetailView pricePerRoomRoomRow = (PriceDetailView) rootView;

    return new PricesPerRoomViewHolderBinding((PriceDetailView) rootView, pricePerRoomRoomRow);
  }
}
