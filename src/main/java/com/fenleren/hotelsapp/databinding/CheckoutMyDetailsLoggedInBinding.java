/*
 * Gives typed access to the five child views of the logged-in my-details layout: an arrow image
 * and edit, email, name and title text views. inflate builds the tree from
 * R.layout.checkout_my_details_logged_in and hands the root to bind, which can also wrap an
 * already inflated tree. bind resolves each ID in turn and throws on the first that has no view,
 * so a returned binding never has a missing field.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class CheckoutMyDetailsLoggedInBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, a type the cast in bind enforces.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkoutMyDetailsLoggedInArrow;

  @NonNull
  public final CustomTextView checkoutMyDetailsLoggedInEdit;

  @NonNull
  public final CustomTextView checkoutMyDetailsLoggedInEmail;

  @NonNull
  public final CustomTextView checkoutMyDetailsLoggedInName;

  @NonNull
  public final CustomTextView checkoutMyDetailsLoggedInTitle;

  private CheckoutMyDetailsLoggedInBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkoutMyDetailsLoggedInArrow,
      @NonNull CustomTextView checkoutMyDetailsLoggedInEdit,
      @NonNull CustomTextView checkoutMyDetailsLoggedInEmail,
      @NonNull CustomTextView checkoutMyDetailsLoggedInName,
      @NonNull CustomTextView checkoutMyDetailsLoggedInTitle) {
    this.rootView = rootView;
    this.checkoutMyDetailsLoggedInArrow = checkoutMyDetailsLoggedInArrow;
    this.checkoutMyDetailsLoggedInEdit = checkoutMyDetailsLoggedInEdit;
    this.checkoutMyDetailsLoggedInEmail = checkoutMyDetailsLoggedInEmail;
    this.checkoutMyDetailsLoggedInName = checkoutMyDetailsLoggedInName;
    this.checkoutMyDetailsLoggedInTitle = checkoutMyDetailsLoggedInTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutMyDetailsLoggedInBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given LayoutParams
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutMyDetailsLoggedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching, so the result is the layout root itself.
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.checkout_my_details_logged_in, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutMyDetailsLoggedInBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent view. If both the email and title
      // views are missing, only the email ID is reported.
      id = R.id.checkoutMyDetailsLoggedInArrow;
      AppCompatImageView checkoutMyDetailsLoggedInArrow = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMyDetailsLoggedInArrow == null) {
        break missingId;
      }

      id = R.id.checkoutMyDetailsLoggedInEdit;
      CustomTextView checkoutMyDetailsLoggedInEdit = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMyDetailsLoggedInEdit == null) {
        break missingId;
      }

      id = R.id.checkoutMyDetailsLoggedInEmail;
      CustomTextView checkoutMyDetailsLoggedInEmail = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMyDetailsLoggedInEmail == null) {
        break missingId;
      }

      id = R.id.checkoutMyDetailsLoggedInName;
      CustomTextView checkoutMyDetailsLoggedInName = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMyDetailsLoggedInName == null) {
        break missingId;
      }

      id = R.id.checkoutMyDetailsLoggedInTitle;
      CustomTextView checkoutMyDetailsLoggedInTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMyDetailsLoggedInTitle == null) {
        break missingId;
      }

      // Reached only after all five views were found; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new CheckoutMyDetailsLoggedInBinding((ConstraintLayout) rootView,
          checkoutMyDetailsLoggedInArrow, checkoutMyDetailsLoggedInEdit,
          checkoutMyDetailsLoggedInEmail, checkoutMyDetailsLoggedInName,
          checkoutMyDetailsLoggedInTitle);
    }
    // The resource name in package:id/name form replaces the raw integer, so the thrown message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
