/*
 * Binds bookings_reservation_number, exposing two booking-ID text views, their labels, an icon, a
 * divider and the root container as typed fields. The inflate overloads create the tree and pass
 * it to bind, which checks six required children in order and then takes the wrapper from the root
 * itself. A missing child ends bind with a NullPointerException naming the first absent ID, so the
 * constructor only receives views that were found. The root ConstraintLayout is held twice: as
 * rootView for getRoot and as wrapperHotelInfo.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class BookingsReservationNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookingIdTextView;

  /**
   * Typed as a plain View, so any view class that carries this ID satisfies the binding.
   */
  @NonNull
  public final View dividerHotelInfoImageView;

  @NonNull
  public final AppCompatImageView iconHotelInfoImageView;

  @NonNull
  public final CustomTextView reservationLabelTextView;

  @NonNull
  public final TextView tmsBookingIdTextView;

  @NonNull
  public final CustomTextView tmsReservationLabelTextView;

  /**
   * Same object as the root, not a separate child.
   */
  @NonNull
  public final ConstraintLayout wrapperHotelInfo;

  private BookingsReservationNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookingIdTextView, @NonNull View dividerHotelInfoImageView,
      @NonNull AppCompatImageView iconHotelInfoImageView,
      @NonNull CustomTextView reservationLabelTextView, @NonNull TextView tmsBookingIdTextView,
      @NonNull CustomTextView tmsReservationLabelTextView,
      @NonNull ConstraintLayout wrapperHotelInfo) {
    this.rootView = rootView;
    this.bookingIdTextView = bookingIdTextView;
    this.dividerHotelInfoImageView = dividerHotelInfoImageView;
    this.iconHotelInfoImageView = iconHotelInfoImageView;
    this.reservationLabelTextView = reservationLabelTextView;
    this.tmsBookingIdTextView = tmsBookingIdTextView;
    this.tmsReservationLabelTextView = tmsReservationLabelTextView;
    this.wrapperHotelInfo = wrapperHotelInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingsReservationNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingsReservationNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself; parent only contributes
    // layout params until the optional addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.bookings_reservation_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingsReservationNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before searching, so after a break id holds the ID that failed; because
      // of this order, a missing bookingIdTextView is reported before any other missing view.
      id = R.id.bookingIdTextView;
      TextView bookingIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingIdTextView == null) {
        break missingId;
      }

      id = R.id.dividerHotelInfoImageView;
      // Held as a View, so whatever widget carries this ID is accepted without a narrower cast.
      View dividerHotelInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (dividerHotelInfoImageView == null) {
        break missingId;
      }

      id = R.id.iconHotelInfoImageView;
      AppCompatImageView iconHotelInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconHotelInfoImageView == null) {
        break missingId;
      }

      id = R.id.reservationLabelTextView;
      CustomTextView reservationLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationLabelTextView == null) {
        break missingId;
      }

      id = R.id.tmsBookingIdTextView;
      TextView tmsBookingIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (tmsBookingIdTextView == null) {
        break missingId;
      }

      id = R.id.tmsReservationLabelTextView;
      CustomTextView tmsReservationLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (tmsReservationLabelTextView == null) {
        break missingId;
      }

      // The wrapper is the root, taken by cast because findChildViewById searches only below the
      // view it is given; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout wrapperHotelInfo = (ConstraintLayout) rootView;

      return new BookingsReservationNumberBinding((ConstraintLayout) rootView, bookingIdTextView,
          dividerHotelInfoImageView, iconHotelInfoImageView, reservationLabelTextView,
          tmsBookingIdTextView, tmsReservationLabelTextView, wrapperHotelInfo);
    }
    // Resolves the integer ID to its resource name so the message shows a readable name instead of
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
