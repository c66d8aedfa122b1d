/*
 * Binds the traveler_rating_row layout, a LinearLayout holding two text views and a
 * PercentageBarView from the app's own components. inflate hands the new tree to bind, which
 * resolves the three children in the order number, bar, title. bind throws naming the first absent
 * ID, so a returned binding always has all three.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.PercentageBarView;

public final class TravelerRatingRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numberRateTextView;

  @NonNull
  public final PercentageBarView percentBarView;

  @NonNull
  public final TextView titleRateTextView;

  private TravelerRatingRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView numberRateTextView, @NonNull PercentageBarView percentBarView,
      @NonNull TextView titleRateTextView) {
    this.rootView = rootView;
    this.numberRateTextView = numberRateTextView;
    this.percentBarView = percentBarView;
    this.titleRateTextView = titleRateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelerRatingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelerRatingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.traveler_rating_row, parent, false);
    if (attachToParent) {
      // With attachToParent true, each call appends a new row to the end of parent; nothing here
      // removes earlier rows.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelerRatingRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.numberRateTextView;
      TextView numberRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberRateTextView == null) {
        break missingId;
      }

      id = R.id.percentBarView;
      // The result is typed as PercentageBarView, so a view of another class carrying this ID
      // fails with a ClassCastException rather than the missing-view error.
      PercentageBarView percentBarView = ViewBindings.findChildViewById(rootView, id);
      if (percentBarView == null) {
        break missingId;
      }

      id = R.id.titleRateTextView;
      TextView titleRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleRateTextView == null) {
        // Example: a layout with the number and bar views but no title reaches this break with id
        // equal to R.id.titleRateTextView, and the message names that entry.
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups pass.
      return new TravelerRatingRowBinding((LinearLayout) rootView, numberRateTextView,
          percentBarView, titleRateTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
