/*
 * Binds R.layout.item_offer_destination_hotel to final references for five child views and its
 * CardView root. inflate builds the tree and calls bind. bind casts the root first, then finds the
 * children by id, throwing a NullPointerException that names the first one missing.
 * destinationHotelContainer is the same object as the private root returned by getRoot.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ItemOfferDestinationHotelBinding implements ViewBinding {
  /**
   * Private root behind getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Alias of the root, set by a cast in bind.
   */
  @NonNull
  public final CardView destinationHotelContainer;

  @NonNull
  public final AppCompatImageView hotelLogo;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final CustomTextView noAvailableHotel;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final CustomButton seeRoomsButton;

  /**
   * Called only from bind, after all five lookups have succeeded.
   */
  private ItemOfferDestinationHotelBinding(@NonNull CardView rootView,
      @NonNull CardView destinationHotelContainer, @NonNull AppCompatImageView hotelLogo,
      @NonNull TextView hotelName, @NonNull CustomTextView noAvailableHotel,
      @NonNull TextView priceText, @NonNull CustomButton seeRoomsButton) {
    this.rootView = rootView;
    this.destinationHotelContainer = destinationHotelContainer;
    this.hotelLogo = hotelLogo;
    this.hotelName = hotelName;
    this.noAvailableHotel = noAvailableHotel;
    this.priceText = priceText;
    this.seeRoomsButton = seeRoomsButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent gives no parent layout params and leaves the root detached.
   */
  @NonNull
  public static ItemOfferDestinationHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static ItemOfferDestinationHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives layout params from parent; attaching is left to addView
    // below.
    View root = inflater.inflate(R.layout.item_offer_destination_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after the attach, so a missing child can throw with the root already in parent.
    return bind(root);
  }

  /**
   * Each result is cast to its field type, so a view of another class with a matching id gives a
   * ClassCastException. For example, seeRoomsButton must be a CustomButton.
   */
  @NonNull
  public static ItemOfferDestinationHotelBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root that is not a CardView fails with a
      // ClassCastException before any id is checked.
      CardView destinationHotelContainer = (CardView) rootView;

      // id tracks the current lookup so the thrown message names the null one. The first missing
      // view in this order is the one reported.
      id = R.id.hotelLogo;
      AppCompatImageView hotelLogo = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemOfferDestinationHotelBinding((CardView) rootView, destinationHotelContainer,
          hotelLogo, hotelName, noAvailableHotel, priceText, seeRoomsButton);
    }
    // Gives a name such as com.fenleren.hotelsapp:id/hotelName for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
