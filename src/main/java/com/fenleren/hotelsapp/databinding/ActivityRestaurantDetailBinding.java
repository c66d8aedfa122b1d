/*
 * Turns the restaurant detail layout into an object whose fields point straight at its child
 * views, so screen code needs no repeated id lookups. The static inflate methods build the view
 * tree from R.layout.activity_restaurant_detail and hand its root to bind. bind finds each
 * required child by id, stops at the first one that is absent and throws, and otherwise passes
 * every view to the private constructor. Because only bind reaches the constructor, a finished
 * binding never holds a missing view. The toolbar is exposed as a nested ToolbarBinding rather
 * than a bare view.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;
import com.fenleren.hotelsapp.common.view.components.HotelHeaderView;
import com.fenleren.hotelsapp.overview.view.HotelCarouselView;

/**
 * Holds only final references, so a binding stays tied to the one view tree it was built from; to
 * bind a new tree, call bind or inflate again.
 */
public final class ActivityRestaurantDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomTextView bookATableTextView;

  @NonNull
  public final TextView countReviewsTextview;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final HotelHeaderView hotelHeaderReviewsView;

  @NonNull
  public final ImageView logoRestaurantImageView;

  @NonNull
  public final TextView mailTextView;

  @NonNull
  public final CustomTextView menuTextView;

  @NonNull
  public final View offersDivider;

  @NonNull
  public final CustomTextView offersHeader;

  @NonNull
  public final RecyclerView offersRecyclerView;

  @NonNull
  public final CustomTextView openingTextView;

  @NonNull
  public final ImageView ratingTripAdvisorImageView;

  @NonNull
  public final CustomTextView readMoreTextView;

  @NonNull
  public final ConstraintLayout restaurantDetailContainer;

  @NonNull
  public final HotelCarouselView restaurantHotelCarousel;

  /**
   * Not a separate child: bind fills it with the root view itself, so it equals what getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView scheduleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * A nested binding made from the view with id toolbar, so the toolbar's own children are reached
   * through this object and not from here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final NestedScrollView wrapperScrollView;

  private ActivityRestaurantDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomTextView bookATableTextView, @NonNull TextView countReviewsTextview,
      @NonNull TextView descriptionTextView, @NonNull HotelHeaderView hotelHeaderReviewsView,
      @NonNull ImageView logoRestaurantImageView, @NonNull TextView mailTextView,
      @NonNull CustomTextView menuTextView, @NonNull View offersDivider,
      @NonNull CustomTextView offersHeader, @NonNull RecyclerView offersRecyclerView,
      @NonNull CustomTextView openingTextView, @NonNull ImageView ratingTripAdvisorImageView,
      @NonNull CustomTextView readMoreTextView,
      @NonNull ConstraintLayout restaurantDetailContainer,
      @NonNull HotelCarouselView restaurantHotelCarousel, @NonNull CoordinatorLayout rootLayout,
      @NonNull TextView scheduleTextView, @NonNull TextView titleTextView,
      @NonNull ToolbarBinding toolbar, @NonNull NestedScrollView wrapperScrollView) {
    this.rootView = rootView;
    this.bookATableTextView = bookATableTextView;
    this.countReviewsTextview = countReviewsTextview;
    this.descriptionTextView = descriptionTextView;
    this.hotelHeaderReviewsView = hotelHeaderReviewsView;
    this.logoRestaurantImageView = logoRestaurantImageView;
    this.mailTextView = mailTextView;
    this.menuTextView = menuTextView;
    this.offersDivider = offersDivider;
    this.offersHeader = offersHeader;
    this.offersRecyclerView = offersRecyclerView;
    this.openingTextView = openingTextView;
    this.ratingTripAdvisorImageView = ratingTripAdvisorImageView;
    this.readMoreTextView = readMoreTextView;
    this.restaurantDetailContainer = restaurantDetailContainer;
    this.restaurantHotelCarousel = restaurantHotelCarousel;
    this.rootLayout = rootLayout;
    this.scheduleTextView = scheduleTextView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.wrapperScrollView = wrapperScrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root and not the parent, so bind
    // searches the right tree; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_restaurant_detail, parent, false);
    // attachToParent true needs a non-null parent; with a null parent this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through the same checks as a tree built elsewhere, so a layout
    // lacking a required id fails here and not on a later field access.
    return bind(root);
  }

  @NonNull
  public static ActivityRestaurantDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // exception below; falling off its end cannot happen, because the block ends with a return.
    missingId: {
      id = R.id.bookATableTextView;
      // findChildViewById returns a generic type, so the cast to the declared type happens on
      // assignment; a view of another class under this id gives a ClassCastException, not the
      // missing-view error.
      CustomTextView bookATableTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookATableTextView == null) {
        break missingId;
      }

      id = R.id.countReviewsTextview;
      TextView countReviewsTextview = ViewBindings.findChildViewById(rootView, id);
      if (countReviewsTextview == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.hotelHeaderReviewsView;
      HotelHeaderView hotelHeaderReviewsView = ViewBindings.findChildViewById(rootView, id);
      if (hotelHeaderReviewsView == null) {
        break missingId;
      }

      id = R.id.logoRestaurantImageView;
      ImageView logoRestaurantImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoRestaurantImageView == null) {
        break missingId;
      }

      id = R.id.mailTextView;
      TextView mailTextView = ViewBindings.findChildViewById(rootView, id);
      if (mailTextView == null) {
        break missingId;
      }

      id = R.id.menuTextView;
      CustomTextView menuTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuTextView == null) {
        break missingId;
      }

      id = R.id.offersDivider;
      View offersDivider = ViewBindings.findChildViewById(rootView, id);
      if (offersDivider == null) {
        break missingId;
      }

      id = R.id.offersHeader;
      CustomTextView offersHeader = ViewBindings.findChildViewById(rootView, id);
      if (offersHeader == null) {
        break missingId;
      }

      id = R.id.offersRecyclerView;
      RecyclerView offersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (offersRecyclerView == null) {
        break missingId;
      }

      id = R.id.openingTextView;
      CustomTextView openingTextView = ViewBindings.findChildViewById(rootView, id);
      if (openingTextView == null) {
        break missingId;
      }

      id = R.id.ratingTripAdvisorImageView;
      ImageView ratingTripAdvisorImageView = ViewBindings.findChildViewById(rootView, id);
      if (ratingTripAdvisorImageView == null) {
        break missingId;
      }

      id = R.id.readMoreTextView;
      CustomTextView readMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (readMoreTextView == null) {
        break missingId;
      }

      id = R.id.restaurantDetailContainer;
      ConstraintLayout restaurantDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDetailContainer == null) {
        break missingId;
      }

      id = R.id.restaurantHotelCarousel;
      HotelCarouselView restaurantHotelCarousel = ViewBindings.findChildViewById(rootView, id);
      if (restaurantHotelCarousel == null) {
        break missingId;
      }

      // No lookup and no update to id: the root itself is cast, so a root that is not a
      // CoordinatorLayout throws ClassCastException here, after the earlier lookups have passed.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.scheduleTextView;
      TextView scheduleTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because its fields come from ToolbarBinding, whose type is not known
      // here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs its own checks on the toolbar's children, so a missing view
      // inside the toolbar can also fail this call.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.wrapperScrollView;
      NestedScrollView wrapperScrollView = ViewBindings.findChildViewById(rootView, id);
      if (wrapperScrollView == null) {
        break missingId;
      }

      // Reached only when all lookups found a view; the root appears twice in the arguments, as
      // rootView and as rootLayout.
      return new ActivityRestaurantDetailBinding((CoordinatorLayout) rootView,
          bookATableTextView, countReviewsTextview, descriptionTextView, hotelHeaderReviewsView,
          logoRestaurantImageView, mailTextView, menuTextView, offersDivider, offersHeader,
          offersRecyclerView, openingTextView, ratingTripAdvisorImageView, readMoreTextView,
          restaurantDetailContainer, restaurantHotelCarousel, rootLayout, scheduleTextView,
          titleTextView, binding_toolbar, wrapperScrollView);
    }
    // id still holds the last id tried, which is the first one missing; getResourceName turns that
    // int into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; any later ones stay unchecked until this one is
    // present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
