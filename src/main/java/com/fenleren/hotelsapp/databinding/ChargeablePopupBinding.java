/*
 * Binds chargeable_popup, a LinearLayout holding an amenity name text view and a price text view.
 * inflate creates the tree and passes it to bind, which requires both text views and then reuses
 * the root as the chargeablePopupContainer field. If either text view is missing, bind throws
 * naming the first one checked.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class ChargeablePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amenityNameTextView;

  @NonNull
  public final TextView amenityPriceTextView;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout chargeablePopupContainer;

  private ChargeablePopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amenityNameTextView, @NonNull TextView amenityPriceTextView,
      @NonNull LinearLayout chargeablePopupContainer) {
    this.rootView = rootView;
    this.amenityNameTextView = amenityNameTextView;
    this.amenityPriceTextView = amenityPriceTextView;
    this.chargeablePopupContainer = chargeablePopupContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeablePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeablePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached so the returned view is the popup's root; an attach request then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.chargeable_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeablePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amenityNameTextView;
      TextView amenityNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (amenityNameTextView == null) {
        break missingId;
      }

      // Checked second, so it is reported only when amenityNameTextView was found.
      id = R.id.amenityPriceTextView;
      TextView amenityPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (amenityPriceTextView == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast because findChildViewById looks only at
      // descendants, so a lookup by ID would never match the root.
      LinearLayout chargeablePopupContainer = (LinearLayout) rootView;

      return new ChargeablePopupBinding((LinearLayout) rootView, amenityNameTextView,
          amenityPriceTextView, chargeablePopupContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
