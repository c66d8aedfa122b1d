/*
 * Binds the activity_calendar layout: an apply button, a ConstraintLayout container, a calendar
 * view, a date-range view and a divider, under a CoordinatorLayout root. inflate creates the view
 * tree, attaches it only through an explicit addView when asked, and passes the root to bind. bind
 * looks up the five child views in a fixed order, reuses the root as rootLayout, and never returns
 * a partial result: it either builds the whole binding or throws.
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

public final class ActivityCalendarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomButton applyButton;

  /**
   * A child container found by ID, separate from the CoordinatorLayout held by rootView and
   * rootLayout.
   */
  @NonNull
  public final ConstraintLayout calendarActivityContainer;

  @NonNull
  public final CustomCalendarView calendarView;

  @NonNull
  public final DateRangeView dateRangeView;

  @NonNull
  public final View divider;

  /**
   * Same object as rootView; no lookup is made for it.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  private ActivityCalendarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomButton applyButton, @NonNull ConstraintLayout calendarActivityContainer,
      @NonNull CustomCalendarView calendarView, @NonNull DateRangeView dateRangeView,
      @NonNull View divider, @NonNull CoordinatorLayout rootLayout) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.calendarActivityContainer = calendarActivityContainer;
    this.calendarView = calendarView;
    this.dateRangeView = dateRangeView;
    this.divider = divider;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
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

      // The result is assigned to a typed local, so a view with this ID but of another class fails
      // with ClassCastException instead of being reported as missing; the same holds for
      // dateRangeView below.
      id = R.id.calendarView;
      CustomCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.dateRangeView;
      DateRangeView dateRangeView = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is the rootLayout, so it is cast, not searched for; a root of another type throws
      // ClassCastException here.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      return new ActivityCalendarBinding((CoordinatorLayout) rootView, applyButton,
          calendarActivityContainer, calendarView, dateRangeView, divider, rootLayout);
    }
    // For example, with applyButton absent, id is R.id.applyButton from the very first step and no
    // other view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
