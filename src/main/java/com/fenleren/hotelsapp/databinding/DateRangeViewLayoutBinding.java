/*
 * Binds the date-range layout: four text views for check-in and check-out labels and values, a
 * divider, and a nights view, all under a ConstraintLayout root. inflate produces the tree from
 * R.layout.date_range_view_layout and hands the root to bind. bind finds all six children by id in
 * a fixed order, then either constructs the binding or throws with the first absent id's name.
 * Nothing here writes text or computes nights; callers fill the views through the public fields.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class DateRangeViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView checkInDateInputTv;

  @NonNull
  public final CustomTextView checkInDateLabelTv;

  @NonNull
  public final CustomTextView checkOutDateInputTv;

  @NonNull
  public final CustomTextView checkOutDateLabelTv;

  /**
   * Held as a plain View, so any view class placed under dateRangeDivider is accepted by bind.
   */
  @NonNull
  public final View dateRangeDivider;

  @NonNull
  public final CustomTextView numberOfNightsTv;

  /**
   * Private; bind passes the six children in the same order as the parameters, so adding a view
   * means changing both places together.
   */
  private DateRangeViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView checkInDateInputTv, @NonNull CustomTextView checkInDateLabelTv,
      @NonNull CustomTextView checkOutDateInputTv, @NonNull CustomTextView checkOutDateLabelTv,
      @NonNull View dateRangeDivider, @NonNull CustomTextView numberOfNightsTv) {
    this.rootView = rootView;
    this.checkInDateInputTv = checkInDateInputTv;
    this.checkInDateLabelTv = checkInDateLabelTv;
    this.checkOutDateInputTv = checkOutDateInputTv;
    this.checkOutDateLabelTv = checkOutDateLabelTv;
    this.dateRangeDivider = dateRangeDivider;
    this.numberOfNightsTv = numberOfNightsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateRangeViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static DateRangeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is this layout's ConstraintLayout rather than parent;
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.date_range_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateRangeViewLayoutBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error below.
    int id;
    // Example: without checkOutDateLabelTv, the first three lookups pass and the fourth breaks
    // with id set to R.id.checkOutDateLabelTv, so dateRangeDivider and numberOfNightsTv are never
    // looked up.
    missingId: {
      id = R.id.checkInDateInputTv;
      // Because the lookup is generic, a view under this id that is not a CustomTextView throws
      // ClassCastException at this assignment rather than being reported as missing.
      CustomTextView checkInDateInputTv = ViewBindings.findChildViewById(rootView, id);
      if (checkInDateInputTv == null) {
        break missingId;
      }

      id = R.id.checkInDateLabelTv;
      CustomTextView checkInDateLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (checkInDateLabelTv == null) {
        break missingId;
      }

      id = R.id.checkOutDateInputTv;
      CustomTextView checkOutDateInputTv = ViewBindings.findChildViewById(rootView, id);
      if (checkOutDateInputTv == null) {
        break missingId;
      }

      id = R.id.checkOutDateLabelTv;
      CustomTextView checkOutDateLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (checkOutDateLabelTv == null) {
        break missingId;
      }

      id = R.id.dateRangeDivider;
      View dateRangeDivider = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeDivider == null) {
        break missingId;
      }

      id = R.id.numberOfNightsTv;
      CustomTextView numberOfNightsTv = ViewBindings.findChildViewById(rootView, id);
      if (numberOfNightsTv == null) {
        break missingId;
      }

      // Reached only when all six views are found; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new DateRangeViewLayoutBinding((ConstraintLayout) rootView, checkInDateInputTv,
          checkInDateLabelTv, checkOutDateInputTv, checkOutDateLabelTv, dateRangeDivider,
          numberOfNightsTv);
    }
    // Resolves the id saved before the break into its resource name, so the message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
