/*
 * Binds the view_custom_calendar layout, a LinearLayout root with a divider, a days-of-week
 * container and a MaterialCalendarView from the app's own materialcalendarview package. inflate
 * builds the tree, and bind resolves the three children by ID in that order. bind returns a
 * binding only when all three are present; otherwise it throws with the missing ID's resource
 * name.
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
import com.fenleren.hotelsapp.common.view.materialcalendarview.MaterialCalendarView;

public final class ViewCustomCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View, so only the presence of the ID is checked, not the view's class.
   */
  @NonNull
  public final View calendarDivider;

  @NonNull
  public final LinearLayout daysOfWeekContainer;

  /**
   * The lookup casts to MaterialCalendarView, so a different class carrying this ID fails with a
   * ClassCastException.
   */
  @NonNull
  public final MaterialCalendarView materialCalendar;

  private ViewCustomCalendarBinding(@NonNull LinearLayout rootView, @NonNull View calendarDivider,
      @NonNull LinearLayout daysOfWeekContainer, @NonNull MaterialCalendarView materialCalendar) {
    this.rootView = rootView;
    this.calendarDivider = calendarDivider;
    this.daysOfWeekContainer = daysOfWeekContainer;
    this.materialCalendar = materialCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_custom_calendar, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null when attachToParent is true. The
      // single-argument inflate always passes false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendarDivider;
      View calendarDivider = ViewBindings.findChildViewById(rootView, id);
      if (calendarDivider == null) {
        break missingId;
      }

      id = R.id.daysOfWeekContainer;
      LinearLayout daysOfWeekContainer = ViewBindings.findChildViewById(rootView, id);
      if (daysOfWeekContainer == null) {
        break missingId;
      }

      id = R.id.materialCalendar;
      MaterialCalendarView materialCalendar = ViewBindings.findChildViewById(rootView, id);
      if (materialCalendar == null) {
        // Example: if daysOfWeekContainer is missing, id is left at R.id.daysOfWeekContainer and
        // materialCalendar is never searched for.
        break missingId;
      }

      return new ViewCustomCalendarBinding((LinearLayout) rootView, calendarDivider,
          daysOfWeekContainer, materialCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
