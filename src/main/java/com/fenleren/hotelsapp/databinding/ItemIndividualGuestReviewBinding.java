/*
 * Binds one guest review entry: a ConstraintLayout with the guest's date, detail, title, avatar,
 * read-more link and an image, plus a nested response block with its own container, divider, date,
 * title, detail and read-more views. inflate builds the view and calls bind, which resolves all
 * twelve children by id in alphabetical field order. The binding is created only if every one is
 * found. Otherwise the first gap is reported by resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ItemIndividualGuestReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateHotelResponseTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView detailHotelResponseTextView;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final ImageView guestAvatarImageView;

  /**
   * A nested ConstraintLayout under the root, distinct from rootView; it is looked up like any
   * other child.
   */
  @NonNull
  public final ConstraintLayout hotelResponseContainer;

  /**
   * Typed as plain View, so any view class with this id passes the lookup without a cast failure.
   */
  @NonNull
  public final View hotelResponseDivider;

  @NonNull
  public final CustomTextView readMoreHotelResponseTextView;

  @NonNull
  public final CustomTextView readMoreTextView;

  @NonNull
  public final ImageView reviewTripAdvisorImageView;

  @NonNull
  public final TextView titleGuestReview;

  @NonNull
  public final TextView titleHotelResponseTextView;

  private ItemIndividualGuestReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateHotelResponseTextView, @NonNull TextView dateTextView,
      @NonNull TextView detailHotelResponseTextView, @NonNull TextView detailTextView,
      @NonNull ImageView guestAvatarImageView, @NonNull ConstraintLayout hotelResponseContainer,
      @NonNull View hotelResponseDivider, @NonNull CustomTextView readMoreHotelResponseTextView,
      @NonNull CustomTextView readMoreTextView, @NonNull ImageView reviewTripAdvisorImageView,
      @NonNull TextView titleGuestReview, @NonNull TextView titleHotelResponseTextView) {
    this.rootView = rootView;
    this.dateHotelResponseTextView = dateHotelResponseTextView;
    this.dateTextView = dateTextView;
    this.detailHotelResponseTextView = detailHotelResponseTextView;
    this.detailTextView = detailTextView;
    this.guestAvatarImageView = guestAvatarImageView;
    this.hotelResponseContainer = hotelResponseContainer;
    this.hotelResponseDivider = hotelResponseDivider;
    this.readMoreHotelResponseTextView = readMoreHotelResponseTextView;
    this.readMoreTextView = readMoreTextView;
    this.reviewTripAdvisorImageView = reviewTripAdvisorImageView;
    this.titleGuestReview = titleGuestReview;
    this.titleHotelResponseTextView = titleHotelResponseTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndividualGuestReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndividualGuestReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the review root that bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_individual_guest_review, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps the return value as the review root; parent must be non-null
      // when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndividualGuestReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dateHotelResponseTextView;
      // A child with this id but not a TextView fails with ClassCastException at this assignment,
      // not as a missing view.
      TextView dateHotelResponseTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateHotelResponseTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.detailHotelResponseTextView;
      TextView detailHotelResponseTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailHotelResponseTextView == null) {
        break missingId;
      }

      id = R.id.detailTextView;
      TextView detailTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTextView == null) {
        break missingId;
      }

      id = R.id.guestAvatarImageView;
      ImageView guestAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (guestAvatarImageView == null) {
        break missingId;
      }

      id = R.id.hotelResponseContainer;
      ConstraintLayout hotelResponseContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotelResponseContainer == null) {
        break missingId;
      }

      id = R.id.hotelResponseDivider;
      // Any view class satisfies this lookup, so only absence stops the walk here.
      View hotelResponseDivider = ViewBindings.findChildViewById(rootView, id);
      if (hotelResponseDivider == null) {
        break missingId;
      }

      id = R.id.readMoreHotelResponseTextView;
      CustomTextView readMoreHotelResponseTextView = ViewBindings.findChildViewById(rootView, id);
      if (readMoreHotelResponseTextView == null) {
        break missingId;
      }

      id = R.id.readMoreTextView;
      CustomTextView readMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (readMoreTextView == null) {
        break missingId;
      }

      id = R.id.reviewTripAdvisorImageView;
      ImageView reviewTripAdvisorImageView = ViewBindings.findChildViewById(rootView, id);
      if (reviewTripAdvisorImageView == null) {
        break missingId;
      }

      id = R.id.titleGuestReview;
      TextView titleGuestReview = ViewBindings.findChildViewById(rootView, id);
      if (titleGuestReview == null) {
        break missingId;
      }

      id = R.id.titleHotelResponseTextView;
      TextView titleHotelResponseTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleHotelResponseTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root cast requires the layout
      // root to be a ConstraintLayout.
      return new ItemIndividualGuestReviewBinding((ConstraintLayout) rootView,
          dateHotelResponseTextView, dateTextView, detailHotelResponseTextView, detailTextView,
          guestAvatarImageView, hotelResponseContainer, hotelResponseDivider,
          readMoreHotelResponseTextView, readMoreTextView, reviewTripAdvisorImageView,
          titleGuestReview, titleHotelResponseTextView);
    }
    // e.g. if only titleHotelResponseTextView is absent, eleven lookups succeed, id keeps that
    // last value, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
