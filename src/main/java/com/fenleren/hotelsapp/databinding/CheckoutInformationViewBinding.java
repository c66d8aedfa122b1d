/*
 * Gives typed access to the six child views of the checkout information layout: a confirmation
 * title, description and icon, and a rate title, description and info icon. inflate builds the
 * tree from R.layout.checkout_information_view and passes its root to bind. bind can also wrap a
 * tree inflated elsewhere. It finds each view by ID in a fixed order and throws on the first one
 * that is absent, so a returned binding has every field filled. The layout's root view must be a
 * ConstraintLayout.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class CheckoutInformationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once. bind checks every lookup for null before
   * the constructor runs, so none of these fields holds null.
   */
  @NonNull
  public final CustomTextView checkoutInformationConfirmationDescription;

  @NonNull
  public final ImageView checkoutInformationConfirmationDescriptionIcon;

  @NonNull
  public final CustomTextView checkoutInformationConfirmationTitle;

  @NonNull
  public final CustomTextView checkoutInformationRateDescription;

  @NonNull
  public final ImageView checkoutInformationRateInfoIcon;

  @NonNull
  public final CustomTextView checkoutInformationRateTitle;

  /**
   * Private, so bind is the only caller, and it calls this only after all six lookups have
   * succeeded.
   */
  private CheckoutInformationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView checkoutInformationConfirmationDescription,
      @NonNull ImageView checkoutInformationConfirmationDescriptionIcon,
      @NonNull CustomTextView checkoutInformationConfirmationTitle,
      @NonNull CustomTextView checkoutInformationRateDescription,
      @NonNull ImageView checkoutInformationRateInfoIcon,
      @NonNull CustomTextView checkoutInformationRateTitle) {
    this.rootView = rootView;
    this.checkoutInformationConfirmationDescription = checkoutInformationConfirmationDescription;
    this.checkoutInformationConfirmationDescriptionIcon = checkoutInformationConfirmationDescriptionIcon;
    this.checkoutInformationConfirmationTitle = checkoutInformationConfirmationTitle;
    this.checkoutInformationRateDescription = checkoutInformationRateDescription;
    this.checkoutInformationRateInfoIcon = checkoutInformationRateInfoIcon;
    this.checkoutInformationRateTitle = checkoutInformationRateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout root's layout_ attributes are not applied and the root has no
   * LayoutParams until a container adds it.
   */
  @NonNull
  public static CheckoutInformationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's LayoutParams from it.
    // Attaching is left to the step below, so root is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.checkout_information_view, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutInformationViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the view that was not
      // found. If the rate info icon is absent, the first four lookups passed and id is
      // R.id.checkoutInformationRateInfoIcon.
      id = R.id.checkoutInformationConfirmationDescription;
      CustomTextView checkoutInformationConfirmationDescription = ViewBindings.findChildViewById(rootView, id);
      if (checkoutInformationConfirmationDescription == null) {
        break missingId;
      }

      id = R.id.checkoutInformationConfirmationDescriptionIcon;
      ImageView checkoutInformationConfirmationDescriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkoutInformationConfirmationDescriptionIcon == null) {
        break missingId;
      }

      id = R.id.checkoutInformationConfirmationTitle;
      CustomTextView checkoutInformationConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutInformationConfirmationTitle == null) {
        break missingId;
      }

      id = R.id.checkoutInformationRateDescription;
      CustomTextView checkoutInformationRateDescription = ViewBindings.findChildViewById(rootView, id);
      if (checkoutInformationRateDescription == null) {
        break missingId;
      }

      id = R.id.checkoutInformationRateInfoIcon;
      ImageView checkoutInformationRateInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkoutInformationRateInfoIcon == null) {
        break missingId;
      }

      id = R.id.checkoutInformationRateTitle;
      CustomTextView checkoutInformationRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutInformationRateTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view passed in is not a ConstraintLayout.
      return new CheckoutInformationViewBinding((ConstraintLayout) rootView,
          checkoutInformationConfirmationDescription, checkoutInformationConfirmationDescriptionIcon,
          checkoutInformationConfirmationTitle, checkoutInformationRateDescription,
          checkoutInformationRateInfoIcon, checkoutInformationRateTitle);
    }
    // getResourceName turns the integer ID into its package:id/name form, so the message names the
    // view, for example ending in id/checkoutInformationRateInfoIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
