/*
 * Gives typed access to the views of the fragment_bookings layout: three input layouts, two
 * buttons, two images, two labels and a card under a ConstraintLayout root. inflate builds the
 * view tree and hands it to bind. bind finds each required child by id and either returns a
 * binding whose public final fields point at those views or throws, naming the first one it could
 * not find. Callers read the fields and show getRoot; the binding holds no other state.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomInputLayout;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class FragmentBookingsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; rootFragment holds this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomInputLayout bookingNumberTextInput;

  @NonNull
  public final CustomInputLayout firstNameTextInput;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomTextView labelSingInTextView;

  @NonNull
  public final CustomInputLayout lastNameTextInput;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final CustomTextView reservationLabelTextView;

  @NonNull
  public final ConstraintLayout rootFragment;

  @NonNull
  public final CardView searchBookingCardView;

  @NonNull
  public final CustomButton searchButton;

  @NonNull
  public final CustomButton signInButton;

  private FragmentBookingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomInputLayout bookingNumberTextInput,
      @NonNull CustomInputLayout firstNameTextInput, @NonNull ImageView imageView,
      @NonNull CustomTextView labelSingInTextView, @NonNull CustomInputLayout lastNameTextInput,
      @NonNull ImageView logoImageView, @NonNull CustomTextView reservationLabelTextView,
      @NonNull ConstraintLayout rootFragment, @NonNull CardView searchBookingCardView,
      @NonNull CustomButton searchButton, @NonNull CustomButton signInButton) {
    this.rootView = rootView;
    this.bookingNumberTextInput = bookingNumberTextInput;
    this.firstNameTextInput = firstNameTextInput;
    this.imageView = imageView;
    this.labelSingInTextView = labelSingInTextView;
    this.lastNameTextInput = lastNameTextInput;
    this.logoImageView = logoImageView;
    this.reservationLabelTextView = reservationLabelTextView;
    this.rootFragment = rootFragment;
    this.searchBookingCardView = searchBookingCardView;
    this.searchButton = searchButton;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no container supplies layout params and nothing is attached, so the caller
   * must place getRoot in a hierarchy itself.
   */
  @NonNull
  public static FragmentBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and attaching is
    // done explicitly below. parent must be non-null whenever attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is reassigned before every lookup, so on a break it holds the id that failed. For
    // example, if firstNameTextInput is absent, id becomes R.id.firstNameTextInput and the lookup
    // yields null. The later views are never searched.
    missingId: {
      id = R.id.bookingNumberTextInput;
      CustomInputLayout bookingNumberTextInput = ViewBindings.findChildViewById(rootView, id);
      if (bookingNumberTextInput == null) {
        break missingId;
      }

      id = R.id.firstNameTextInput;
      CustomInputLayout firstNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextInput == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.labelSingInTextView;
      CustomTextView labelSingInTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelSingInTextView == null) {
        break missingId;
      }

      id = R.id.lastNameTextInput;
      CustomInputLayout lastNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextInput == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.reservationLabelTextView;
      CustomTextView reservationLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationLabelTextView == null) {
        break missingId;
      }

      // The root itself is used as rootFragment, by cast rather than a child search. The cast
      // throws ClassCastException if bind is given a view that is not a ConstraintLayout.
      ConstraintLayout rootFragment = (ConstraintLayout) rootView;

      id = R.id.searchBookingCardView;
      CardView searchBookingCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchBookingCardView == null) {
        break missingId;
      }

      id = R.id.searchButton;
      CustomButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.signInButton;
      CustomButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // Arguments are matched by position to the constructor, and several share a type. Swapping
      // two of the same type would still compile while wiring the wrong views.
      return new FragmentBookingsBinding((ConstraintLayout) rootView, bookingNumberTextInput,
          firstNameTextInput, imageView, labelSingInTextView, lastNameTextInput, logoImageView,
          reservationLabelTextView, rootFragment, searchBookingCardView, searchButton, signInButton);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the exception text
    // names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
