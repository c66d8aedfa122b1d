/*
 * Binds R.layout.item_offer_destination_hotel_vertical to final references for seven child views
 * and its LinearLayout root. inflate builds the tree and hands it to bind. bind finds each child
 * by id in a fixed order and throws a NullPointerException naming the first missing id.
 * destinationHotelContainer is a CardView found inside the root, and no public field holds the
 * root itself.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ItemOfferDestinationHotelVerticalBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. No public field aliases it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityNameTextView;

  /**
   * A child CardView found by id, not the root.
   */
  @NonNull
  public final CardView destinationHotelContainer;

  /**
   * Typed as ImageView, so the lookup accepts any ImageView subclass under this id.
   */
  @NonNull
  public final ImageView hotelLogo;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final CustomTextView noAvailableHotel;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final CustomButton seeRoomsButton;

  /**
   * Reached only from bind, with every lookup non-null.
   */
  private ItemOfferDestinationHotelVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityNameTextView, @NonNull CardView destinationHotelContainer,
      @NonNull ImageView hotelLogo, @NonNull TextView hotelName,
      @NonNull CustomTextView noAvailableHotel, @NonNull TextView priceText,
      @NonNull CustomButton seeRoomsButton) {
    this.rootView = rootView;
    this.cityNameTextView = cityNameTextView;
    this.destinationHotelContainer = destinationHotelContainer;
    this.hotelLogo = hotelLogo;
    this.hotelName = hotelName;
    this.noAvailableHotel = noAvailableHotel;
    this.priceText = priceText;
    this.seeRoomsButton = seeRoomsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent layout params and is not attached.
   */
  @NonNull
  public static ItemOfferDestinationHotelVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true makes addView throw a NullPointerException.
   */
  @NonNull
  public static ItemOfferDestinationHotelVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params, while the attach is left to addView
    // below.
    View root = inflater.inflate(R.layout.item_offer_destination_hotel_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child can throw with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Each found view is cast to its field type, so a different class under a matching id gives a
   * ClassCastException.
   */
  @NonNull
  public static ItemOfferDestinationHotelVerticalBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // id is reassigned before each lookup so the error names the one that was null. With several
      // missing, the first in this order is reported.
      id = R.id.cityNameTextView;
      TextView cityNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTextView == null) {
        break missingId;
      }

      id = R.id.destinationHotelContainer;
      CardView destinationHotelContainer = ViewBindings.findChildViewById(rootView, id);
      if (destinationHotelContainer == null) {
        break missingId;
      }

      id = R.id.hotelLogo;
      ImageView hotelLogo = ViewBindings.findChildViewById(rootView, id);
      if (hotelLogo == null) {
        break missingId;
      }

      id = R.id.hotelName;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.noAvailableHotel;
      CustomTextView noAvailableHotel = ViewBindings.findChildViewById(rootView, id);
      if (noAvailableHotel == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.seeRoomsButton;
      CustomButton seeRoomsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeRoomsButton == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout throws
      // a ClassCastException once every child has been found.
      return new ItemOfferDestinationHotelVerticalBinding((LinearLayout) rootView, cityNameTextView,
          destinationHotelContainer, hotelLogo, hotelName, noAvailableHotel, priceText,
          seeRoomsButton);
    }
    // Gives a full name such as com.fenleren.hotelsapp:id/seeRoomsButton for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
