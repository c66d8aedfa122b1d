/*
 * Binds the results_page_list_search_header layout, giving callers typed access to its location,
 * dates, occupancy and special rates text views, three dividers and a vertical guideline. Both
 * inflate overloads end in bind, which checks ten children in order and throws on the first one
 * that is absent. The edit search container is never looked up; bind reuses the root view for it,
 * so editSearchContainer and getRoot return the same object.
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
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ResultsPageListSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  /**
   * Holds the root ConstraintLayout itself rather than a child, so a listener or style set on it
   * applies to the whole header.
   */
  @NonNull
  public final ConstraintLayout editSearchContainer;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final CustomTextView searchHeaderDatesTitle;

  @NonNull
  public final CustomTextView searchHeaderDatesValue;

  @NonNull
  public final CustomTextView searchHeaderLocationTitle;

  @NonNull
  public final CustomTextView searchHeaderLocationValue;

  @NonNull
  public final CustomTextView searchHeaderOccupancyValue;

  @NonNull
  public final CustomTextView searchHeaderSpecialRates;

  @NonNull
  public final View topDivider;

  /**
   * A Guideline is a ConstraintLayout helper rather than visible content, yet bind requires it
   * like any other child, so removing it from the layout breaks bind.
   */
  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Private, so only bind calls it, after it has checked every looked-up argument for null.
   */
  private ResultsPageListSearchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull ConstraintLayout editSearchContainer,
      @NonNull View middleDivider, @NonNull CustomTextView searchHeaderDatesTitle,
      @NonNull CustomTextView searchHeaderDatesValue,
      @NonNull CustomTextView searchHeaderLocationTitle,
      @NonNull CustomTextView searchHeaderLocationValue,
      @NonNull CustomTextView searchHeaderOccupancyValue,
      @NonNull CustomTextView searchHeaderSpecialRates, @NonNull View topDivider,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.editSearchContainer = editSearchContainer;
    this.middleDivider = middleDivider;
    this.searchHeaderDatesTitle = searchHeaderDatesTitle;
    this.searchHeaderDatesValue = searchHeaderDatesValue;
    this.searchHeaderLocationTitle = searchHeaderLocationTitle;
    this.searchHeaderLocationValue = searchHeaderLocationValue;
    this.searchHeaderOccupancyValue = searchHeaderOccupancyValue;
    this.searchHeaderSpecialRates = searchHeaderSpecialRates;
    this.topDivider = topDivider;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsPageListSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsPageListSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind expects,
    // while parent, if given, supplies only layout params.
    View root = inflater.inflate(R.layout.results_page_list_search_header, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultsPageListSearchHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block for the throw below, with id naming the view that was not found.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // This step has no lookup and no id assignment because the root is cast and reused. A
      // failure at middleDivider therefore still reports middleDivider, never this container.
      ConstraintLayout editSearchContainer = (ConstraintLayout) rootView;

      id = R.id.middleDivider;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.searchHeaderDatesTitle;
      CustomTextView searchHeaderDatesTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderDatesTitle == null) {
        break missingId;
      }

      id = R.id.searchHeaderDatesValue;
      CustomTextView searchHeaderDatesValue = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderDatesValue == null) {
        break missingId;
      }

      id = R.id.searchHeaderLocationTitle;
      CustomTextView searchHeaderLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderLocationTitle == null) {
        break missingId;
      }

      id = R.id.searchHeaderLocationValue;
      CustomTextView searchHeaderLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderLocationValue == null) {
        break missingId;
      }

      id = R.id.searchHeaderOccupancyValue;
      CustomTextView searchHeaderOccupancyValue = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderOccupancyValue == null) {
        break missingId;
      }

      id = R.id.searchHeaderSpecialRates;
      CustomTextView searchHeaderSpecialRates = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderSpecialRates == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, and it is the same object already passed
      // as editSearchContainer.
      return new ResultsPageListSearchHeaderBinding((ConstraintLayout) rootView, bottomDivider,
          editSearchContainer, middleDivider, searchHeaderDatesTitle, searchHeaderDatesValue,
          searchHeaderLocationTitle, searchHeaderLocationValue, searchHeaderOccupancyValue,
          searchHeaderSpecialRates, topDivider, verticalGuideline);
    }
    // The id is resolved to its resource name so the message shows the view's name rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
