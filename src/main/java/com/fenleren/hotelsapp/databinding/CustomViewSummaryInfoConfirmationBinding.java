/*
 * Binds the summary-confirmation layout, whose LinearLayout root holds a dates section, an
 * occupancy section and a reservation-number view. inflate builds the tree from
 * R.layout.custom_view_summary_info_confirmation and passes its root to bind. bind finds the three
 * custom views by id in order and throws with the name of the first one absent; otherwise it
 * constructs the binding. The root is exposed twice, through getRoot and through
 * wrapperCheckoutBodyLinerLayout.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.SummaryInfoDatesView;
import com.fenleren.hotelsapp.common.view.components.SummaryInfoReservationNumberView;
import com.fenleren.hotelsapp.confirmation.presentation.custom.SummaryInfoConfirmOccupancyView;

public final class CustomViewSummaryInfoConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SummaryInfoDatesView datesSection;

  @NonNull
  public final SummaryInfoConfirmOccupancyView occupancySection;

  @NonNull
  public final SummaryInfoReservationNumberView reservationNumber;

  /**
   * Same object as rootView, since bind assigns the root to both, so either reference reaches the
   * outer LinearLayout.
   */
  @NonNull
  public final LinearLayout wrapperCheckoutBodyLinerLayout;

  private CustomViewSummaryInfoConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull SummaryInfoDatesView datesSection,
      @NonNull SummaryInfoConfirmOccupancyView occupancySection,
      @NonNull SummaryInfoReservationNumberView reservationNumber,
      @NonNull LinearLayout wrapperCheckoutBodyLinerLayout) {
    this.rootView = rootView;
    this.datesSection = datesSection;
    this.occupancySection = occupancySection;
    this.reservationNumber = reservationNumber;
    this.wrapperCheckoutBodyLinerLayout = wrapperCheckoutBodyLinerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewSummaryInfoConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. When attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static CustomViewSummaryInfoConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own LinearLayout, which bind then casts.
    View root = inflater.inflate(R.layout.custom_view_summary_info_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewSummaryInfoConfirmationBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error below.
    int id;
    // Example: if occupancySection is absent, datesSection is found first, id stays at
    // R.id.occupancySection, and reservationNumber is never searched for.
    missingId: {
      id = R.id.datesSection;
      SummaryInfoDatesView datesSection = ViewBindings.findChildViewById(rootView, id);
      if (datesSection == null) {
        break missingId;
      }

      id = R.id.occupancySection;
      SummaryInfoConfirmOccupancyView occupancySection = ViewBindings.findChildViewById(rootView, id);
      if (occupancySection == null) {
        break missingId;
      }

      id = R.id.reservationNumber;
      SummaryInfoReservationNumberView reservationNumber = ViewBindings.findChildViewById(rootView, id);
      if (reservationNumber == null) {
        break missingId;
      }

      // Taken by casting the root itself rather than by lookup, so no missing-id check applies to
      // this field.
      LinearLayout wrapperCheckoutBodyLinerLayout = (LinearLayout) rootView;

      return new CustomViewSummaryInfoConfirmationBinding((LinearLayout) rootView, datesSection,
          occupancySection, reservationNumber, wrapperCheckoutBodyLinerLayout);
    }
    // With three lookups, the reported name can only belong to datesSection, occupancySection or
    // reservationNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
