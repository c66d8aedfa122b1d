/*
 * Gives typed access to the 23 child views of the my-details checkout form. These are text input
 * layouts each paired by name with a TextInputEditText, two ItemSpinnerView pickers, a
 * PhoneNumberInputLayout and four CustomTextViews. inflate builds the tree from
 * R.layout.checkout_my_details_view and passes the root to bind, which may also be called on a
 * tree inflated elsewhere. bind looks up all 23 IDs in alphabetical field order and throws on the
 * first one without a view, so a returned binding has every field set. The layout's root must be a
 * ConstraintLayout.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextInputLayout;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;
import com.fenleren.hotelsapp.common.view.components.ItemSpinnerView;
import com.fenleren.hotelsapp.common.view.components.PhoneNumberInputLayout;

public final class CheckoutMyDetailsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each CustomTextInputLayout field has a TextInputEditText partner named with an Et suffix, such
   * as myDetailsAddress and myDetailsAddressEt. Both are looked up by their own IDs, so they are
   * separate objects, and the Et field is the one holding the entered text.
   */
  @NonNull
  public final CustomTextInputLayout myDetailsAddress;

  /**
   * myDetailsAddress2 pairs with myDetailsAddressEt2, not with myDetailsAddressEt; the numeral
   * sits at the end of both names.
   */
  @NonNull
  public final CustomTextInputLayout myDetailsAddress2;

  @NonNull
  public final TextInputEditText myDetailsAddressEt;

  @NonNull
  public final TextInputEditText myDetailsAddressEt2;

  /**
   * The agent rewards number is a label and content pair of CustomTextViews, unlike
   * myDetailsRewardsNumber, which is an input layout with its own edit text.
   */
  @NonNull
  public final CustomTextView myDetailsAgentRewardsNumberContent;

  @NonNull
  public final CustomTextView myDetailsAgentRewardsNumberLabel;

  @NonNull
  public final CustomTextInputLayout myDetailsCity;

  @NonNull
  public final TextInputEditText myDetailsCityEt;

  /**
   * The country and state pickers are ItemSpinnerView fields with no edit text partner.
   */
  @NonNull
  public final ItemSpinnerView myDetailsCountrySpinner;

  @NonNull
  public final CustomTextInputLayout myDetailsEmail;

  @NonNull
  public final CustomTextView myDetailsEmailClarification;

  @NonNull
  public final TextInputEditText myDetailsEmailEt;

  @NonNull
  public final CustomTextInputLayout myDetailsLastName;

  @NonNull
  public final TextInputEditText myDetailsLastNameEt;

  @NonNull
  public final CustomTextInputLayout myDetailsName;

  @NonNull
  public final TextInputEditText myDetailsNameEt;

  /**
   * The phone number is bound only as a PhoneNumberInputLayout; no separate TextInputEditText ID
   * is looked up for it here.
   */
  @NonNull
  public final PhoneNumberInputLayout myDetailsPhoneNumber;

  @NonNull
  public final CustomTextInputLayout myDetailsPostalCode;

  @NonNull
  public final TextInputEditText myDetailsPostalCodeEt;

  @NonNull
  public final CustomTextInputLayout myDetailsRewardsNumber;

  @NonNull
  public final TextInputEditText myDetailsRewardsNumberEt;

  @NonNull
  public final ItemSpinnerView myDetailsStateSpinner;

  @NonNull
  public final CustomTextView myDetailsTitle;

  /**
   * The 23 view parameters are positional and many share a type, so the argument order in bind
   * must match this list. Swapping two TextInputEditText arguments would still compile but bind
   * the wrong views.
   */
  private CheckoutMyDetailsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextInputLayout myDetailsAddress,
      @NonNull CustomTextInputLayout myDetailsAddress2, @NonNull TextInputEditText myDetailsAddressEt,
      @NonNull TextInputEditText myDetailsAddressEt2,
      @NonNull CustomTextView myDetailsAgentRewardsNumberContent,
      @NonNull CustomTextView myDetailsAgentRewardsNumberLabel,
      @NonNull CustomTextInputLayout myDetailsCity, @NonNull TextInputEditText myDetailsCityEt,
      @NonNull ItemSpinnerView myDetailsCountrySpinner,
      @NonNull CustomTextInputLayout myDetailsEmail,
      @NonNull CustomTextView myDetailsEmailClarification,
      @NonNull TextInputEditText myDetailsEmailEt,
      @NonNull CustomTextInputLayout myDetailsLastName,
      @NonNull TextInputEditText myDetailsLastNameEt, @NonNull CustomTextInputLayout myDetailsName,
      @NonNull TextInputEditText myDetailsNameEt,
      @NonNull PhoneNumberInputLayout myDetailsPhoneNumber,
      @NonNull CustomTextInputLayout myDetailsPostalCode,
      @NonNull TextInputEditText myDetailsPostalCodeEt,
      @NonNull CustomTextInputLayout myDetailsRewardsNumber,
      @NonNull TextInputEditText myDetailsRewardsNumberEt,
      @NonNull ItemSpinnerView myDetailsStateSpinner, @NonNull CustomTextView myDetailsTitle) {
    // Plain assignments; the fields are final, so a binding's views cannot be swapped after bind
    // returns.
    this.rootView = rootView;
    this.myDetailsAddress = myDetailsAddress;
    this.myDetailsAddress2 = myDetailsAddress2;
    this.myDetailsAddressEt = myDetailsAddressEt;
    this.myDetailsAddressEt2 = myDetailsAddressEt2;
    this.myDetailsAgentRewardsNumberContent = myDetailsAgentRewardsNumberContent;
    this.myDetailsAgentRewardsNumberLabel = myDetailsAgentRewardsNumberLabel;
    this.myDetailsCity = myDetailsCity;
    this.myDetailsCityEt = myDetailsCityEt;
    this.myDetailsCountrySpinner = myDetailsCountrySpinner;
    this.myDetailsEmail = myDetailsEmail;
    this.myDetailsEmailClarification = myDetailsEmailClarification;
    this.myDetailsEmailEt = myDetailsEmailEt;
    this.myDetailsLastName = myDetailsLastName;
    this.myDetailsLastNameEt = myDetailsLastNameEt;
    this.myDetailsName = myDetailsName;
    this.myDetailsNameEt = myDetailsNameEt;
    this.myDetailsPhoneNumber = myDetailsPhoneNumber;
    this.myDetailsPostalCode = myDetailsPostalCode;
    this.myDetailsPostalCodeEt = myDetailsPostalCodeEt;
    this.myDetailsRewardsNumber = myDetailsRewardsNumber;
    this.myDetailsRewardsNumberEt = myDetailsRewardsNumberEt;
    this.myDetailsStateSpinner = myDetailsStateSpinner;
    this.myDetailsTitle = myDetailsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, which is the view a caller adds to a
    // container.
    return rootView;
  }

  /**
   * No parent is given, so layout_ attributes on the layout root are not applied and the returned
   * root has no LayoutParams until a container adds it.
   */
  @NonNull
  public static CheckoutMyDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutMyDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create LayoutParams from it. attachToRoot stays
    // false so that root is the layout's own root view for bind.
    View root = inflater.inflate(R.layout.checkout_my_details_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutMyDetailsViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Each of the 23 lookups reassigns id first, so when one breaks out, id names exactly that
      // view. The search covers the descendants of rootView, so edit texts are found by their own
      // IDs wherever they sit in the tree.
      id = R.id.myDetailsAddress;
      CustomTextInputLayout myDetailsAddress = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsAddress == null) {
        break missingId;
      }

      id = R.id.myDetailsAddress2;
      CustomTextInputLayout myDetailsAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsAddress2 == null) {
        break missingId;
      }

      id = R.id.myDetailsAddressEt;
      TextInputEditText myDetailsAddressEt = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsAddressEt == null) {
        break missingId;
      }

      id = R.id.myDetailsAddressEt2;
      TextInputEditText myDetailsAddressEt2 = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsAddressEt2 == null) {
        break missingId;
      }

      id = R.id.myDetailsAgentRewardsNumberContent;
      CustomTextView myDetailsAgentRewardsNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsAgentRewardsNumberContent == null) {
        break missingId;
      }

      id = R.id.myDetailsAgentRewardsNumberLabel;
      CustomTextView myDetailsAgentRewardsNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsAgentRewardsNumberLabel == null) {
        break missingId;
      }

      id = R.id.myDetailsCity;
      CustomTextInputLayout myDetailsCity = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsCity == null) {
        break missingId;
      }

      id = R.id.myDetailsCityEt;
      TextInputEditText myDetailsCityEt = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsCityEt == null) {
        break missingId;
      }

      id = R.id.myDetailsCountrySpinner;
      ItemSpinnerView myDetailsCountrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsCountrySpinner == null) {
        break missingId;
      }

      id = R.id.myDetailsEmail;
      CustomTextInputLayout myDetailsEmail = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsEmail == null) {
        break missingId;
      }

      id = R.id.myDetailsEmailClarification;
      CustomTextView myDetailsEmailClarification = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsEmailClarification == null) {
        break missingId;
      }

      // Worked case: if myDetailsEmailEt is missing, the eleven lookups above it passed, id is
      // R.id.myDetailsEmailEt, and the lookups below it never run.
      id = R.id.myDetailsEmailEt;
      TextInputEditText myDetailsEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsEmailEt == null) {
        break missingId;
      }

      id = R.id.myDetailsLastName;
      CustomTextInputLayout myDetailsLastName = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsLastName == null) {
        break missingId;
      }

      id = R.id.myDetailsLastNameEt;
      TextInputEditText myDetailsLastNameEt = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsLastNameEt == null) {
        break missingId;
      }

      id = R.id.myDetailsName;
      CustomTextInputLayout myDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsName == null) {
        break missingId;
      }

      id = R.id.myDetailsNameEt;
      TextInputEditText myDetailsNameEt = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsNameEt == null) {
        break missingId;
      }

      id = R.id.myDetailsPhoneNumber;
      PhoneNumberInputLayout myDetailsPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsPhoneNumber == null) {
        break missingId;
      }

      id = R.id.myDetailsPostalCode;
      CustomTextInputLayout myDetailsPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsPostalCode == null) {
        break missingId;
      }

      id = R.id.myDetailsPostalCodeEt;
      TextInputEditText myDetailsPostalCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsPostalCodeEt == null) {
        break missingId;
      }

      // myDetailsRewardsNumber and its Et partner are resolved separately from the agent rewards
      // pair looked up earlier, which use CustomTextView IDs.
      id = R.id.myDetailsRewardsNumber;
      CustomTextInputLayout myDetailsRewardsNumber = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsRewardsNumber == null) {
        break missingId;
      }

      id = R.id.myDetailsRewardsNumberEt;
      TextInputEditText myDetailsRewardsNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsRewardsNumberEt == null) {
        break missingId;
      }

      id = R.id.myDetailsStateSpinner;
      ItemSpinnerView myDetailsStateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsStateSpinner == null) {
        break missingId;
      }

      // This is the last lookup. Only the first missing view in this order is ever reported, so a
      // layout lacking both myDetailsCityEt and myDetailsTitle reports only myDetailsCityEt.
      id = R.id.myDetailsTitle;
      CustomTextView myDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsTitle == null) {
        break missingId;
      }

      // Reached only when all 23 views were found; the cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new CheckoutMyDetailsViewBinding((ConstraintLayout) rootView, myDetailsAddress,
          myDetailsAddress2, myDetailsAddressEt, myDetailsAddressEt2,
          myDetailsAgentRewardsNumberContent, myDetailsAgentRewardsNumberLabel, myDetailsCity,
          myDetailsCityEt, myDetailsCountrySpinner, myDetailsEmail, myDetailsEmailClarification,
          myDetailsEmailEt, myDetailsLastName, myDetailsLastNameEt, myDetailsName, myDetailsNameEt,
          myDetailsPhoneNumber, myDetailsPostalCode, myDetailsPostalCodeEt, myDetailsRewardsNumber,
          myDetailsRewardsNumberEt, myDetailsStateSpinner, myDetailsTitle);
    }
    // getResourceName yields the package:id/name form, so the message for the worked case above
    // ends in id/myDetailsEmailEt instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
