/*
 * Binds the activity_reviews layout to typed fields so callers can reach each view of the reviews
 * screen without doing their own lookups. Both inflate overloads build the view tree from the
 * layout and pass its root to bind. bind looks up every required child by id in a fixed order and
 * calls the private constructor only if all of them are found. The first child that cannot be
 * found stops the lookups and becomes a NullPointerException naming that id's resource, so a
 * partly filled binding is never returned. An instance holds only final view references and keeps
 * no other state.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;
import com.fenleren.hotelsapp.common.view.components.HotelHeaderView;
import com.fenleren.hotelsapp.overview.view.HotelCarouselView;
import com.fenleren.hotelsapp.reviews.view.TravelerRatingSummaryCustomView;
import com.fenleren.hotelsapp.reviews.view.TravelerRatingsView;
import com.fenleren.hotelsapp.reviews.view.TravelerTypeCustomView;

public final class ActivityReviewsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the incoming view to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never looked up by id: bind assigns the root view itself here, so this field and rootView
   * refer to the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout containerReviews;

  @NonNull
  public final TextView countReviewsTextview;

  @NonNull
  public final ConstraintLayout filtersContainer;

  @NonNull
  public final HotelHeaderView hotelHeaderReviewsView;

  @NonNull
  public final RecyclerView individualGuestRecyclerView;

  @NonNull
  public final TextView rankedReviewTextview;

  @NonNull
  public final ImageView ratingTripAdvisorImageView;

  @NonNull
  public final NestedScrollView reviewNestedScrollView;

  @NonNull
  public final RecyclerView reviewsAwardRecyclerView;

  @NonNull
  public final HotelCarouselView reviewsHotelCarousel;

  @NonNull
  public final LinearLayout reviewsLayout;

  @NonNull
  public final CustomTextView titleAwardsLabel;

  @NonNull
  public final CustomTextView travelerFiltersHeaderTextView;

  @NonNull
  public final LinearLayout travelerFiltersLanguageContainerView;

  @NonNull
  public final Spinner travelerFiltersLanguageSpinner;

  @NonNull
  public final CustomTextView travelerFiltersLanguageTextView;

  @NonNull
  public final LinearLayout travelerFiltersSortContainerView;

  @NonNull
  public final Spinner travelerFiltersSortSpinner;

  @NonNull
  public final CustomTextView travelerFiltersSortTextView;

  @NonNull
  public final CustomTextView travelerRatingHeaderTextView;

  @NonNull
  public final TravelerRatingSummaryCustomView travelerRatingSummaryContainerView;

  @NonNull
  public final CustomTextView travelerRatingSummaryHeaderTextView;

  @NonNull
  public final TravelerRatingsView travelerRatingsView;

  @NonNull
  public final TravelerTypeCustomView travelerTypeContainerView;

  @NonNull
  public final CustomTextView travelerTypeRatingHeaderTextView;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null
   * before calling this.
   */
  private ActivityReviewsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerReviews, @NonNull TextView countReviewsTextview,
      @NonNull ConstraintLayout filtersContainer, @NonNull HotelHeaderView hotelHeaderReviewsView,
      @NonNull RecyclerView individualGuestRecyclerView, @NonNull TextView rankedReviewTextview,
      @NonNull ImageView ratingTripAdvisorImageView,
      @NonNull NestedScrollView reviewNestedScrollView,
      @NonNull RecyclerView reviewsAwardRecyclerView,
      @NonNull HotelCarouselView reviewsHotelCarousel, @NonNull LinearLayout reviewsLayout,
      @NonNull CustomTextView titleAwardsLabel,
      @NonNull CustomTextView travelerFiltersHeaderTextView,
      @NonNull LinearLayout travelerFiltersLanguageContainerView,
      @NonNull Spinner travelerFiltersLanguageSpinner,
      @NonNull CustomTextView travelerFiltersLanguageTextView,
      @NonNull LinearLayout travelerFiltersSortContainerView,
      @NonNull Spinner travelerFiltersSortSpinner,
      @NonNull CustomTextView travelerFiltersSortTextView,
      @NonNull CustomTextView travelerRatingHeaderTextView,
      @NonNull TravelerRatingSummaryCustomView travelerRatingSummaryContainerView,
      @NonNull CustomTextView travelerRatingSummaryHeaderTextView,
      @NonNull TravelerRatingsView travelerRatingsView,
      @NonNull TravelerTypeCustomView travelerTypeContainerView,
      @NonNull CustomTextView travelerTypeRatingHeaderTextView) {
    this.rootView = rootView;
    this.containerReviews = containerReviews;
    this.countReviewsTextview = countReviewsTextview;
    this.filtersContainer = filtersContainer;
    this.hotelHeaderReviewsView = hotelHeaderReviewsView;
    this.individualGuestRecyclerView = individualGuestRecyclerView;
    this.rankedReviewTextview = rankedReviewTextview;
    this.ratingTripAdvisorImageView = ratingTripAdvisorImageView;
    this.reviewNestedScrollView = reviewNestedScrollView;
    this.reviewsAwardRecyclerView = reviewsAwardRecyclerView;
    this.reviewsHotelCarousel = reviewsHotelCarousel;
    this.reviewsLayout = reviewsLayout;
    this.titleAwardsLabel = titleAwardsLabel;
    this.travelerFiltersHeaderTextView = travelerFiltersHeaderTextView;
    this.travelerFiltersLanguageContainerView = travelerFiltersLanguageContainerView;
    this.travelerFiltersLanguageSpinner = travelerFiltersLanguageSpinner;
    this.travelerFiltersLanguageTextView = travelerFiltersLanguageTextView;
    this.travelerFiltersSortContainerView = travelerFiltersSortContainerView;
    this.travelerFiltersSortSpinner = travelerFiltersSortSpinner;
    this.travelerFiltersSortTextView = travelerFiltersSortTextView;
    this.travelerRatingHeaderTextView = travelerRatingHeaderTextView;
    this.travelerRatingSummaryContainerView = travelerRatingSummaryContainerView;
    this.travelerRatingSummaryHeaderTextView = travelerRatingSummaryHeaderTextView;
    this.travelerRatingsView = travelerRatingsView;
    this.travelerTypeContainerView = travelerTypeContainerView;
    this.travelerTypeRatingHeaderTextView = travelerTypeRatingHeaderTextView;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed more narrowly than the View that
   * the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attaching, the inflated root gets no layout params from a parent, which
   * suits a whole-screen content view.
   */
  @NonNull
  public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, while
    // the caller's flag alone decides whether the root is added.
    View root = inflater.inflate(R.layout.activity_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a layout with a missing view throws only after its root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Expects a view inflated from activity_reviews. Each lookup searches beneath rootView, and the
   * first id that is not found decides the exception.
   */
  @NonNull
  public static ActivityReviewsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // Each step writes its id into id before the lookup, so that break missingId leaves the
    // matching id behind for the message built after the block.
    missingId: {
      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException here, before any child id is checked.
      LinearLayout containerReviews = (LinearLayout) rootView;

      // First of 24 required lookups. They run in this order, so when several ids are missing only
      // the earliest is reported; a layout lacking both filtersContainer and titleAwardsLabel
      // fails naming filtersContainer.
      id = R.id.countReviewsTextview;
      // The generic result is cast to the declared type on assignment, so a view that has this id
      // but a different class fails with ClassCastException, not the missing-view error.
      TextView countReviewsTextview = ViewBindings.findChildViewById(rootView, id);
      if (countReviewsTextview == null) {
        break missingId;
      }

      id = R.id.filtersContainer;
      ConstraintLayout filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.hotelHeaderReviewsView;
      HotelHeaderView hotelHeaderReviewsView = ViewBindings.findChildViewById(rootView, id);
      if (hotelHeaderReviewsView == null) {
        break missingId;
      }

      id = R.id.individualGuestRecyclerView;
      RecyclerView individualGuestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (individualGuestRecyclerView == null) {
        break missingId;
      }

      id = R.id.rankedReviewTextview;
      TextView rankedReviewTextview = ViewBindings.findChildViewById(rootView, id);
      if (rankedReviewTextview == null) {
        break missingId;
      }

      id = R.id.ratingTripAdvisorImageView;
      ImageView ratingTripAdvisorImageView = ViewBindings.findChildViewById(rootView, id);
      if (ratingTripAdvisorImageView == null) {
        break missingId;
      }

      id = R.id.reviewNestedScrollView;
      NestedScrollView reviewNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (reviewNestedScrollView == null) {
        break missingId;
      }

      id = R.id.reviewsAwardRecyclerView;
      RecyclerView reviewsAwardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsAwardRecyclerView == null) {
        break missingId;
      }

      id = R.id.reviewsHotelCarousel;
      HotelCarouselView reviewsHotelCarousel = ViewBindings.findChildViewById(rootView, id);
      if (reviewsHotelCarousel == null) {
        break missingId;
      }

      id = R.id.reviewsLayout;
      LinearLayout reviewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewsLayout == null) {
        break missingId;
      }

      id = R.id.titleAwardsLabel;
      CustomTextView titleAwardsLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleAwardsLabel == null) {
        break missingId;
      }

      // The language and sort filter views below are each required on their own; finding a
      // container does not make the spinner or label inside it optional.
      id = R.id.travelerFiltersHeaderTextView;
      CustomTextView travelerFiltersHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (travelerFiltersHeaderTextView == null) {
        break missingId;
      }

      id = R.id.travelerFiltersLanguageContainerView;
      LinearLayout travelerFiltersLanguageContainerView = ViewBindings.findChildViewById(rootView, id);
      if (travelerFiltersLanguageContainerView == null) {
        break missingId;
      }

      id = R.id.travelerFiltersLanguageSpinner;
      Spinner travelerFiltersLanguageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (travelerFiltersLanguageSpinner == null) {
        break missingId;
      }

      id = R.id.travelerFiltersLanguageTextView;
      CustomTextView travelerFiltersLanguageTextView = ViewBindings.findChildViewById(rootView, id);
      if (travelerFiltersLanguageTextView == null) {
        break missingId;
      }

      id = R.id.travelerFiltersSortContainerView;
      LinearLayout travelerFiltersSortContainerView = ViewBindings.findChildViewById(rootView, id);
      if (travelerFiltersSortContainerView == null) {
        break missingId;
      }

      id = R.id.travelerFiltersSortSpinner;
      Spinner travelerFiltersSortSpinner = ViewBindings.findChildViewById(rootView, id);
      if (travelerFiltersSortSpinner == null) {
        break missingId;
      }

      id = R.id.travelerFiltersSortTextView;
      CustomTextView travelerFiltersSortTextView = ViewBindings.findChildViewById(rootView, id);
      if (travelerFiltersSortTextView == null) {
        break missingId;
      }

      id = R.id.travelerRatingHeaderTextView;
      CustomTextView travelerRatingHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (travelerRatingHeaderTextView == null) {
        break missingId;
      }

      id = R.id.travelerRatingSummaryContainerView;
      TravelerRatingSummaryCustomView travelerRatingSummaryContainerView = ViewBindings.findChildViewById(rootView, id);
      if (travelerRatingSummaryContainerView == null) {
        break missingId;
      }

      id = R.id.travelerRatingSummaryHeaderTextView;
      CustomTextView travelerRatingSummaryHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (travelerRatingSummaryHeaderTextView == null) {
        break missingId;
      }

      id = R.id.travelerRatingsView;
      TravelerRatingsView travelerRatingsView = ViewBindings.findChildViewById(rootView, id);
      if (travelerRatingsView == null) {
        break missingId;
      }

      id = R.id.travelerTypeContainerView;
      TravelerTypeCustomView travelerTypeContainerView = ViewBindings.findChildViewById(rootView, id);
      if (travelerTypeContainerView == null) {
        break missingId;
      }

      // Last lookup: passing this check means all 24 children were found.
      id = R.id.travelerTypeRatingHeaderTextView;
      CustomTextView travelerTypeRatingHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (travelerTypeRatingHeaderTextView == null) {
        break missingId;
      }

      // The second cast of the root cannot fail, because the same cast on the root already
      // succeeded at the top of the block.
      return new ActivityReviewsBinding((LinearLayout) rootView, containerReviews,
          countReviewsTextview, filtersContainer, hotelHeaderReviewsView,
          individualGuestRecyclerView, rankedReviewTextview, ratingTripAdvisorImageView,
          reviewNestedScrollView, reviewsAwardRecyclerView, reviewsHotelCarousel, reviewsLayout,
          titleAwardsLabel, travelerFiltersHeaderTextView, travelerFiltersLanguageContainerView,
          travelerFiltersLanguageSpinner, travelerFiltersLanguageTextView,
          travelerFiltersSortContainerView, travelerFiltersSortSpinner, travelerFiltersSortTextView,
          travelerRatingHeaderTextView, travelerRatingSummaryContainerView,
          travelerRatingSummaryHeaderTextView, travelerRatingsView, travelerTypeContainerView,
          travelerTypeRatingHeaderTextView);
    }
    // Reached only through a break. getResourceName gives the full name, for example
    // com.fenleren.hotelsapp:id/filtersContainer, and throws Resources.NotFoundException if id is
    // not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so the missing view can be traced to the layout
    // without a debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
