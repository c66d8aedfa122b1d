/*
 * Wraps the custom_view_login_checkout layout in an object with final fields for its eleven child
 * views. These are two ConstraintLayout Groups, two CustomTextInputLayouts with their
 * TextInputEditTexts, labels, a button and two images. inflate creates the tree and passes its
 * root to bind; bind may also be called on an existing tree. bind fetches the views in a fixed
 * order and throws a NullPointerException naming the first missing ID, so callers never see a
 * partly filled binding. All fields are fixed at construction and refer to views inside the one
 * tree given to bind.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextInputLayout;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class CustomViewLoginCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group has no content of its own; it applies its visibility and elevation to the views it
   * references, so changing this field's visibility affects several views at once.
   */
  @NonNull
  public final Group checkoutLoginContentGroup;

  @NonNull
  public final CustomTextInputLayout checkoutLoginEmailContainer;

  /**
   * Found by its own ID, not through checkoutLoginEmailContainer, because the lookup searches the
   * whole subtree; both the container and the field must carry their IDs.
   */
  @NonNull
  public final TextInputEditText checkoutLoginEmailEt;

  @NonNull
  public final CustomTextView checkoutLoginForgotPassword;

  @NonNull
  public final Group checkoutLoginHeaderGroup;

  @NonNull
  public final AppCompatImageView checkoutLoginLogo;

  @NonNull
  public final CustomTextInputLayout checkoutLoginPasswordContainer;

  @NonNull
  public final TextInputEditText checkoutLoginPasswordEt;

  @NonNull
  public final CustomButton checkoutLoginSignInBtn;

  @NonNull
  public final CustomTextView checkoutLoginTitle;

  @NonNull
  public final AppCompatImageView checkoutLoginToggleArrow;

  /**
   * Private; bind is the only caller and passes eleven views it has already checked for null.
   */
  private CustomViewLoginCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group checkoutLoginContentGroup,
      @NonNull CustomTextInputLayout checkoutLoginEmailContainer,
      @NonNull TextInputEditText checkoutLoginEmailEt,
      @NonNull CustomTextView checkoutLoginForgotPassword,
      @NonNull Group checkoutLoginHeaderGroup, @NonNull AppCompatImageView checkoutLoginLogo,
      @NonNull CustomTextInputLayout checkoutLoginPasswordContainer,
      @NonNull TextInputEditText checkoutLoginPasswordEt,
      @NonNull CustomButton checkoutLoginSignInBtn, @NonNull CustomTextView checkoutLoginTitle,
      @NonNull AppCompatImageView checkoutLoginToggleArrow) {
    this.rootView = rootView;
    this.checkoutLoginContentGroup = checkoutLoginContentGroup;
    this.checkoutLoginEmailContainer = checkoutLoginEmailContainer;
    this.checkoutLoginEmailEt = checkoutLoginEmailEt;
    this.checkoutLoginForgotPassword = checkoutLoginForgotPassword;
    this.checkoutLoginHeaderGroup = checkoutLoginHeaderGroup;
    this.checkoutLoginLogo = checkoutLoginLogo;
    this.checkoutLoginPasswordContainer = checkoutLoginPasswordContainer;
    this.checkoutLoginPasswordEt = checkoutLoginPasswordEt;
    this.checkoutLoginSignInBtn = checkoutLoginSignInBtn;
    this.checkoutLoginTitle = checkoutLoginTitle;
    this.checkoutLoginToggleArrow = checkoutLoginToggleArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewLoginCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root element's layout attributes are not applied and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewLoginCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not parent, which bind
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.custom_view_login_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any addView has already happened here, so a failure in bind leaves the view inside parent.
    return bind(root);
  }

  @NonNull
  public static CustomViewLoginCheckoutBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.checkoutLoginContentGroup;
      // findChildViewById skips rootView itself and searches below its children; a root that is
      // not a ViewGroup makes this first lookup return null.
      Group checkoutLoginContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLoginContentGroup == null) {
        break missingId;
      }

      id = R.id.checkoutLoginEmailContainer;
      CustomTextInputLayout checkoutLoginEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLoginEmailContainer == null) {
        break missingId;
      }

      id = R.id.checkoutLoginEmailEt;
      TextInputEditText checkoutLoginEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLoginEmailEt == null) {
        break missingId;
      }

      id = R.id.checkoutLoginForgotPassword;
      CustomTextView checkoutLoginForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLoginForgotPassword == null) {
        break missingId;
      }

      id = R.id.checkoutLoginHeaderGroup;
      Group checkoutLoginHeaderGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLoginHeaderGroup == null) {
        break missingId;
      }

      id = R.id.checkoutLoginLogo;
      AppCompatImageView checkoutLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLoginLogo == null) {
        break missingId;
      }

      id = R.id.checkoutLoginPasswordContainer;
      CustomTextInputLayout checkoutLoginPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLoginPasswordContainer == null) {
        break missingId;
      }

      id = R.id.checkoutLoginPasswordEt;
      // Like the email pair, the password field and its container are separate required lookups; a
      // view of another class under either ID throws ClassCastException here.
      TextInputEditText checkoutLoginPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLoginPasswordEt == null) {
        break missingId;
      }

      id = R.id.checkoutLoginSignInBtn;
      CustomButton checkoutLoginSignInBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLoginSignInBtn == null) {
        break missingId;
      }

      id = R.id.checkoutLoginTitle;
      CustomTextView checkoutLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLoginTitle == null) {
        break missingId;
      }

      id = R.id.checkoutLoginToggleArrow;
      AppCompatImageView checkoutLoginToggleArrow = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLoginToggleArrow == null) {
        break missingId;
      }

      // Casting rootView is the final step, so a root that is not a ConstraintLayout surfaces only
      // after all eleven children were found.
      return new CustomViewLoginCheckoutBinding((ConstraintLayout) rootView,
          checkoutLoginContentGroup, checkoutLoginEmailContainer, checkoutLoginEmailEt,
          checkoutLoginForgotPassword, checkoutLoginHeaderGroup, checkoutLoginLogo,
          checkoutLoginPasswordContainer, checkoutLoginPasswordEt, checkoutLoginSignInBtn,
          checkoutLoginTitle, checkoutLoginToggleArrow);
    }
    // Only reached by a break; the resource name comes back in package:type/entry form, for
    // example ending in id/checkoutLoginToggleArrow when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
