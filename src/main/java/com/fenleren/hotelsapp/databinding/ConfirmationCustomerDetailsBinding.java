/*
 * Wraps the customer-details layout so callers reach its labels, value text views and containers
 * through typed fields instead of repeated id lookups. Callers get an instance either from
 * inflate, which builds the layout and hands the new tree to bind, or from bind directly on a tree
 * that already exists. bind looks up every required child in a fixed order and builds the object
 * only if all of them are present. The first missing one stops the work with a
 * NullPointerException that names its resource. All fields are final and set once in the private
 * constructor, so the references stay tied to the one view tree they were found in.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

/**
 * Instances can only be made through bind, since the constructor is private; both inflate
 * overloads also end in bind.
 */
public final class ConfirmationCustomerDetailsBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind casts the passed view to ConstraintLayout, so
   * a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView addressLabel;

  @NonNull
  public final AppCompatImageView arrowCustomerImageView;

  @NonNull
  public final CustomTextView cityLabel;

  @NonNull
  public final CustomTextView countryLabel;

  @NonNull
  public final TextView customerAddressTextView;

  @NonNull
  public final TextView customerCityTextView;

  @NonNull
  public final TextView customerCountryTextView;

  @NonNull
  public final TextView customerEmailTextView;

  @NonNull
  public final TextView customerGenderTextView;

  /**
   * Typed LinearLayout, so the view with this id must be a LinearLayout or a subclass of it;
   * findChildViewById hands it back through a generic return, and a type mismatch shows up as a
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayout customerInfoContainer;

  @NonNull
  public final TextView customerNameTextView;

  @NonNull
  public final TextView customerPhoneNumberTextView;

  @NonNull
  public final TextView customerPostalCodeTextView;

  @NonNull
  public final TextView customerRewardsNumberTextView;

  @NonNull
  public final TextView customerSurnameTextView;

  @NonNull
  public final CustomTextView emailLabel;

  @NonNull
  public final CustomTextView genderLabel;

  @NonNull
  public final CustomTextView nameLabel;

  @NonNull
  public final CustomTextView phoneNumberLabel;

  @NonNull
  public final CustomTextView postalCodeLabel;

  @NonNull
  public final CustomTextView rewardsNumberLabel;

  @NonNull
  public final CustomTextView surnameLabel;

  /**
   * A second ConstraintLayout nested inside the root; it is a different view from rootView and is
   * found by its own id.
   */
  @NonNull
  public final ConstraintLayout yourDetailsContainer;

  @NonNull
  public final CustomTextView yourDetailsLabel;

  private ConfirmationCustomerDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView addressLabel, @NonNull AppCompatImageView arrowCustomerImageView,
      @NonNull CustomTextView cityLabel, @NonNull CustomTextView countryLabel,
      @NonNull TextView customerAddressTextView, @NonNull TextView customerCityTextView,
      @NonNull TextView customerCountryTextView, @NonNull TextView customerEmailTextView,
      @NonNull TextView customerGenderTextView, @NonNull LinearLayout customerInfoContainer,
      @NonNull TextView customerNameTextView, @NonNull TextView customerPhoneNumberTextView,
      @NonNull TextView customerPostalCodeTextView, @NonNull TextView customerRewardsNumberTextView,
      @NonNull TextView customerSurnameTextView, @NonNull CustomTextView emailLabel,
      @NonNull CustomTextView genderLabel, @NonNull CustomTextView nameLabel,
      @NonNull CustomTextView phoneNumberLabel, @NonNull CustomTextView postalCodeLabel,
      @NonNull CustomTextView rewardsNumberLabel, @NonNull CustomTextView surnameLabel,
      @NonNull ConstraintLayout yourDetailsContainer, @NonNull CustomTextView yourDetailsLabel) {
    this.rootView = rootView;
    this.addressLabel = addressLabel;
    this.arrowCustomerImageView = arrowCustomerImageView;
    this.cityLabel = cityLabel;
    this.countryLabel = countryLabel;
    this.customerAddressTextView = customerAddressTextView;
    this.customerCityTextView = customerCityTextView;
    this.customerCountryTextView = customerCountryTextView;
    this.customerEmailTextView = customerEmailTextView;
    this.customerGenderTextView = customerGenderTextView;
    this.customerInfoContainer = customerInfoContainer;
    this.customerNameTextView = customerNameTextView;
    this.customerPhoneNumberTextView = customerPhoneNumberTextView;
    this.customerPostalCodeTextView = customerPostalCodeTextView;
    this.customerRewardsNumberTextView = customerRewardsNumberTextView;
    this.customerSurnameTextView = customerSurnameTextView;
    this.emailLabel = emailLabel;
    this.genderLabel = genderLabel;
    this.nameLabel = nameLabel;
    this.phoneNumberLabel = phoneNumberLabel;
    this.postalCodeLabel = postalCodeLabel;
    this.rewardsNumberLabel = rewardsNumberLabel;
    this.surnameLabel = surnameLabel;
    this.yourDetailsContainer = yourDetailsContainer;
    this.yourDetailsLabel = yourDetailsLabel;
  }

  /**
   * Returns the same root object on every call, the one that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root are not turned into
   * LayoutParams; use the three-argument form when the view will go into a known ViewGroup.
   */
  @NonNull
  public static ConfirmationCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the layout, adds it to parent only when asked, then binds the inflated root.
   */
  @NonNull
  public static ConfirmationCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies layout parameters, and attaching is
    // done by hand below so that the inflated view, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.confirmation_customer_details, parent, false);
    // With attachToParent true, parent must be non-null; a null parent makes the addView call
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView; it works on any tree that has already been
   * inflated, not only on one produced by inflate.
   */
  @NonNull
  public static ConfirmationCustomerDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks straight to the error code after this block, while a full run
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that was not
      // found.
      id = R.id.addressLabel;
      CustomTextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.arrowCustomerImageView;
      AppCompatImageView arrowCustomerImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowCustomerImageView == null) {
        break missingId;
      }

      id = R.id.cityLabel;
      CustomTextView cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.countryLabel;
      CustomTextView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.customerAddressTextView;
      TextView customerAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerAddressTextView == null) {
        break missingId;
      }

      id = R.id.customerCityTextView;
      TextView customerCityTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerCityTextView == null) {
        break missingId;
      }

      id = R.id.customerCountryTextView;
      TextView customerCountryTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerCountryTextView == null) {
        break missingId;
      }

      id = R.id.customerEmailTextView;
      TextView customerEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerEmailTextView == null) {
        break missingId;
      }

      id = R.id.customerGenderTextView;
      TextView customerGenderTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerGenderTextView == null) {
        break missingId;
      }

      id = R.id.customerInfoContainer;
      LinearLayout customerInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoContainer == null) {
        break missingId;
      }

      id = R.id.customerNameTextView;
      TextView customerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTextView == null) {
        break missingId;
      }

      id = R.id.customerPhoneNumberTextView;
      TextView customerPhoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerPhoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.customerPostalCodeTextView;
      TextView customerPostalCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerPostalCodeTextView == null) {
        break missingId;
      }

      id = R.id.customerRewardsNumberTextView;
      TextView customerRewardsNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerRewardsNumberTextView == null) {
        break missingId;
      }

      id = R.id.customerSurnameTextView;
      TextView customerSurnameTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerSurnameTextView == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      CustomTextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.genderLabel;
      CustomTextView genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      CustomTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.phoneNumberLabel;
      CustomTextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.postalCodeLabel;
      CustomTextView postalCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeLabel == null) {
        break missingId;
      }

      id = R.id.rewardsNumberLabel;
      CustomTextView rewardsNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardsNumberLabel == null) {
        break missingId;
      }

      id = R.id.surnameLabel;
      CustomTextView surnameLabel = ViewBindings.findChildViewById(rootView, id);
      if (surnameLabel == null) {
        break missingId;
      }

      id = R.id.yourDetailsContainer;
      ConstraintLayout yourDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (yourDetailsContainer == null) {
        break missingId;
      }

      id = R.id.yourDetailsLabel;
      CustomTextView yourDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (yourDetailsLabel == null) {
        break missingId;
      }

      // Reached only when all 24 child lookups returned non-null; the root cast happens only at
      // this point.
      return new ConfirmationCustomerDetailsBinding((ConstraintLayout) rootView, addressLabel,
          arrowCustomerImageView, cityLabel, countryLabel, customerAddressTextView,
          customerCityTextView, customerCountryTextView, customerEmailTextView,
          customerGenderTextView, customerInfoContainer, customerNameTextView,
          customerPhoneNumberTextView, customerPostalCodeTextView, customerRewardsNumberTextView,
          customerSurnameTextView, emailLabel, genderLabel, nameLabel, phoneNumberLabel,
          postalCodeLabel, rewardsNumberLabel, surnameLabel, yourDetailsContainer, yourDetailsLabel);
    }
    // Turns the numeric id into its readable resource name, of the form package:id/entry. For
    // example, if addressLabel and arrowCustomerImageView are found but cityLabel is not, id holds
    // R.id.cityLabel and the message ends with that entry name. getResourceName throws
    // Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even when later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
