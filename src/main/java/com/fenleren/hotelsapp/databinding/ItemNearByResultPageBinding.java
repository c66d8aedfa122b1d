/*
 * Binds the item_near_by_result_page layout, a CardView holding hotel details, prices and action
 * labels. inflate builds the view tree and passes its root to bind, which fetches sixteen children
 * by id in a fixed order and reuses the root itself as resultsPageListCardView. If any child is
 * absent, bind stops at that child and throws a NullPointerException carrying its resource name,
 * so a returned binding always has every field set. Callers either inflate through this class or
 * bind a view they have already inflated.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;
import com.fenleren.hotelsapp.common.view.components.DiscountPriceView;

public final class ItemNearByResultPageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView brandImageView;

  @NonNull
  public final TextView commissionHotelTextView;

  @NonNull
  public final TextView distanceHotelTextView;

  @NonNull
  public final CustomTextView ecertLabel;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView hotelImageView;

  @NonNull
  public final TextView hotelNameTextView;

  @NonNull
  public final ImageView loadingPricesView;

  @NonNull
  public final TextView memberOnlyRateLabel;

  @NonNull
  public final CustomTextView noAvailableRoomLabel;

  /**
   * A nested CardView found among the root's children; it is not the same as rootView.
   */
  @NonNull
  public final CardView notAvailableMessage;

  @NonNull
  public final DiscountPriceView priceView;

  @NonNull
  public final ImageView ratingTripadvisorImageView;

  /**
   * Holds the same object as rootView, because bind casts the root instead of looking for a child.
   */
  @NonNull
  public final CardView resultsPageListCardView;

  @NonNull
  public final CustomTextView searchResultsFutureExploreHotelButton;

  @NonNull
  public final CustomTextView seeAllRatesButton;

  private ItemNearByResultPageBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView brandImageView, @NonNull TextView commissionHotelTextView,
      @NonNull TextView distanceHotelTextView, @NonNull CustomTextView ecertLabel,
      @NonNull Guideline guideline2, @NonNull AppCompatImageView hotelImageView,
      @NonNull TextView hotelNameTextView, @NonNull ImageView loadingPricesView,
      @NonNull TextView memberOnlyRateLabel, @NonNull CustomTextView noAvailableRoomLabel,
      @NonNull CardView notAvailableMessage, @NonNull DiscountPriceView priceView,
      @NonNull ImageView ratingTripadvisorImageView, @NonNull CardView resultsPageListCardView,
      @NonNull CustomTextView searchResultsFutureExploreHotelButton,
      @NonNull CustomTextView seeAllRatesButton) {
    this.rootView = rootView;
    this.brandImageView = brandImageView;
    this.commissionHotelTextView = commissionHotelTextView;
    this.distanceHotelTextView = distanceHotelTextView;
    this.ecertLabel = ecertLabel;
    this.guideline2 = guideline2;
    this.hotelImageView = hotelImageView;
    this.hotelNameTextView = hotelNameTextView;
    this.loadingPricesView = loadingPricesView;
    this.memberOnlyRateLabel = memberOnlyRateLabel;
    this.noAvailableRoomLabel = noAvailableRoomLabel;
    this.notAvailableMessage = notAvailableMessage;
    this.priceView = priceView;
    this.ratingTripadvisorImageView = ratingTripadvisorImageView;
    this.resultsPageListCardView = resultsPageListCardView;
    this.searchResultsFutureExploreHotelButton = searchResultsFutureExploreHotelButton;
    this.seeAllRatesButton = seeAllRatesButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the card, which is also resultsPageListCardView.
    return rootView;
  }

  @NonNull
  public static ItemNearByResultPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the card is returned detached and without a parent to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearByResultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated card as the return value, which bind needs in order to
    // treat it as the root.
    View root = inflater.inflate(R.layout.item_near_by_result_page, parent, false);
    // Adding to the parent is done by hand; a null parent combined with attachToParent true fails
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearByResultPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On the first null lookup, control leaves the block with id still set to that lookup's id;
    // lookups are not repeated and later views are not checked.
    missingId: {
      id = R.id.brandImageView;
      AppCompatImageView brandImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandImageView == null) {
        break missingId;
      }

      id = R.id.commissionHotelTextView;
      TextView commissionHotelTextView = ViewBindings.findChildViewById(rootView, id);
      if (commissionHotelTextView == null) {
        break missingId;
      }

      id = R.id.distanceHotelTextView;
      TextView distanceHotelTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceHotelTextView == null) {
        break missingId;
      }

      id = R.id.ecertLabel;
      CustomTextView ecertLabel = ViewBindings.findChildViewById(rootView, id);
      if (ecertLabel == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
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

      id = R.id.loadingPricesView;
      ImageView loadingPricesView = ViewBindings.findChildViewById(rootView, id);
      if (loadingPricesView == null) {
        break missingId;
      }

      id = R.id.memberOnlyRateLabel;
      TextView memberOnlyRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (memberOnlyRateLabel == null) {
        break missingId;
      }

      id = R.id.noAvailableRoomLabel;
      CustomTextView noAvailableRoomLabel = ViewBindings.findChildViewById(rootView, id);
      if (noAvailableRoomLabel == null) {
        break missingId;
      }

      id = R.id.notAvailableMessage;
      CardView notAvailableMessage = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableMessage == null) {
        break missingId;
      }

      id = R.id.priceView;
      // DiscountPriceView comes from the app's own components; the generic lookup returns it with
      // that type and fails only if the view is missing.
      DiscountPriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.ratingTripadvisorImageView;
      ImageView ratingTripadvisorImageView = ViewBindings.findChildViewById(rootView, id);
      if (ratingTripadvisorImageView == null) {
        break missingId;
      }

      // The root cast is placed between two lookups and does not touch id; it throws
      // ClassCastException if the root is not a CardView, before the last two lookups run.
      CardView resultsPageListCardView = (CardView) rootView;

      // If this lookup fails, id was just set here, so the error names this button and not a view
      // checked earlier.
      id = R.id.searchResultsFutureExploreHotelButton;
      CustomTextView searchResultsFutureExploreHotelButton = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsFutureExploreHotelButton == null) {
        break missingId;
      }

      id = R.id.seeAllRatesButton;
      CustomTextView seeAllRatesButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllRatesButton == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so resultsPageListCardView and
      // getRoot() return the same card.
      return new ItemNearByResultPageBinding((CardView) rootView, brandImageView,
          commissionHotelTextView, distanceHotelTextView, ecertLabel, guideline2, hotelImageView,
          hotelNameTextView, loadingPricesView, memberOnlyRateLabel, noAvailableRoomLabel,
          notAvailableMessage, priceView, ratingTripadvisorImageView, resultsPageListCardView,
          searchResultsFutureExploreHotelButton, seeAllRatesButton);
    }
    // For example, if only seeAllRatesButton is missing, fifteen lookups succeed, id ends as
    // R.id.seeAllRatesButton, and the message ends with ":id/seeAllRatesButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
