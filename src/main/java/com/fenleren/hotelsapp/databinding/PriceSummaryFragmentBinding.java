/*
 * Gives callers typed references to the price summary screen: a NestedScrollView root holding a
 * PriceSummaryCheckoutView and a RateDetailsComponent. inflate builds the tree from
 * R.layout.price_summary_fragment and passes its root to bind. bind looks up both children by id,
 * throws with the resource name of the first one missing, and then casts the root to
 * NestedScrollView.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.checkout.price_summary.presentation.custom.PriceSummaryCheckoutView;
import com.fenleren.hotelsapp.checkout.price_summary.presentation.custom.RateDetailsComponent;

public final class PriceSummaryFragmentBinding implements ViewBinding {
  /**
   * The root is stored as a NestedScrollView, so getRoot returns the scroll container typed as
   * such.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PriceSummaryCheckoutView checkoutPriceSummary;

  @NonNull
  public final RateDetailsComponent checkoutRateDetails;

  private PriceSummaryFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull PriceSummaryCheckoutView checkoutPriceSummary,
      @NonNull RateDetailsComponent checkoutRateDetails) {
    this.rootView = rootView;
    this.checkoutPriceSummary = checkoutPriceSummary;
    this.checkoutRateDetails = checkoutRateDetails;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params of parent's type while still
    // returning the layout root for bind.
    View root = inflater.inflate(R.layout.price_summary_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceSummaryFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // The price summary view is checked first, so if both custom views are missing, only
    // checkoutPriceSummary is reported.
    missingId: {
      id = R.id.checkoutPriceSummary;
      PriceSummaryCheckoutView checkoutPriceSummary = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPriceSummary == null) {
        break missingId;
      }

      id = R.id.checkoutRateDetails;
      RateDetailsComponent checkoutRateDetails = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRateDetails == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root; any other root type throws ClassCastException
      // here.
      return new PriceSummaryFragmentBinding((NestedScrollView) rootView, checkoutPriceSummary,
          checkoutRateDetails);
    }
    // id holds the id whose lookup failed, and getResourceName turns it into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
