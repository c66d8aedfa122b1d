/*
 * Binds the custom_view_review_traveler_rating_summary_item layout, whose root is a LinearLayout,
 * to its image and text children. inflate creates the tree, and bind looks both children up by id.
 * It returns an immutable holder, or throws a NullPointerException naming the first one missing.
 * No field aliases the root here, so getRoot is the only way to reach it.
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

public final class CustomViewReviewTravelerRatingSummaryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView travelerRatingSummaryImageView;

  @NonNull
  public final TextView travelerRatingSummaryTextView;

  private CustomViewReviewTravelerRatingSummaryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView travelerRatingSummaryImageView,
      @NonNull TextView travelerRatingSummaryTextView) {
    this.rootView = rootView;
    this.travelerRatingSummaryImageView = travelerRatingSummaryImageView;
    this.travelerRatingSummaryTextView = travelerRatingSummaryTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewReviewTravelerRatingSummaryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewReviewTravelerRatingSummaryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater size the root against the parent without attaching it,
    // because attachment is done by hand below. With attachToParent true, the parent must
    // therefore be non-null.
    View root = inflater.inflate(R.layout.custom_view_review_traveler_rating_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewReviewTravelerRatingSummaryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.travelerRatingSummaryImageView;
      ImageView travelerRatingSummaryImageView = ViewBindings.findChildViewById(rootView, id);
      if (travelerRatingSummaryImageView == null) {
        break missingId;
      }

      id = R.id.travelerRatingSummaryTextView;
      TextView travelerRatingSummaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (travelerRatingSummaryTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups succeed, so a root of
      // another type throws a ClassCastException at this point.
      return new CustomViewReviewTravelerRatingSummaryItemBinding((LinearLayout) rootView,
          travelerRatingSummaryImageView, travelerRatingSummaryTextView);
    }
    // The id left in place by the break decides the message, for example
    // travelerRatingSummaryTextView when only the image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
