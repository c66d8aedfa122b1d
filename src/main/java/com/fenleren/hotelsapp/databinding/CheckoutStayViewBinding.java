/*
 * Gives typed access to the checkout stay card inflated from checkout_stay_view, a
 * ConstraintLayout root with fourteen required children: hotel name and address, check-in and
 * check-out label, date and hour, the nights count, a background image, two guidelines and two
 * dividers. The inflate overloads build the view tree and hand its root to bind, which finds every
 * child once; the private constructor then stores them in final fields. A layout that lacks any of
 * the fourteen ids fails in bind with the name of the first absent one, so no field is ever left
 * null.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class CheckoutStayViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline checkoutBottomGuideline;

  @NonNull
  public final CustomTextView checkoutCheckInDateTv;

  @NonNull
  public final CustomTextView checkoutCheckInHourTv;

  @NonNull
  public final CustomTextView checkoutCheckInLabelTv;

  @NonNull
  public final CustomTextView checkoutCheckOutDateTv;

  @NonNull
  public final CustomTextView checkoutCheckOutHourTv;

  @NonNull
  public final CustomTextView checkoutCheckOutLabelTv;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View checkoutHorizontalDivider;

  @NonNull
  public final CustomTextView checkoutHotelAddressTv;

  @NonNull
  public final CustomTextView checkoutHotelNameTv;

  @NonNull
  public final CustomTextView checkoutNightsTv;

  /**
   * Declared as AppCompatImageView, so if the layout put another view type under this id, the
   * assignment in bind would fail with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView checkoutStayBackground;

  @NonNull
  public final Guideline checkoutTopGuideline;

  @NonNull
  public final View checkoutVerticalDivider;

  /**
   * Private; bind is its only caller and passes the views in the same alphabetical order as the
   * fields.
   */
  private CheckoutStayViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline checkoutBottomGuideline, @NonNull CustomTextView checkoutCheckInDateTv,
      @NonNull CustomTextView checkoutCheckInHourTv, @NonNull CustomTextView checkoutCheckInLabelTv,
      @NonNull CustomTextView checkoutCheckOutDateTv,
      @NonNull CustomTextView checkoutCheckOutHourTv,
      @NonNull CustomTextView checkoutCheckOutLabelTv, @NonNull View checkoutHorizontalDivider,
      @NonNull CustomTextView checkoutHotelAddressTv, @NonNull CustomTextView checkoutHotelNameTv,
      @NonNull CustomTextView checkoutNightsTv, @NonNull AppCompatImageView checkoutStayBackground,
      @NonNull Guideline checkoutTopGuideline, @NonNull View checkoutVerticalDivider) {
    this.rootView = rootView;
    this.checkoutBottomGuideline = checkoutBottomGuideline;
    this.checkoutCheckInDateTv = checkoutCheckInDateTv;
    this.checkoutCheckInHourTv = checkoutCheckInHourTv;
    this.checkoutCheckInLabelTv = checkoutCheckInLabelTv;
    this.checkoutCheckOutDateTv = checkoutCheckOutDateTv;
    this.checkoutCheckOutHourTv = checkoutCheckOutHourTv;
    this.checkoutCheckOutLabelTv = checkoutCheckOutLabelTv;
    this.checkoutHorizontalDivider = checkoutHorizontalDivider;
    this.checkoutHotelAddressTv = checkoutHotelAddressTv;
    this.checkoutHotelNameTv = checkoutHotelNameTv;
    this.checkoutNightsTv = checkoutNightsTv;
    this.checkoutStayBackground = checkoutStayBackground;
    this.checkoutTopGuideline = checkoutTopGuideline;
    this.checkoutVerticalDivider = checkoutVerticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutStayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places getRoot in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutStayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only lends layout params, and the root itself, not
    // the parent, is handed to bind.
    View root = inflater.inflate(R.layout.checkout_stay_view, parent, false);
    // With attachToParent true, a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutStayViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // The labeled block works as a forward jump: any failed lookup breaks out to the error path
    // below, and the single id variable remembers which lookup failed.
    missingId: {
      // Lookups run in alphabetical order of ids, so when several views are absent the reported
      // one comes first alphabetically, for example checkoutBottomGuideline before
      // checkoutTopGuideline.
      id = R.id.checkoutBottomGuideline;
      Guideline checkoutBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBottomGuideline == null) {
        break missingId;
      }

      id = R.id.checkoutCheckInDateTv;
      CustomTextView checkoutCheckInDateTv = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCheckInDateTv == null) {
        break missingId;
      }

      id = R.id.checkoutCheckInHourTv;
      CustomTextView checkoutCheckInHourTv = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCheckInHourTv == null) {
        break missingId;
      }

      id = R.id.checkoutCheckInLabelTv;
      CustomTextView checkoutCheckInLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCheckInLabelTv == null) {
        break missingId;
      }

      id = R.id.checkoutCheckOutDateTv;
      CustomTextView checkoutCheckOutDateTv = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCheckOutDateTv == null) {
        break missingId;
      }

      id = R.id.checkoutCheckOutHourTv;
      CustomTextView checkoutCheckOutHourTv = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCheckOutHourTv == null) {
        break missingId;
      }

      id = R.id.checkoutCheckOutLabelTv;
      CustomTextView checkoutCheckOutLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCheckOutLabelTv == null) {
        break missingId;
      }

      // The dividers are matched by id only; their class is not checked beyond View.
      id = R.id.checkoutHorizontalDivider;
      View checkoutHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (checkoutHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.checkoutHotelAddressTv;
      CustomTextView checkoutHotelAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (checkoutHotelAddressTv == null) {
        break missingId;
      }

      id = R.id.checkoutHotelNameTv;
      CustomTextView checkoutHotelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (checkoutHotelNameTv == null) {
        break missingId;
      }

      id = R.id.checkoutNightsTv;
      CustomTextView checkoutNightsTv = ViewBindings.findChildViewById(rootView, id);
      if (checkoutNightsTv == null) {
        break missingId;
      }

      id = R.id.checkoutStayBackground;
      AppCompatImageView checkoutStayBackground = ViewBindings.findChildViewById(rootView, id);
      if (checkoutStayBackground == null) {
        break missingId;
      }

      id = R.id.checkoutTopGuideline;
      Guideline checkoutTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTopGuideline == null) {
        break missingId;
      }

      id = R.id.checkoutVerticalDivider;
      View checkoutVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (checkoutVerticalDivider == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups returned non-null; casting the root throws
      // ClassCastException if the given view is not a ConstraintLayout.
      return new CheckoutStayViewBinding((ConstraintLayout) rootView, checkoutBottomGuideline,
          checkoutCheckInDateTv, checkoutCheckInHourTv, checkoutCheckInLabelTv,
          checkoutCheckOutDateTv, checkoutCheckOutHourTv, checkoutCheckOutLabelTv,
          checkoutHorizontalDivider, checkoutHotelAddressTv, checkoutHotelNameTv, checkoutNightsTv,
          checkoutStayBackground, checkoutTopGuideline, checkoutVerticalDivider);
    }
    // getResourceName gives the full package:type/name form of the id that failed, so the
    // exception text names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
