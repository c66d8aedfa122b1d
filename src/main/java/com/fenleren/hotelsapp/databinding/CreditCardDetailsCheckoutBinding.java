/*
 * Gives typed access to the views of the checkout credit-card-details layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind. bind looks up each required child by id in
 * a fixed order and throws as soon as one is absent, so a binding object exists only when every
 * view was found. The root is stored twice, as rootView (returned by getRoot) and as
 * wrapperCreditCardDetailsConstraintLayout, because bind passes the same cast root object for
 * both.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomSpinner;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class CreditCardDetailsCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardCameraButton;

  @NonNull
  public final EditText cardExpiryDateEditText;

  @NonNull
  public final CustomTextView cardExpiryDateErrorTextView;

  @NonNull
  public final CustomTextView cardExpiryDateLabelTextView;

  @NonNull
  public final EditText cardNumberEditText;

  @NonNull
  public final CustomTextView cardNumberErrorTextView;

  @NonNull
  public final CustomTextView cardNumberLabelTextView;

  @NonNull
  public final RelativeLayout cardNumberRelative;

  @NonNull
  public final CustomTextView cardTypeErrorTextView;

  @NonNull
  public final CustomTextView cardTypeLabelTextView;

  @NonNull
  public final CustomSpinner cardTypeSpinner;

  /**
   * Refers to the same object as rootView, so any change made through this field also changes what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout wrapperCreditCardDetailsConstraintLayout;

  private CreditCardDetailsCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardCameraButton, @NonNull EditText cardExpiryDateEditText,
      @NonNull CustomTextView cardExpiryDateErrorTextView,
      @NonNull CustomTextView cardExpiryDateLabelTextView, @NonNull EditText cardNumberEditText,
      @NonNull CustomTextView cardNumberErrorTextView,
      @NonNull CustomTextView cardNumberLabelTextView, @NonNull RelativeLayout cardNumberRelative,
      @NonNull CustomTextView cardTypeErrorTextView, @NonNull CustomTextView cardTypeLabelTextView,
      @NonNull CustomSpinner cardTypeSpinner,
      @NonNull ConstraintLayout wrapperCreditCardDetailsConstraintLayout) {
    this.rootView = rootView;
    this.cardCameraButton = cardCameraButton;
    this.cardExpiryDateEditText = cardExpiryDateEditText;
    this.cardExpiryDateErrorTextView = cardExpiryDateErrorTextView;
    this.cardExpiryDateLabelTextView = cardExpiryDateLabelTextView;
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberErrorTextView = cardNumberErrorTextView;
    this.cardNumberLabelTextView = cardNumberLabelTextView;
    this.cardNumberRelative = cardNumberRelative;
    this.cardTypeErrorTextView = cardTypeErrorTextView;
    this.cardTypeLabelTextView = cardTypeLabelTextView;
    this.cardTypeSpinner = cardTypeSpinner;
    this.wrapperCreditCardDetailsConstraintLayout = wrapperCreditCardDetailsConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardDetailsCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes in the XML take effect only once it is added to a parent that applies its
    // own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardDetailsCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the call
    // returns the layout's own root. Passing true would return the parent instead, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.credit_card_details_checkout, parent, false);
    // When attachToParent is true the caller must pass a parent, because a null parent makes the
    // addView call below throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardDetailsCheckoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the identifier it
    // was looking for, so the code after the block can name it. The success path returns from
    // inside the block and never reaches the throw.
    missingId: {
      // The resource is named card_camera_button in snake case, unlike the camelCase ids below, so
      // renaming it in the layout means changing this reference as well.
      id = R.id.card_camera_button;
      // findChildViewById yields null when no descendant has this id. A view that has the id but
      // is not an ImageView fails at this assignment with ClassCastException instead of the
      // missing-id error.
      ImageView cardCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cardCameraButton == null) {
        break missingId;
      }

      id = R.id.cardExpiryDateEditText;
      EditText cardExpiryDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryDateEditText == null) {
        break missingId;
      }

      id = R.id.cardExpiryDateErrorTextView;
      CustomTextView cardExpiryDateErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryDateErrorTextView == null) {
        break missingId;
      }

      id = R.id.cardExpiryDateLabelTextView;
      CustomTextView cardExpiryDateLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryDateLabelTextView == null) {
        break missingId;
      }

      id = R.id.cardNumberEditText;
      EditText cardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.id.cardNumberErrorTextView;
      CustomTextView cardNumberErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberErrorTextView == null) {
        break missingId;
      }

      id = R.id.cardNumberLabelTextView;
      CustomTextView cardNumberLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLabelTextView == null) {
        break missingId;
      }

      id = R.id.cardNumberRelative;
      RelativeLayout cardNumberRelative = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberRelative == null) {
        break missingId;
      }

      id = R.id.cardTypeErrorTextView;
      CustomTextView cardTypeErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeErrorTextView == null) {
        break missingId;
      }

      id = R.id.cardTypeLabelTextView;
      CustomTextView cardTypeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeLabelTextView == null) {
        break missingId;
      }

      id = R.id.cardTypeSpinner;
      CustomSpinner cardTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeSpinner == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, or bind is called directly on some other
      // view, this cast throws ClassCastException.
      ConstraintLayout wrapperCreditCardDetailsConstraintLayout = (ConstraintLayout) rootView;

      // Arguments must follow the constructor's parameter order. Several parameters share the
      // CustomTextView type, so swapping two of them would still compile but would bind the wrong
      // views.
      return new CreditCardDetailsCheckoutBinding((ConstraintLayout) rootView, cardCameraButton,
          cardExpiryDateEditText, cardExpiryDateErrorTextView, cardExpiryDateLabelTextView,
          cardNumberEditText, cardNumberErrorTextView, cardNumberLabelTextView, cardNumberRelative,
          cardTypeErrorTextView, cardTypeLabelTextView, cardTypeSpinner,
          wrapperCreditCardDetailsConstraintLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // spinner gives a message ending in id/cardTypeSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
