/*
 * Binds the rating section layout: a distance text view and a rating image view under a
 * LinearLayout root. Both row bindings shown call bind on their included rating view, so its
 * checks run inside theirs. bind verifies the two children in order and throws, naming the first
 * missing ID; otherwise it returns the filled binding.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class SearchResultsSectionTripadvisorRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView distanceHotelTextView;

  @NonNull
  public final ImageView ratingTripadvisorImageView;

  private SearchResultsSectionTripadvisorRatingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView distanceHotelTextView, @NonNull ImageView ratingTripadvisorImageView) {
    this.rootView = rootView;
    this.distanceHotelTextView = distanceHotelTextView;
    this.ratingTripadvisorImageView = ratingTripadvisorImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsSectionTripadvisorRatingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsSectionTripadvisorRatingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off so that bind gets this layout's root rather than parent.
    View root = inflater.inflate(R.layout.search_results_section_tripadvisor_rating, parent, false);
    if (attachToParent) {
      // A null parent here throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsSectionTripadvisorRatingBinding bind(@NonNull View rootView) {
    // Holds the ID under search, so the throw below can name it.
    int id;
    missingId: {
      id = R.id.distanceHotelTextView;
      TextView distanceHotelTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceHotelTextView == null) {
        break missingId;
      }

      id = R.id.ratingTripadvisorImageView;
      ImageView ratingTripadvisorImageView = ViewBindings.findChildViewById(rootView, id);
      if (ratingTripadvisorImageView == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both children are found; any other root type
      // throws ClassCastException.
      return new SearchResultsSectionTripadvisorRatingBinding((LinearLayout) rootView,
          distanceHotelTextView, ratingTripadvisorImageView);
    }
    // Example: without the rating image, id is still R.id.ratingTripadvisorImageView when it is
    // resolved here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
