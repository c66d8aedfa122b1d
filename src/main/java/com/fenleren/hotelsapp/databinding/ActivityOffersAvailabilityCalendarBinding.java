/*
 * Binds the offers availability calendar layout to typed fields: a container, an apply button, a
 * calendar, a date range view, a divider and a label, all under a CoordinatorLayout root. The
 * inflate overloads end in bind, which looks up six children by ID and either builds the object or
 * throws a NullPointerException naming the first one absent.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomCalendarView;
import com.fenleren.hotelsapp.common.view.components.DateRangeView;
import com.fenleren.hotelsapp.common.view.components.TextAndLinkView;

public final class ActivityOffersAvailabilityCalendarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomButton applyButton;

  @NonNull
  public final ConstraintLayout calendarActivityContainer;

  @NonNull
  public final CustomCalendarView calendarView;

  @NonNull
  public final DateRangeView dateRangePicker;

  /**
   * Typed as plain View, so the lookup only requires that some view carry this ID, whatever its
   * class.
   */
  @NonNull
  public final View divider;

  /**
   * Same object as the root, because bind casts the root rather than looking it up.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextAndLinkView smartCalendarLabel;

  private ActivityOffersAvailabilityCalendarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomButton applyButton, @NonNull ConstraintLayout calendarActivityContainer,
      @NonNull CustomCalendarView calendarView, @NonNull DateRangeView dateRangePicker,
      @NonNull View divider, @NonNull CoordinatorLayout rootLayout,
      @NonNull TextAndLinkView smartCalendarLabel) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.calendarActivityContainer = calendarActivityContainer;
    this.calendarView = calendarView;
    this.dateRangePicker = dateRangePicker;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.smartCalendarLabel = smartCalendarLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffersAvailabilityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffersAvailabilityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation; attaching is done by addView in the
    // next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_offers_availability_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffersAvailabilityCalendarBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    // Each failed check breaks to the throw after this block with id still set to the ID just
    // tried; only complete success reaches the return.
    missingId: {
      id = R.id.applyButton;
      CustomButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.calendarActivityContainer;
      ConstraintLayout calendarActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarActivityContainer == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CustomCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.dateRangePicker;
      DateRangeView dateRangePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateRangePicker == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This cast sits between the divider and smartCalendarLabel lookups. A root of the wrong
      // type therefore fails with ClassCastException before smartCalendarLabel is checked, while a
      // missing earlier child is reported first.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.smartCalendarLabel;
      TextAndLinkView smartCalendarLabel = ViewBindings.findChildViewById(rootView, id);
      if (smartCalendarLabel == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rootLayout, in the constructor's parameter
      // order.
      return new ActivityOffersAvailabilityCalendarBinding((CoordinatorLayout) rootView, applyButton,
          calendarActivityContainer, calendarView, dateRangePicker, divider, rootLayout,
          smartCalendarLabel);
    }
    // Example: a layout lacking only smartCalendarLabel passes the first five checks and the cast,
    // then reaches here with id set to R.id.smartCalendarLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
