/*
 * Gives typed access to a hotel contact card: a CardView root with a name CustomTextView, phone,
 * email and fax icons, a ConstraintLayout and three LinearLayout lists. The inflate overloads
 * build the view and pass it to bind. bind walks the ids in a fixed order, takes the root as the
 * card field partway through, and builds the binding only when all eight children are found. If
 * one is missing it throws, naming the first absent id.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ItemHotelContactCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomTextView contactNameTextView;

  @NonNull
  public final ImageView emailImageView;

  @NonNull
  public final ImageView faxImageView;

  @NonNull
  public final LinearLayout faxListLinearLayout;

  /**
   * Refers to the same CardView as rootView; no child lookup produces it.
   */
  @NonNull
  public final CardView hotelContactCardView;

  /**
   * The name hotelContactConstantLayout is used exactly as the layout defines it; lookups and
   * field access must match it.
   */
  @NonNull
  public final ConstraintLayout hotelContactConstantLayout;

  @NonNull
  public final LinearLayout mailListLinearLayout;

  @NonNull
  public final ImageView phoneImageView;

  @NonNull
  public final LinearLayout phoneListLinearLayout;

  private ItemHotelContactCardBinding(@NonNull CardView rootView,
      @NonNull CustomTextView contactNameTextView, @NonNull ImageView emailImageView,
      @NonNull ImageView faxImageView, @NonNull LinearLayout faxListLinearLayout,
      @NonNull CardView hotelContactCardView,
      @NonNull ConstraintLayout hotelContactConstantLayout,
      @NonNull LinearLayout mailListLinearLayout, @NonNull ImageView phoneImageView,
      @NonNull LinearLayout phoneListLinearLayout) {
    this.rootView = rootView;
    this.contactNameTextView = contactNameTextView;
    this.emailImageView = emailImageView;
    this.faxImageView = faxImageView;
    this.faxListLinearLayout = faxListLinearLayout;
    this.hotelContactCardView = hotelContactCardView;
    this.hotelContactConstantLayout = hotelContactConstantLayout;
    this.mailListLinearLayout = mailListLinearLayout;
    this.phoneImageView = phoneImageView;
    this.phoneListLinearLayout = phoneListLinearLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelContactCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelContactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but no attach returns the card itself, so the bind below starts from
    // the right root.
    View root = inflater.inflate(R.layout.item_hotel_contact_card, parent, false);
    if (attachToParent) {
      // The card is added to parent only on request; attachToParent true with a null parent throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelContactCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contactNameTextView;
      // The generic lookup casts at this assignment, so a view with this id that is not a
      // CustomTextView throws ClassCastException.
      CustomTextView contactNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTextView == null) {
        break missingId;
      }

      id = R.id.emailImageView;
      ImageView emailImageView = ViewBindings.findChildViewById(rootView, id);
      if (emailImageView == null) {
        break missingId;
      }

      id = R.id.faxImageView;
      ImageView faxImageView = ViewBindings.findChildViewById(rootView, id);
      if (faxImageView == null) {
        break missingId;
      }

      id = R.id.faxListLinearLayout;
      LinearLayout faxListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (faxListLinearLayout == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a CardView fails with
      // ClassCastException once the first four children are found, before the later ids are
      // checked.
      CardView hotelContactCardView = (CardView) rootView;

      id = R.id.hotelContactConstantLayout;
      ConstraintLayout hotelContactConstantLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelContactConstantLayout == null) {
        break missingId;
      }

      id = R.id.mailListLinearLayout;
      LinearLayout mailListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailListLinearLayout == null) {
        break missingId;
      }

      id = R.id.phoneImageView;
      ImageView phoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (phoneImageView == null) {
        break missingId;
      }

      id = R.id.phoneListLinearLayout;
      LinearLayout phoneListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneListLinearLayout == null) {
        break missingId;
      }

      // Built only after all eight lookups succeed, with rootView supplying both the root and
      // hotelContactCardView.
      return new ItemHotelContactCardBinding((CardView) rootView, contactNameTextView, emailImageView,
          faxImageView, faxListLinearLayout, hotelContactCardView, hotelContactConstantLayout,
          mailListLinearLayout, phoneImageView, phoneListLinearLayout);
    }
    // e.g. if only phoneListLinearLayout is absent, seven lookups pass and the message names that
    // last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
