/*
 * Binds the search_results_section_header layout: two image views, two text views and a
 * ComposeView under a ConstraintLayout root. SearchResultsRowRateNotOfferedBinding and
 * SearchResultsRowSaverPointsBinding call bind on their included header view, so a missing header
 * child makes the enclosing row's bind fail too. inflate follows the same path as the other
 * bindings: inflate, add to parent if asked, then check every child in order.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class SearchResultsSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView brandImageView;

  @NonNull
  public final TextView discountOffTextView;

  @NonNull
  public final AppCompatImageView hotelImageView;

  @NonNull
  public final TextView hotelNameTextView;

  @NonNull
  public final ComposeView srBrandHotel;

  private SearchResultsSectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView brandImageView, @NonNull TextView discountOffTextView,
      @NonNull AppCompatImageView hotelImageView, @NonNull TextView hotelNameTextView,
      @NonNull ComposeView srBrandHotel) {
    this.rootView = rootView;
    this.brandImageView = brandImageView;
    this.discountOffTextView = discountOffTextView;
    this.hotelImageView = hotelImageView;
    this.hotelNameTextView = hotelNameTextView;
    this.srBrandHotel = srBrandHotel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, with no parent layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off here so that the inflater returns the ConstraintLayout root that bind
    // expects.
    View root = inflater.inflate(R.layout.search_results_section_header, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsSectionHeaderBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so that the error names the view that failed.
    int id;
    missingId: {
      id = R.id.brandImageView;
      AppCompatImageView brandImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandImageView == null) {
        break missingId;
      }

      id = R.id.discountOffTextView;
      TextView discountOffTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountOffTextView == null) {
        break missingId;
      }

      id = R.id.hotelImageView;
      AppCompatImageView hotelImageView = ViewBindings.findChildViewById(rootView, id);
      if (hotelImageView == null) {
        break missingId;
      }

      id = R.id.hotelNameTextView;
      TextView hotelNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameTextView == null) {
        break missingId;
      }

      // Last of five lookups; with several views missing only the earliest is reported, e.g.
      // brandImageView before srBrandHotel.
      id = R.id.srBrandHotel;
      ComposeView srBrandHotel = ViewBindings.findChildViewById(rootView, id);
      if (srBrandHotel == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type, once all
      // children are found.
      return new SearchResultsSectionHeaderBinding((ConstraintLayout) rootView, brandImageView,
          discountOffTextView, hotelImageView, hotelNameTextView, srBrandHotel);
    }
    // Reached only through a break; the saved ID is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
