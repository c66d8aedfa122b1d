/*
 * Binds the hotel section layout: seven children found by id (text views, a link label, an icon
 * and a divider) and the ConstraintLayout root, which is also exposed as wrapperHotelInfo. inflate
 * builds custom_view_hotel_section, optionally adds it to a parent, and passes the root to bind.
 * bind checks ids in a fixed order, stops at the first missing one and throws naming it; otherwise
 * every field of the returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class CustomViewHotelSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressHotelTextView;

  /**
   * Declared as plain View, so the lookup accepts whatever view class carries this id.
   */
  @NonNull
  public final View dividerHotelInfoImageView;

  @NonNull
  public final TextView hotelEmailTextView;

  @NonNull
  public final CustomTextView hotelLinkTextView;

  @NonNull
  public final TextView hotelTelephoneTextView;

  @NonNull
  public final AppCompatImageView iconHotelInfoImageView;

  @NonNull
  public final TextView titleHotelTextView;

  /**
   * Same object as rootView; no id lookup backs it.
   */
  @NonNull
  public final ConstraintLayout wrapperHotelInfo;

  /**
   * Private; reached only from bind after all seven lookups passed.
   */
  private CustomViewHotelSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressHotelTextView, @NonNull View dividerHotelInfoImageView,
      @NonNull TextView hotelEmailTextView, @NonNull CustomTextView hotelLinkTextView,
      @NonNull TextView hotelTelephoneTextView,
      @NonNull AppCompatImageView iconHotelInfoImageView, @NonNull TextView titleHotelTextView,
      @NonNull ConstraintLayout wrapperHotelInfo) {
    this.rootView = rootView;
    this.addressHotelTextView = addressHotelTextView;
    this.dividerHotelInfoImageView = dividerHotelInfoImageView;
    this.hotelEmailTextView = hotelEmailTextView;
    this.hotelLinkTextView = hotelLinkTextView;
    this.hotelTelephoneTextView = hotelTelephoneTextView;
    this.iconHotelInfoImageView = iconHotelInfoImageView;
    this.titleHotelTextView = titleHotelTextView;
    this.wrapperHotelInfo = wrapperHotelInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewHotelSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned detached and its root layout params are not
    // built from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewHotelSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params. Adding happens below only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.custom_view_hotel_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewHotelSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if hotelEmailTextView and titleHotelTextView are both missing, the block exits at
    // the email check and the title is never looked up.
    missingId: {
      id = R.id.addressHotelTextView;
      TextView addressHotelTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressHotelTextView == null) {
        break missingId;
      }

      id = R.id.dividerHotelInfoImageView;
      View dividerHotelInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (dividerHotelInfoImageView == null) {
        break missingId;
      }

      id = R.id.hotelEmailTextView;
      TextView hotelEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (hotelEmailTextView == null) {
        break missingId;
      }

      id = R.id.hotelLinkTextView;
      CustomTextView hotelLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (hotelLinkTextView == null) {
        break missingId;
      }

      id = R.id.hotelTelephoneTextView;
      TextView hotelTelephoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (hotelTelephoneTextView == null) {
        break missingId;
      }

      id = R.id.iconHotelInfoImageView;
      AppCompatImageView iconHotelInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconHotelInfoImageView == null) {
        break missingId;
      }

      id = R.id.titleHotelTextView;
      TextView titleHotelTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleHotelTextView == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported before a wrong root type;
      // ClassCastException appears only when every child was found.
      ConstraintLayout wrapperHotelInfo = (ConstraintLayout) rootView;

      return new CustomViewHotelSectionBinding((ConstraintLayout) rootView, addressHotelTextView,
          dividerHotelInfoImageView, hotelEmailTextView, hotelLinkTextView, hotelTelephoneTextView,
          iconHotelInfoImageView, titleHotelTextView, wrapperHotelInfo);
    }
    // id is set before each lookup, so here it always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
