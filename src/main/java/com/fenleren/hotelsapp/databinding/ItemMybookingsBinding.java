/*
 * Binds the booking card layout item_mybookings, with a CardView root and nineteen child views
 * found by id. inflate creates the tree without attaching it, optionally adds it to a parent, and
 * passes the root to bind. bind looks up every child in a fixed order and either builds the holder
 * or throws a NullPointerException naming the first id it could not find. Because the constructor
 * is private and bind calls it only after every lookup has succeeded, each field of a returned
 * binding refers to a live view of that one inflated tree.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ItemMybookingsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout bookingCard;

  @NonNull
  public final AppCompatImageView calendarImageView;

  @NonNull
  public final TextView fromDateTextView;

  @NonNull
  public final TextView fromHourTextView;

  @NonNull
  public final CustomTextView fromLabel;

  @NonNull
  public final TextView hotelNameTextView;

  @NonNull
  public final CustomTextView manageBookingLabel;

  /**
   * A Compose host inside the card; the binding only holds it, and any composable content must be
   * set on it separately.
   */
  @NonNull
  public final ComposeView myBookingBrandHotel;

  /**
   * Both guidelines are bound even though they only position other views, so removing either from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline myBookingVG;

  @NonNull
  public final Guideline myBookingVGEnd;

  @NonNull
  public final AppCompatImageView occupancyImageView;

  @NonNull
  public final TextView occupancyTextView;

  @NonNull
  public final AppCompatImageView photoImageView;

  @NonNull
  public final TextView reservationNumberTextView;

  @NonNull
  public final TextView reservationTMSNumberTextView;

  @NonNull
  public final TextView toDateTextView;

  @NonNull
  public final TextView toHourTextView;

  @NonNull
  public final CustomTextView toLabel;

  @NonNull
  public final LinearLayout wrapperDates;

  private ItemMybookingsBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout bookingCard, @NonNull AppCompatImageView calendarImageView,
      @NonNull TextView fromDateTextView, @NonNull TextView fromHourTextView,
      @NonNull CustomTextView fromLabel, @NonNull TextView hotelNameTextView,
      @NonNull CustomTextView manageBookingLabel, @NonNull ComposeView myBookingBrandHotel,
      @NonNull Guideline myBookingVG, @NonNull Guideline myBookingVGEnd,
      @NonNull AppCompatImageView occupancyImageView, @NonNull TextView occupancyTextView,
      @NonNull AppCompatImageView photoImageView, @NonNull TextView reservationNumberTextView,
      @NonNull TextView reservationTMSNumberTextView, @NonNull TextView toDateTextView,
      @NonNull TextView toHourTextView, @NonNull CustomTextView toLabel,
      @NonNull LinearLayout wrapperDates) {
    // Reached only from bind, after all nineteen lookups have returned non-null.
    this.rootView = rootView;
    this.bookingCard = bookingCard;
    this.calendarImageView = calendarImageView;
    this.fromDateTextView = fromDateTextView;
    this.fromHourTextView = fromHourTextView;
    this.fromLabel = fromLabel;
    this.hotelNameTextView = hotelNameTextView;
    this.manageBookingLabel = manageBookingLabel;
    this.myBookingBrandHotel = myBookingBrandHotel;
    this.myBookingVG = myBookingVG;
    this.myBookingVGEnd = myBookingVGEnd;
    this.occupancyImageView = occupancyImageView;
    this.occupancyTextView = occupancyTextView;
    this.photoImageView = photoImageView;
    this.reservationNumberTextView = reservationNumberTextView;
    this.reservationTMSNumberTextView = reservationTMSNumberTextView;
    this.toDateTextView = toDateTextView;
    this.toHourTextView = toHourTextView;
    this.toLabel = toLabel;
    this.wrapperDates = wrapperDates;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // This is the outer CardView passed to bind; bookingCard is a separate ConstraintLayout found
    // among its children.
    return rootView;
  }

  @NonNull
  public static ItemMybookingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which leaves the card detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMybookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is always the card
    // itself, which bind needs in order to cast it to CardView.
    View root = inflater.inflate(R.layout.item_mybookings, parent, false);
    // parent must be non-null on this path, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMybookingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup writes its id before searching, so at any break id holds the id of the view
    // that was not found.
    missingId: {
      id = R.id.bookingCard;
      // findChildViewById searches the root's children, so a view matching an id only on the root
      // itself is not returned here.
      ConstraintLayout bookingCard = ViewBindings.findChildViewById(rootView, id);
      if (bookingCard == null) {
        break missingId;
      }

      id = R.id.calendarImageView;
      AppCompatImageView calendarImageView = ViewBindings.findChildViewById(rootView, id);
      if (calendarImageView == null) {
        break missingId;
      }

      id = R.id.fromDateTextView;
      TextView fromDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromDateTextView == null) {
        break missingId;
      }

      id = R.id.fromHourTextView;
      TextView fromHourTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromHourTextView == null) {
        break missingId;
      }

      id = R.id.fromLabel;
      CustomTextView fromLabel = ViewBindings.findChildViewById(rootView, id);
      if (fromLabel == null) {
        break missingId;
      }

      id = R.id.hotelNameTextView;
      TextView hotelNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameTextView == null) {
        break missingId;
      }

      id = R.id.manageBookingLabel;
      CustomTextView manageBookingLabel = ViewBindings.findChildViewById(rootView, id);
      if (manageBookingLabel == null) {
        break missingId;
      }

      id = R.id.myBookingBrandHotel;
      // If the layout declared a different class under this id, the assignment to ComposeView
      // would fail with ClassCastException instead of reaching the null check.
      ComposeView myBookingBrandHotel = ViewBindings.findChildViewById(rootView, id);
      if (myBookingBrandHotel == null) {
        break missingId;
      }

      id = R.id.myBookingVG;
      Guideline myBookingVG = ViewBindings.findChildViewById(rootView, id);
      if (myBookingVG == null) {
        break missingId;
      }

      id = R.id.myBookingVGEnd;
      Guideline myBookingVGEnd = ViewBindings.findChildViewById(rootView, id);
      if (myBookingVGEnd == null) {
        break missingId;
      }

      id = R.id.occupancyImageView;
      AppCompatImageView occupancyImageView = ViewBindings.findChildViewById(rootView, id);
      if (occupancyImageView == null) {
        break missingId;
      }

      id = R.id.occupancyTextView;
      TextView occupancyTextView = ViewBindings.findChildViewById(rootView, id);
      if (occupancyTextView == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      AppCompatImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.reservationNumberTextView;
      TextView reservationNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationNumberTextView == null) {
        break missingId;
      }

      id = R.id.reservationTMSNumberTextView;
      // Kept separate from reservationNumberTextView; both ids are required, and lacking either
      // one ends the bind.
      TextView reservationTMSNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationTMSNumberTextView == null) {
        break missingId;
      }

      id = R.id.toDateTextView;
      TextView toDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (toDateTextView == null) {
        break missingId;
      }

      id = R.id.toHourTextView;
      TextView toHourTextView = ViewBindings.findChildViewById(rootView, id);
      if (toHourTextView == null) {
        break missingId;
      }

      id = R.id.toLabel;
      CustomTextView toLabel = ViewBindings.findChildViewById(rootView, id);
      if (toLabel == null) {
        break missingId;
      }

      id = R.id.wrapperDates;
      // Last lookup: if only wrapperDates is absent, the eighteen earlier lookups succeed first,
      // and the error names wrapperDates.
      LinearLayout wrapperDates = ViewBindings.findChildViewById(rootView, id);
      if (wrapperDates == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups, so a root that is not a
      // CardView fails with ClassCastException only when every child exists.
      return new ItemMybookingsBinding((CardView) rootView, bookingCard, calendarImageView,
          fromDateTextView, fromHourTextView, fromLabel, hotelNameTextView, manageBookingLabel,
          myBookingBrandHotel, myBookingVG, myBookingVGEnd, occupancyImageView, occupancyTextView,
          photoImageView, reservationNumberTextView, reservationTMSNumberTextView, toDateTextView,
          toHourTextView, toLabel, wrapperDates);
    }
    // getResourceName turns the numeric id into a package:id/name form, so the message carries the
    // readable view name, for example one ending in ":id/toLabel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
