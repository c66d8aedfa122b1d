/*
 * Holds typed references to the twelve child views of the checkout_additional_guests_from_view
 * layout, whose root is a ConstraintLayout: five CustomTextInputLayout and TextInputEditText pairs
 * plus two CustomTextView instances, so callers read fields instead of calling findViewById.
 * Callers go through one of the inflate methods, which inflate the layout and hand its root to
 * bind, or they call bind directly on a root that is already inflated. bind looks up each required
 * view in a fixed order and builds an instance only when all twelve are found; otherwise it throws
 * an exception naming the first missing ID. The fields are final, so an instance's references
 * never change once it is built.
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

public final class CheckoutAdditionalGuestsFromViewBinding implements ViewBinding {
  /**
   * The layout root, taken as the view given to bind rather than looked up; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextInputLayout checkoutAdditionalGuestItemEmail;

  /**
   * Each field ending in Et is found by its own ID rather than through its CustomTextInputLayout,
   * so the layout must give both the wrapper and the edit text an ID, or bind fails.
   */
  @NonNull
  public final TextInputEditText checkoutAdditionalGuestItemEmailEt;

  @NonNull
  public final CustomTextInputLayout checkoutAdditionalGuestItemName;

  @NonNull
  public final TextInputEditText checkoutAdditionalGuestItemNameEt;

  @NonNull
  public final CustomTextInputLayout checkoutAdditionalGuestItemPhoneNumber;

  @NonNull
  public final TextInputEditText checkoutAdditionalGuestItemPhoneNumberEt;

  @NonNull
  public final CustomTextView checkoutAdditionalGuestItemRemove;

  @NonNull
  public final CustomTextInputLayout checkoutAdditionalGuestItemRewardsCode;

  @NonNull
  public final TextInputEditText checkoutAdditionalGuestItemRewardsCodeEt;

  @NonNull
  public final CustomTextInputLayout checkoutAdditionalGuestItemSurname;

  @NonNull
  public final TextInputEditText checkoutAdditionalGuestItemSurnameEt;

  @NonNull
  public final CustomTextView checkoutAdditionalGuestItemTitle;

  /**
   * Private: bind is the only caller and passes only views it has already checked for null, so
   * every public field is non-null.
   */
  private CheckoutAdditionalGuestsFromViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextInputLayout checkoutAdditionalGuestItemEmail,
      @NonNull TextInputEditText checkoutAdditionalGuestItemEmailEt,
      @NonNull CustomTextInputLayout checkoutAdditionalGuestItemName,
      @NonNull TextInputEditText checkoutAdditionalGuestItemNameEt,
      @NonNull CustomTextInputLayout checkoutAdditionalGuestItemPhoneNumber,
      @NonNull TextInputEditText checkoutAdditionalGuestItemPhoneNumberEt,
      @NonNull CustomTextView checkoutAdditionalGuestItemRemove,
      @NonNull CustomTextInputLayout checkoutAdditionalGuestItemRewardsCode,
      @NonNull TextInputEditText checkoutAdditionalGuestItemRewardsCodeEt,
      @NonNull CustomTextInputLayout checkoutAdditionalGuestItemSurname,
      @NonNull TextInputEditText checkoutAdditionalGuestItemSurnameEt,
      @NonNull CustomTextView checkoutAdditionalGuestItemTitle) {
    this.rootView = rootView;
    this.checkoutAdditionalGuestItemEmail = checkoutAdditionalGuestItemEmail;
    this.checkoutAdditionalGuestItemEmailEt = checkoutAdditionalGuestItemEmailEt;
    this.checkoutAdditionalGuestItemName = checkoutAdditionalGuestItemName;
    this.checkoutAdditionalGuestItemNameEt = checkoutAdditionalGuestItemNameEt;
    this.checkoutAdditionalGuestItemPhoneNumber = checkoutAdditionalGuestItemPhoneNumber;
    this.checkoutAdditionalGuestItemPhoneNumberEt = checkoutAdditionalGuestItemPhoneNumberEt;
    this.checkoutAdditionalGuestItemRemove = checkoutAdditionalGuestItemRemove;
    this.checkoutAdditionalGuestItemRewardsCode = checkoutAdditionalGuestItemRewardsCode;
    this.checkoutAdditionalGuestItemRewardsCodeEt = checkoutAdditionalGuestItemRewardsCodeEt;
    this.checkoutAdditionalGuestItemSurname = checkoutAdditionalGuestItemSurname;
    this.checkoutAdditionalGuestItemSurnameEt = checkoutAdditionalGuestItemSurnameEt;
    this.checkoutAdditionalGuestItemTitle = checkoutAdditionalGuestItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the root gets no layout params from a parent and is
   * not attached, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static CheckoutAdditionalGuestsFromViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutAdditionalGuestsFromViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself; a non-null
    // parent still supplies the root's layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.checkout_additional_guests_from_view, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView would otherwise throw
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing root, for example one inflated elsewhere; the root must be a
   * ConstraintLayout, since the final cast throws ClassCastException otherwise, and it must
   * contain all twelve IDs among its descendants.
   */
  @NonNull
  public static CheckoutAdditionalGuestsFromViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips the
    // constructor call, while a full run returns from inside the block.
    missingId: {
      id = R.id.checkoutAdditionalGuestItemEmail;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when nothing matches; a view with this ID but of another class fails with
      // ClassCastException at this assignment.
      CustomTextInputLayout checkoutAdditionalGuestItemEmail = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdditionalGuestItemEmail == null) {
        break missingId;
      }

      // Checks stop at the first failure, so if both the Email and Surname views were absent, only
      // the Email view's ID would be reported.
      id = R.id.checkoutAdditionalGuestItemEmailEt;
      TextInputEditText checkoutAdditionalGuestItemEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdditionalGuestItemEmailEt == null) {
        break missingId;
      }

      id = R.id.checkoutAdditionalGuestItemName;
      CustomTextInputLayout checkoutAdditionalGuestItemName = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdditionalGuestItemName == null) {
        break missingId;
      }

      id = R.id.checkoutAdditionalGuestItemNameEt;
      TextInputEditText checkoutAdditionalGuestItemNameEt = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdditionalGuestItemNameEt == null) {
        break missingId;
      }

      id = R.id.checkoutAdditionalGuestItemPhoneNumber;
      CustomTextInputLayout checkoutAdditionalGuestItemPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdditionalGuestItemPhoneNumber == null) {
        break missingId;
      }

      id = R.id.checkoutAdditionalGuestItemPhoneNumberEt;
      TextInputEditText checkoutAdditionalGuestItemPhoneNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdditionalGuestItemPhoneNumberEt == null) {
        break missingId;
      }

      id = R.id.checkoutAdditionalGuestItemRemove;
      CustomTextView checkoutAdditionalGuestItemRemove = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdditionalGuestItemRemove == null) {
        break missingId;
      }

      id = R.id.checkoutAdditionalGuestItemRewardsCode;
      CustomTextInputLayout checkoutAdditionalGuestItemRewardsCode = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdditionalGuestItemRewardsCode == null) {
        break missingId;
      }

      id = R.id.checkoutAdditionalGuestItemRewardsCodeEt;
      TextInputEditText checkoutAdditionalGuestItemRewardsCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdditionalGuestItemRewardsCodeEt == null) {
        break missingId;
      }

      id = R.id.checkoutAdditionalGuestItemSurname;
      CustomTextInputLayout checkoutAdditionalGuestItemSurname = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdditionalGuestItemSurname == null) {
        break missingId;
      }

      id = R.id.checkoutAdditionalGuestItemSurnameEt;
      TextInputEditText checkoutAdditionalGuestItemSurnameEt = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdditionalGuestItemSurnameEt == null) {
        break missingId;
      }

      id = R.id.checkoutAdditionalGuestItemTitle;
      CustomTextView checkoutAdditionalGuestItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdditionalGuestItemTitle == null) {
        break missingId;
      }

      return new CheckoutAdditionalGuestsFromViewBinding((ConstraintLayout) rootView,
          checkoutAdditionalGuestItemEmail, checkoutAdditionalGuestItemEmailEt,
          checkoutAdditionalGuestItemName, checkoutAdditionalGuestItemNameEt,
          checkoutAdditionalGuestItemPhoneNumber, checkoutAdditionalGuestItemPhoneNumberEt,
          checkoutAdditionalGuestItemRemove, checkoutAdditionalGuestItemRewardsCode,
          checkoutAdditionalGuestItemRewardsCodeEt, checkoutAdditionalGuestItemSurname,
          checkoutAdditionalGuestItemSurnameEt, checkoutAdditionalGuestItemTitle);
    }
    // getResourceName turns the stored numeric ID into its package:type/entry name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
