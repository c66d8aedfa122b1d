/*
 * Holds typed references to the three text views of the search_results_section_ecert layout, whose
 * root is a LinearLayout. It can be inflated on its own or bound to an included view, as
 * SearchResultsRowRateNotOfferedBinding does. bind checks the three children in a fixed order and
 * throws a NullPointerException naming the first missing ID.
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
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class SearchResultsSectionEcertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commissionHotelTextView;

  @NonNull
  public final CustomTextView ecertLabel;

  @NonNull
  public final CustomTextView memberOnlyRateLabel;

  private SearchResultsSectionEcertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commissionHotelTextView, @NonNull CustomTextView ecertLabel,
      @NonNull CustomTextView memberOnlyRateLabel) {
    this.rootView = rootView;
    this.commissionHotelTextView = commissionHotelTextView;
    this.ecertLabel = ecertLabel;
    this.memberOnlyRateLabel = memberOnlyRateLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsSectionEcertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsSectionEcertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens separately, so bind receives this
    // layout's root and not parent.
    View root = inflater.inflate(R.layout.search_results_section_ecert, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsSectionEcertBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.commissionHotelTextView;
      TextView commissionHotelTextView = ViewBindings.findChildViewById(rootView, id);
      if (commissionHotelTextView == null) {
        break missingId;
      }

      id = R.id.ecertLabel;
      CustomTextView ecertLabel = ViewBindings.findChildViewById(rootView, id);
      if (ecertLabel == null) {
        break missingId;
      }

      id = R.id.memberOnlyRateLabel;
      CustomTextView memberOnlyRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (memberOnlyRateLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a LinearLayout, and it runs
      // only after all three lookups succeed.
      return new SearchResultsSectionEcertBinding((LinearLayout) rootView,
          commissionHotelTextView, ecertLabel, memberOnlyRateLabel);
    }
    // Example: with ecertLabel absent, id still holds R.id.ecertLabel, and the message ends in
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
