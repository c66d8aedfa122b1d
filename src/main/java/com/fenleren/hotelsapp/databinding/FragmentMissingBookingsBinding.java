/*
 * Inflates the fragment_missing_bookings layout and keeps typed references to six of its views: a
 * title, three input layouts, a search button and a card. Both inflate methods end in bind, which
 * can also be called on a view tree built elsewhere. bind looks each view up by id under the root
 * and builds the object only when all six are found. Otherwise it throws with the name of the
 * first missing id.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomInputLayout;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class FragmentMissingBookingsBinding implements ViewBinding {
  /**
   * Cast to LinearLayout in bind, so passing a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomInputLayout bookingNumberTextInput;

  @NonNull
  public final CustomButton findReservationButton;

  @NonNull
  public final CustomTextView findYourReservationTitle;

  @NonNull
  public final CustomInputLayout firstNameTextInput;

  @NonNull
  public final CustomInputLayout lastNameTextInput;

  @NonNull
  public final CardView searchBookingCardView;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null, which is
   * what the NonNull marks on the fields rely on.
   */
  private FragmentMissingBookingsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomInputLayout bookingNumberTextInput,
      @NonNull CustomButton findReservationButton,
      @NonNull CustomTextView findYourReservationTitle,
      @NonNull CustomInputLayout firstNameTextInput,
      @NonNull CustomInputLayout lastNameTextInput, @NonNull CardView searchBookingCardView) {
    this.rootView = rootView;
    this.bookingNumberTextInput = bookingNumberTextInput;
    this.findReservationButton = findReservationButton;
    this.findYourReservationTitle = findYourReservationTitle;
    this.firstNameTextInput = firstNameTextInput;
    this.lastNameTextInput = lastNameTextInput;
    this.searchBookingCardView = searchBookingCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissingBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissingBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, because with true the inflater would
    // return the parent rather than the layout's own root that bind needs; parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_missing_bookings, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissingBookingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its null test, so a break leaves id at the first view not found; if
    // the booking number input exists but the find button does not, id is
    // R.id.findReservationButton when the throw is reached.
    missingId: {
      id = R.id.bookingNumberTextInput;
      CustomInputLayout bookingNumberTextInput = ViewBindings.findChildViewById(rootView, id);
      if (bookingNumberTextInput == null) {
        break missingId;
      }

      id = R.id.findReservationButton;
      CustomButton findReservationButton = ViewBindings.findChildViewById(rootView, id);
      if (findReservationButton == null) {
        break missingId;
      }

      id = R.id.findYourReservationTitle;
      CustomTextView findYourReservationTitle = ViewBindings.findChildViewById(rootView, id);
      if (findYourReservationTitle == null) {
        break missingId;
      }

      id = R.id.firstNameTextInput;
      CustomInputLayout firstNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextInput == null) {
        break missingId;
      }

      id = R.id.lastNameTextInput;
      CustomInputLayout lastNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextInput == null) {
        break missingId;
      }

      id = R.id.searchBookingCardView;
      CardView searchBookingCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchBookingCardView == null) {
        break missingId;
      }

      return new FragmentMissingBookingsBinding((LinearLayout) rootView, bookingNumberTextInput,
          findReservationButton, findYourReservationTitle, firstNameTextInput, lastNameTextInput,
          searchBookingCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
