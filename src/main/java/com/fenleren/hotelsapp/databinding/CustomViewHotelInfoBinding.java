/*
 * Binds the hotel info view: text views for address, email and phone, a map image, a location view
 * and a label, plus the ConstraintLayout root under a second name. Both inflate overloads create
 * custom_view_hotel_info and pass the root to bind. bind resolves ids in a fixed order and either
 * returns a binding with every field set or throws, naming the first missing id.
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

public final class CustomViewHotelInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView emailTextView;

  /**
   * Same object as rootView, assigned in bind by casting the root instead of by a lookup.
   */
  @NonNull
  public final ConstraintLayout hotelInfoView;

  @NonNull
  public final View hotelLocationView;

  @NonNull
  public final ImageView hotelMapImageView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final CustomTextView seeLocationLabel;

  /**
   * Only bind calls this, after all six lookups succeeded, so no field is null.
   */
  private CustomViewHotelInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTextView, @NonNull TextView emailTextView,
      @NonNull ConstraintLayout hotelInfoView, @NonNull View hotelLocationView,
      @NonNull ImageView hotelMapImageView, @NonNull TextView phoneTextView,
      @NonNull CustomTextView seeLocationLabel) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.emailTextView = emailTextView;
    this.hotelInfoView = hotelInfoView;
    this.hotelLocationView = hotelLocationView;
    this.hotelMapImageView = hotelMapImageView;
    this.phoneTextView = phoneTextView;
    this.seeLocationLabel = seeLocationLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewHotelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewHotelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.custom_view_hotel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewHotelInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before any later missing id can be reported. It does not change
      // id.
      ConstraintLayout hotelInfoView = (ConstraintLayout) rootView;

      id = R.id.hotelLocationView;
      View hotelLocationView = ViewBindings.findChildViewById(rootView, id);
      if (hotelLocationView == null) {
        break missingId;
      }

      // The resource id is hotel_map_image_view while the field is hotelMapImageView, so a missing
      // map image is reported under hotel_map_image_view.
      id = R.id.hotel_map_image_view;
      ImageView hotelMapImageView = ViewBindings.findChildViewById(rootView, id);
      if (hotelMapImageView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.seeLocationLabel;
      CustomTextView seeLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (seeLocationLabel == null) {
        break missingId;
      }

      return new CustomViewHotelInfoBinding((ConstraintLayout) rootView, addressTextView,
          emailTextView, hotelInfoView, hotelLocationView, hotelMapImageView, phoneTextView,
          seeLocationLabel);
    }
    // Example: with phoneTextView missing, the first steps pass and the message ends with the full
    // resource name of phoneTextView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
