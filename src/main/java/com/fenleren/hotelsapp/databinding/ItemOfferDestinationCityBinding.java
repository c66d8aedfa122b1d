/*
 * Binds R.layout.item_offer_destination_city to final references for seven child views, among them
 * a RecyclerView and a CustomTextView, plus the ConstraintLayout root. The inflate overloads build
 * the tree and pass it to bind. bind looks up the children by id and throws a NullPointerException
 * naming the first missing one. destinationCityContainer and the private rootView behind getRoot
 * are the same root object.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ItemOfferDestinationCityBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView city;

  /**
   * The root itself, cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout destinationCityContainer;

  @NonNull
  public final RecyclerView destinationHotelsRecyclerView;

  /**
   * Plain View type, so any view class with this id is accepted.
   */
  @NonNull
  public final View gradient;

  @NonNull
  public final AppCompatImageView offerImageView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final CustomTextView seeHotels;

  /**
   * Only bind calls this, once every lookup has returned non-null.
   */
  private ItemOfferDestinationCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView city, @NonNull ConstraintLayout destinationCityContainer,
      @NonNull RecyclerView destinationHotelsRecyclerView, @NonNull View gradient,
      @NonNull AppCompatImageView offerImageView, @NonNull TextView price,
      @NonNull TextView priceText, @NonNull CustomTextView seeHotels) {
    this.rootView = rootView;
    this.city = city;
    this.destinationCityContainer = destinationCityContainer;
    this.destinationHotelsRecyclerView = destinationHotelsRecyclerView;
    this.gradient = gradient;
    this.offerImageView = offerImageView;
    this.price = price;
    this.priceText = priceText;
    this.seeHotels = seeHotels;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static ItemOfferDestinationCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, a null parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static ItemOfferDestinationCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with false so the layout params come from it, while attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.item_offer_destination_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the attach, so a failed lookup can leave the root attached to parent.
    return bind(root);
  }

  /**
   * Found views are cast to their field types, so a different class under an id gives a
   * ClassCastException.
   */
  @NonNull
  public static ItemOfferDestinationCityBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // id is updated before each lookup so the message names the one that was null. The first
      // missing view in this order is the one reported.
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      // This cast runs right after the first lookup. A non-ConstraintLayout root throws a
      // ClassCastException once city is found, before the remaining lookups run.
      ConstraintLayout destinationCityContainer = (ConstraintLayout) rootView;

      id = R.id.destinationHotelsRecyclerView;
      RecyclerView destinationHotelsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (destinationHotelsRecyclerView == null) {
        break missingId;
      }

      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.offerImageView;
      AppCompatImageView offerImageView = ViewBindings.findChildViewById(rootView, id);
      if (offerImageView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.seeHotels;
      CustomTextView seeHotels = ViewBindings.findChildViewById(rootView, id);
      if (seeHotels == null) {
        break missingId;
      }

      return new ItemOfferDestinationCityBinding((ConstraintLayout) rootView, city,
          destinationCityContainer, destinationHotelsRecyclerView, gradient, offerImageView, price,
          priceText, seeHotels);
    }
    // Yields a full name such as com.fenleren.hotelsapp:id/price for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
