/*
 * Wraps the room display header layout in one object that holds a typed reference to each named
 * view in it. inflate builds the view tree and hands it to bind, and callers that already have the
 * tree call bind directly. bind looks up every child ID in a fixed order and wraps the two
 * included sub-layouts in their own binding objects. It builds the object only if every lookup
 * succeeds. The root must be a ConstraintLayout, and headerConstraintLayout refers to that same
 * root object, not to a child.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;
import com.fenleren.hotelsapp.overview.view.HotelCarouselView;
import com.fenleren.hotelsapp.resultspage.list.view.ResultsPageListSearchHeader;

public final class RoomDisplayHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same instance as the public headerConstraintLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final ComposeView composeBrandHotel;

  @NonNull
  public final ConstraintLayout headerConstraintLayout;

  @NonNull
  public final ImageView hotelMapImageView;

  @NonNull
  public final TextView hotelNameRDTextView;

  @NonNull
  public final ResultsPageListSearchHeader itemEditSearch;

  /**
   * Holds the binding of the included sub-layout rather than its raw view, so its children are
   * reached through that binding.
   */
  @NonNull
  public final ItemOptionalMessageBinding optionalMessageRDContainer;

  @NonNull
  public final TextView rdEmailTextView;

  @NonNull
  public final TextView rdPhoneTextView;

  /**
   * Like optionalMessageRDContainer, this holds the wrapping binding object, not the raw included
   * view.
   */
  @NonNull
  public final ItemReviewBinding review;

  @NonNull
  public final View roomDisplayHeaderShadow;

  @NonNull
  public final HotelCarouselView roomDisplayHotelCarousel;

  @NonNull
  public final CustomTextView seeHotelTextView;

  /**
   * Private, so bind is the only way to create an instance, and it passes only references it has
   * already checked for null.
   */
  private RoomDisplayHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTextView, @NonNull ComposeView composeBrandHotel,
      @NonNull ConstraintLayout headerConstraintLayout, @NonNull ImageView hotelMapImageView,
      @NonNull TextView hotelNameRDTextView, @NonNull ResultsPageListSearchHeader itemEditSearch,
      @NonNull ItemOptionalMessageBinding optionalMessageRDContainer,
      @NonNull TextView rdEmailTextView, @NonNull TextView rdPhoneTextView,
      @NonNull ItemReviewBinding review, @NonNull View roomDisplayHeaderShadow,
      @NonNull HotelCarouselView roomDisplayHotelCarousel, @NonNull CustomTextView seeHotelTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.composeBrandHotel = composeBrandHotel;
    this.headerConstraintLayout = headerConstraintLayout;
    this.hotelMapImageView = hotelMapImageView;
    this.hotelNameRDTextView = hotelNameRDTextView;
    this.itemEditSearch = itemEditSearch;
    this.optionalMessageRDContainer = optionalMessageRDContainer;
    this.rdEmailTextView = rdEmailTextView;
    this.rdPhoneTextView = rdPhoneTextView;
    this.review = review;
    this.roomDisplayHeaderShadow = roomDisplayHeaderShadow;
    this.roomDisplayHotelCarousel = roomDisplayHotelCarousel;
    this.seeHotelTextView = seeHotelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDisplayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDisplayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and attaching is done by hand below, so the returned root is the
    // layout's root rather than the parent. Parent is still passed so the root's layout params are
    // built for that container.
    View root = inflater.inflate(R.layout.room_display_header, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDisplayHeaderBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the ID of the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below it. A successful
    // pass never falls out of the block, because the block ends in a return.
    missingId: {
      id = R.id.addressTextView;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself, and returns null when nothing matches.
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.composeBrandHotel;
      ComposeView composeBrandHotel = ViewBindings.findChildViewById(rootView, id);
      if (composeBrandHotel == null) {
        break missingId;
      }

      // This ID belongs to the root itself, which findChildViewById does not match, so the root is
      // taken by a cast instead. A root of any other type throws ClassCastException.
      ConstraintLayout headerConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.hotelMapImageView;
      ImageView hotelMapImageView = ViewBindings.findChildViewById(rootView, id);
      if (hotelMapImageView == null) {
        break missingId;
      }

      id = R.id.hotelNameRDTextView;
      TextView hotelNameRDTextView = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameRDTextView == null) {
        break missingId;
      }

      id = R.id.itemEditSearch;
      ResultsPageListSearchHeader itemEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (itemEditSearch == null) {
        break missingId;
      }

      id = R.id.optionalMessageRDContainer;
      // The include is found as a plain View and then wrapped, so a missing include is reported
      // here before its binding is built.
      View optionalMessageRDContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionalMessageRDContainer == null) {
        break missingId;
      }
      ItemOptionalMessageBinding binding_optionalMessageRDContainer = ItemOptionalMessageBinding.bind(optionalMessageRDContainer);

      id = R.id.rdEmailTextView;
      TextView rdEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (rdEmailTextView == null) {
        break missingId;
      }

      id = R.id.rdPhoneTextView;
      TextView rdPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (rdPhoneTextView == null) {
        break missingId;
      }

      id = R.id.review;
      View review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }
      ItemReviewBinding binding_review = ItemReviewBinding.bind(review);

      id = R.id.roomDisplayHeaderShadow;
      View roomDisplayHeaderShadow = ViewBindings.findChildViewById(rootView, id);
      if (roomDisplayHeaderShadow == null) {
        break missingId;
      }

      id = R.id.roomDisplayHotelCarousel;
      HotelCarouselView roomDisplayHotelCarousel = ViewBindings.findChildViewById(rootView, id);
      if (roomDisplayHotelCarousel == null) {
        break missingId;
      }

      id = R.id.seeHotelTextView;
      CustomTextView seeHotelTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeHotelTextView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have returned non-null views.
      return new RoomDisplayHeaderBinding((ConstraintLayout) rootView, addressTextView,
          composeBrandHotel, headerConstraintLayout, hotelMapImageView, hotelNameRDTextView,
          itemEditSearch, binding_optionalMessageRDContainer, rdEmailTextView, rdPhoneTextView,
          binding_review, roomDisplayHeaderShadow, roomDisplayHotelCarousel, seeHotelTextView);
    }
    // Only the first missing ID in lookup order is reported. Example: if both hotelMapImageView
    // and review are absent, the break happens at hotelMapImageView, so only its name, in
    // package:type/entry form, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
