/*
 * Gives typed, non-null access to the views of the activity_offers_smart_calendar layout. Callers
 * use an inflate overload, which inflates the layout and passes the root to bind, or call bind on
 * an existing root. bind looks up ten child ids in a fixed order plus the root cast, and throws at
 * the first one that is absent. The private constructor only stores the results, and every field
 * is final and set once.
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

import com.google.android.material.textfield.TextInputEditText;
import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomCalendarView;
import com.fenleren.hotelsapp.common.view.components.CustomPickerView;
import com.fenleren.hotelsapp.common.view.components.CustomTextInputLayout;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;
import com.fenleren.hotelsapp.common.view.components.DateRangeView;
import com.fenleren.hotelsapp.common.view.components.TextAndLinkView;

/**
 * Unlike the other screen bindings here, this one has no toolbar field. Its calendar, date range,
 * pickers and promotional-code input are plain child views found by id.
 */
public final class ActivityOffersSmartCalendarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomButton applyButton;

  @NonNull
  public final ConstraintLayout calendarActivityContainer;

  @NonNull
  public final DateRangeView calendarDateRange;

  @NonNull
  public final CustomTextView calendarMinLOSLabel;

  @NonNull
  public final CustomCalendarView calendarView;

  /**
   * The edit text and the input layout around it are separate fields, each found by its own id.
   * Code can therefore reach the text directly without going through the layout.
   */
  @NonNull
  public final TextInputEditText promotionalCodeEditText;

  @NonNull
  public final CustomTextInputLayout promotionalCodeInputLayout;

  @NonNull
  public final CustomPickerView roomsInputLayout;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextAndLinkView seeOtherRatesTextView;

  @NonNull
  public final CustomPickerView specialRateInputLayout;

  /**
   * The constructor is private so every instance comes from bind, which has already checked each
   * view; the constructor itself checks nothing.
   */
  private ActivityOffersSmartCalendarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomButton applyButton,
      @NonNull ConstraintLayout calendarActivityContainer, @NonNull DateRangeView calendarDateRange,
      @NonNull CustomTextView calendarMinLOSLabel, @NonNull CustomCalendarView calendarView,
      @NonNull TextInputEditText promotionalCodeEditText,
      @NonNull CustomTextInputLayout promotionalCodeInputLayout,
      @NonNull CustomPickerView roomsInputLayout, @NonNull CoordinatorLayout rootLayout,
      @NonNull TextAndLinkView seeOtherRatesTextView,
      @NonNull CustomPickerView specialRateInputLayout) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.calendarActivityContainer = calendarActivityContainer;
    this.calendarDateRange = calendarDateRange;
    this.calendarMinLOSLabel = calendarMinLOSLabel;
    this.calendarView = calendarView;
    this.promotionalCodeEditText = promotionalCodeEditText;
    this.promotionalCodeInputLayout = promotionalCodeInputLayout;
    this.roomsInputLayout = roomsInputLayout;
    this.rootLayout = rootLayout;
    this.seeOtherRatesTextView = seeOtherRatesTextView;
    this.specialRateInputLayout = specialRateInputLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffersSmartCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the new root unattached, so the caller must add getRoot() to a
    // container or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffersSmartCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. Attaching, when requested, happens through addView, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_offers_smart_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffersSmartCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a missing view breaks out with that id still held. For
    // example, if calendarView is absent, the four earlier views are found, id becomes
    // R.id.calendarView, and the message below names it.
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

      id = R.id.calendarDateRange;
      DateRangeView calendarDateRange = ViewBindings.findChildViewById(rootView, id);
      if (calendarDateRange == null) {
        break missingId;
      }

      id = R.id.calendarMinLOSLabel;
      CustomTextView calendarMinLOSLabel = ViewBindings.findChildViewById(rootView, id);
      if (calendarMinLOSLabel == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CustomCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.promotionalCodeEditText;
      TextInputEditText promotionalCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (promotionalCodeEditText == null) {
        break missingId;
      }

      id = R.id.promotionalCodeInputLayout;
      CustomTextInputLayout promotionalCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionalCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.roomsInputLayout;
      CustomPickerView roomsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomsInputLayout == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a CoordinatorLayout therefore throws
      // ClassCastException only after roomsInputLayout is found, and before seeOtherRatesTextView
      // and specialRateInputLayout are searched.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.seeOtherRatesTextView;
      TextAndLinkView seeOtherRatesTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeOtherRatesTextView == null) {
        break missingId;
      }

      id = R.id.specialRateInputLayout;
      CustomPickerView specialRateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialRateInputLayout == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups succeeded. rootView is passed twice: as the
      // root and again as rootLayout.
      return new ActivityOffersSmartCalendarBinding((CoordinatorLayout) rootView, applyButton,
          calendarActivityContainer, calendarDateRange, calendarMinLOSLabel, calendarView,
          promotionalCodeEditText, promotionalCodeInputLayout, roomsInputLayout, rootLayout,
          seeOtherRatesTextView, specialRateInputLayout);
    }
    // The failing numeric id is turned into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
