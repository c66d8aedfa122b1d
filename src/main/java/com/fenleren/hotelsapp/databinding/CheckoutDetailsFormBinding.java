/*
 * Wraps the checkout_details_form layout, whose root is a LinearLayout, and holds direct
 * references to its input layouts, spinners, radio group, radio buttons, labels and error text.
 * Callers either use one of the inflate methods, which inflate the layout and then pass the new
 * view to bind, or call bind on a view they already have. bind finds every child by id once and
 * passes them all to the private constructor, so each public field stays set for the life of the
 * object and needs no later lookup. If any expected view is absent, no instance is built and bind
 * throws instead.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomInputLayout;
import com.fenleren.hotelsapp.common.view.components.CustomSpinner;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class CheckoutDetailsFormBinding implements ViewBinding {
  /**
   * The inflated LinearLayout itself, kept private and returned only by getRoot, which declares
   * the concrete layout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomInputLayout addressEditText;

  @NonNull
  public final CustomSpinner bookingForSpinner;

  @NonNull
  public final CustomInputLayout cityEditText;

  @NonNull
  public final CustomSpinner countriesSpinner;

  @NonNull
  public final TextView countryErrorTextView;

  @NonNull
  public final CustomInputLayout emailEditText;

  @NonNull
  public final CustomInputLayout formNameEditText;

  @NonNull
  public final CustomInputLayout formRewardsNumberEditText;

  @NonNull
  public final CustomInputLayout formSurnameEditText;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final AppCompatRadioButton missRadioButton;

  @NonNull
  public final AppCompatRadioButton mrRadioButton;

  @NonNull
  public final AppCompatRadioButton mrsRadioButton;

  @NonNull
  public final CustomInputLayout phoneNumberEditText;

  @NonNull
  public final CustomInputLayout travelAgencyEditText;

  @NonNull
  public final CustomTextView yourDetailsLabel;

  @NonNull
  public final CustomInputLayout zipcodeEditText;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has succeeded. The constructor does no checks of its own and just stores what it is given.
   */
  private CheckoutDetailsFormBinding(@NonNull LinearLayout rootView,
      @NonNull CustomInputLayout addressEditText, @NonNull CustomSpinner bookingForSpinner,
      @NonNull CustomInputLayout cityEditText, @NonNull CustomSpinner countriesSpinner,
      @NonNull TextView countryErrorTextView, @NonNull CustomInputLayout emailEditText,
      @NonNull CustomInputLayout formNameEditText,
      @NonNull CustomInputLayout formRewardsNumberEditText,
      @NonNull CustomInputLayout formSurnameEditText, @NonNull RadioGroup genderRadioGroup,
      @NonNull AppCompatRadioButton missRadioButton, @NonNull AppCompatRadioButton mrRadioButton,
      @NonNull AppCompatRadioButton mrsRadioButton,
      @NonNull CustomInputLayout phoneNumberEditText,
      @NonNull CustomInputLayout travelAgencyEditText, @NonNull CustomTextView yourDetailsLabel,
      @NonNull CustomInputLayout zipcodeEditText) {
    this.rootView = rootView;
    this.addressEditText = addressEditText;
    this.bookingForSpinner = bookingForSpinner;
    this.cityEditText = cityEditText;
    this.countriesSpinner = countriesSpinner;
    this.countryErrorTextView = countryErrorTextView;
    this.emailEditText = emailEditText;
    this.formNameEditText = formNameEditText;
    this.formRewardsNumberEditText = formRewardsNumberEditText;
    this.formSurnameEditText = formSurnameEditText;
    this.genderRadioGroup = genderRadioGroup;
    this.missRadioButton = missRadioButton;
    this.mrRadioButton = mrRadioButton;
    this.mrsRadioButton = mrsRadioButton;
    this.phoneNumberEditText = phoneNumberEditText;
    this.travelAgencyEditText = travelAgencyEditText;
    this.yourDetailsLabel = yourDetailsLabel;
    this.zipcodeEditText = zipcodeEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new view gets no layout params from a container and is not
   * attached. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static CheckoutDetailsFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root can take its layout params. Attaching is
   * always false there and is done by addView afterwards, so bind works on the inflated root
   * rather than on the parent. When attachToParent is true the parent must not be null, because
   * addView is called on it directly.
   */
  @NonNull
  public static CheckoutDetailsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_details_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutDetailsFormBinding bind(@NonNull View rootView) {
    // id always holds the resource id currently being looked up, so after a break it names exactly
    // the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below, and only
    // reaching the end of the block builds a binding. Lookups run in a fixed order, so only the
    // first absent view is reported. For example, if both cityEditText and emailEditText are
    // missing, the message names cityEditText.
    missingId: {
      id = R.id.addressEditText;
      // findChildViewById returns null when no view with this id exists under rootView. A view of
      // another class under that id fails with a ClassCastException at this assignment, not with
      // the missing-id message.
      CustomInputLayout addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.bookingForSpinner;
      CustomSpinner bookingForSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bookingForSpinner == null) {
        break missingId;
      }

      id = R.id.cityEditText;
      CustomInputLayout cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.countriesSpinner;
      CustomSpinner countriesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (countriesSpinner == null) {
        break missingId;
      }

      id = R.id.countryErrorTextView;
      TextView countryErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryErrorTextView == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      CustomInputLayout emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.formNameEditText;
      CustomInputLayout formNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (formNameEditText == null) {
        break missingId;
      }

      id = R.id.formRewardsNumberEditText;
      CustomInputLayout formRewardsNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (formRewardsNumberEditText == null) {
        break missingId;
      }

      id = R.id.formSurnameEditText;
      CustomInputLayout formSurnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (formSurnameEditText == null) {
        break missingId;
      }

      id = R.id.genderRadioGroup;
      RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.missRadioButton;
      AppCompatRadioButton missRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (missRadioButton == null) {
        break missingId;
      }

      id = R.id.mrRadioButton;
      AppCompatRadioButton mrRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (mrRadioButton == null) {
        break missingId;
      }

      id = R.id.mrsRadioButton;
      AppCompatRadioButton mrsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (mrsRadioButton == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      CustomInputLayout phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.travelAgencyEditText;
      CustomInputLayout travelAgencyEditText = ViewBindings.findChildViewById(rootView, id);
      if (travelAgencyEditText == null) {
        break missingId;
      }

      id = R.id.yourDetailsLabel;
      CustomTextView yourDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (yourDetailsLabel == null) {
        break missingId;
      }

      id = R.id.zipcodeEditText;
      CustomInputLayout zipcodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeEditText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A root of another type passes every
      // lookup and then fails here with a ClassCastException.
      return new CheckoutDetailsFormBinding((LinearLayout) rootView, addressEditText,
          bookingForSpinner, cityEditText, countriesSpinner, countryErrorTextView, emailEditText,
          formNameEditText, formRewardsNumberEditText, formSurnameEditText, genderRadioGroup,
          missRadioButton, mrRadioButton, mrsRadioButton, phoneNumberEditText, travelAgencyEditText,
          yourDetailsLabel, zipcodeEditText);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure happens at bind time, before any field could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
