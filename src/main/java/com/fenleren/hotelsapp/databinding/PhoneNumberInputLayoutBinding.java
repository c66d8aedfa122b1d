/*
 * Gives callers typed references to the phone number input views: a country code picker, the phone
 * text field, a label and two message text views. Either inflate overload builds the tree from
 * R.layout.phone_number_input_layout and passes its root to bind. bind finds each required child
 * by id and throws at the first one absent. The fields are final, so an instance stays tied to the
 * tree it was bound to.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class PhoneNumberInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView phoneNumberErrorTextView;

  @NonNull
  public final CountryCodePicker phoneNumberInputCodePicker;

  @NonNull
  public final CustomTextView phoneNumberInputLabel;

  @NonNull
  public final EditText phoneNumberInputPhoneText;

  @NonNull
  public final CustomTextView phoneNumberInvalidTextView;

  private PhoneNumberInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView phoneNumberErrorTextView,
      @NonNull CountryCodePicker phoneNumberInputCodePicker,
      @NonNull CustomTextView phoneNumberInputLabel, @NonNull EditText phoneNumberInputPhoneText,
      @NonNull CustomTextView phoneNumberInvalidTextView) {
    this.rootView = rootView;
    this.phoneNumberErrorTextView = phoneNumberErrorTextView;
    this.phoneNumberInputCodePicker = phoneNumberInputCodePicker;
    this.phoneNumberInputLabel = phoneNumberInputLabel;
    this.phoneNumberInputPhoneText = phoneNumberInputPhoneText;
    this.phoneNumberInvalidTextView = phoneNumberInvalidTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params, so the
    // root's own layout attributes are dropped until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params of parent's
    // type. Attaching separately below keeps bind working on the layout's own root; an attached
    // inflate would return parent instead.
    View root = inflater.inflate(R.layout.phone_number_input_layout, parent, false);
    if (attachToParent) {
      // A caller that passes attachToParent true must also pass a parent, because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberInputLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // Lookups run in field order, so only the first missing view is reported. For example, if both
    // the label and the invalid-number text are absent, the message names phoneNumberInputLabel.
    missingId: {
      id = R.id.phoneNumberErrorTextView;
      CustomTextView phoneNumberErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberErrorTextView == null) {
        break missingId;
      }

      id = R.id.phoneNumberInputCodePicker;
      CountryCodePicker phoneNumberInputCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInputCodePicker == null) {
        break missingId;
      }

      id = R.id.phoneNumberInputLabel;
      CustomTextView phoneNumberInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInputLabel == null) {
        break missingId;
      }

      id = R.id.phoneNumberInputPhoneText;
      EditText phoneNumberInputPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInputPhoneText == null) {
        break missingId;
      }

      id = R.id.phoneNumberInvalidTextView;
      CustomTextView phoneNumberInvalidTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInvalidTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after every child was found.
      return new PhoneNumberInputLayoutBinding((ConstraintLayout) rootView, phoneNumberErrorTextView,
          phoneNumberInputCodePicker, phoneNumberInputLabel, phoneNumberInputPhoneText,
          phoneNumberInvalidTextView);
    }
    // This is reached only through a break, with id still holding the id whose lookup failed;
    // getResourceName turns it into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
