/*
 * Holds typed references to the views of the price_summary_view layout so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and a caller with an already
 * inflated root can call bind directly. bind resolves ten child views by ID in a fixed order and
 * either returns a binding whose fields are all non-null or throws a NullPointerException naming
 * the first ID it could not find. Every field is set once in the constructor and never changes,
 * and instances share no state.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.checkout.form.presentation.custom.FreeCancellationView;
import com.fenleren.hotelsapp.checkout.price_summary.presentation.custom.PriceSummaryHotelAlertsView;
import com.fenleren.hotelsapp.checkout.price_summary.presentation.custom.PriceSummaryHotelConversionDisclaimerView;
import com.fenleren.hotelsapp.checkout.price_summary.presentation.custom.PricesPerRoomView;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class PriceSummaryViewBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View summaryPriceAlertsDivider;

  @NonNull
  public final CustomTextView summaryPriceAverageNightlyRate;

  @NonNull
  public final CustomTextView summaryPriceAverageNightlyRateTail;

  @NonNull
  public final PriceSummaryHotelConversionDisclaimerView summaryPriceConversionDisclaimer;

  @NonNull
  public final Guideline summaryPriceEndGuideline;

  @NonNull
  public final FreeCancellationView summaryPriceFreeCancellationUntil;

  @NonNull
  public final PriceSummaryHotelAlertsView summaryPriceHotelAlerts;

  @NonNull
  public final PricesPerRoomView summaryPriceHotelRoomPrices;

  @NonNull
  public final Guideline summaryPriceStartGuideline;

  @NonNull
  public final CustomTextView summaryPriceTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private PriceSummaryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View summaryPriceAlertsDivider, @NonNull CustomTextView summaryPriceAverageNightlyRate,
      @NonNull CustomTextView summaryPriceAverageNightlyRateTail,
      @NonNull PriceSummaryHotelConversionDisclaimerView summaryPriceConversionDisclaimer,
      @NonNull Guideline summaryPriceEndGuideline,
      @NonNull FreeCancellationView summaryPriceFreeCancellationUntil,
      @NonNull PriceSummaryHotelAlertsView summaryPriceHotelAlerts,
      @NonNull PricesPerRoomView summaryPriceHotelRoomPrices,
      @NonNull Guideline summaryPriceStartGuideline, @NonNull CustomTextView summaryPriceTitle) {
    this.rootView = rootView;
    this.summaryPriceAlertsDivider = summaryPriceAlertsDivider;
    this.summaryPriceAverageNightlyRate = summaryPriceAverageNightlyRate;
    this.summaryPriceAverageNightlyRateTail = summaryPriceAverageNightlyRateTail;
    this.summaryPriceConversionDisclaimer = summaryPriceConversionDisclaimer;
    this.summaryPriceEndGuideline = summaryPriceEndGuideline;
    this.summaryPriceFreeCancellationUntil = summaryPriceFreeCancellationUntil;
    this.summaryPriceHotelAlerts = summaryPriceHotelAlerts;
    this.summaryPriceHotelRoomPrices = summaryPriceHotelRoomPrices;
    this.summaryPriceStartGuideline = summaryPriceStartGuideline;
    this.summaryPriceTitle = summaryPriceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container, and nothing is attached;
    // a caller adding the view later must supply its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so a non-null parent only supplies LayoutParams;
    // attaching is left to the addView below so that bind receives the layout root rather than the
    // parent, which inflate would return had it attached.
    View root = inflater.inflate(R.layout.price_summary_view, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView is called on
    // null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceSummaryViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID to id before its lookup, so when a lookup returns null the break
    // leaves id holding exactly the missing ID. Example: if the title view is absent, the first
    // nine lookups succeed, id equals R.id.summaryPriceTitle at the break, and the exception
    // message names that resource.
    missingId: {
      id = R.id.summaryPriceAlertsDivider;
      View summaryPriceAlertsDivider = ViewBindings.findChildViewById(rootView, id);
      if (summaryPriceAlertsDivider == null) {
        break missingId;
      }

      id = R.id.summaryPriceAverageNightlyRate;
      CustomTextView summaryPriceAverageNightlyRate = ViewBindings.findChildViewById(rootView, id);
      if (summaryPriceAverageNightlyRate == null) {
        break missingId;
      }

      id = R.id.summaryPriceAverageNightlyRateTail;
      CustomTextView summaryPriceAverageNightlyRateTail = ViewBindings.findChildViewById(rootView, id);
      if (summaryPriceAverageNightlyRateTail == null) {
        break missingId;
      }

      id = R.id.summaryPriceConversionDisclaimer;
      PriceSummaryHotelConversionDisclaimerView summaryPriceConversionDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (summaryPriceConversionDisclaimer == null) {
        break missingId;
      }

      id = R.id.summaryPriceEndGuideline;
      Guideline summaryPriceEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (summaryPriceEndGuideline == null) {
        break missingId;
      }

      id = R.id.summaryPriceFreeCancellationUntil;
      FreeCancellationView summaryPriceFreeCancellationUntil = ViewBindings.findChildViewById(rootView, id);
      if (summaryPriceFreeCancellationUntil == null) {
        break missingId;
      }

      id = R.id.summaryPriceHotelAlerts;
      PriceSummaryHotelAlertsView summaryPriceHotelAlerts = ViewBindings.findChildViewById(rootView, id);
      if (summaryPriceHotelAlerts == null) {
        break missingId;
      }

      id = R.id.summaryPriceHotelRoomPrices;
      PricesPerRoomView summaryPriceHotelRoomPrices = ViewBindings.findChildViewById(rootView, id);
      if (summaryPriceHotelRoomPrices == null) {
        break missingId;
      }

      id = R.id.summaryPriceStartGuideline;
      Guideline summaryPriceStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (summaryPriceStartGuideline == null) {
        break missingId;
      }

      id = R.id.summaryPriceTitle;
      CustomTextView summaryPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryPriceTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-ID error.
      return new PriceSummaryViewBinding((ConstraintLayout) rootView, summaryPriceAlertsDivider,
          summaryPriceAverageNightlyRate, summaryPriceAverageNightlyRateTail,
          summaryPriceConversionDisclaimer, summaryPriceEndGuideline,
          summaryPriceFreeCancellationUntil, summaryPriceHotelAlerts, summaryPriceHotelRoomPrices,
          summaryPriceStartGuideline, summaryPriceTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
