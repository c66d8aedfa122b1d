/*
 * Gives typed access to the views of the checkout_auth_dialog layout, whose root is a
 * LinearLayout: a text view, two CustomButton instances and three ImageViews, plus a background
 * field. Callers enter through inflate, which hands the inflated root to bind, or they call bind
 * on an existing root. bind checks each child ID in order and throws on the first one that is
 * absent.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class CheckoutAuthDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind sets it to the root itself rather than looking it up.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final CustomTextView checkoutDialogAuthText;

  @NonNull
  public final CustomButton checkoutDialogJoinButton;

  @NonNull
  public final CustomButton checkoutDialogSignInLink;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView lightboxImageView;

  @NonNull
  public final ImageView logo;

  private CheckoutAuthDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull CustomTextView checkoutDialogAuthText,
      @NonNull CustomButton checkoutDialogJoinButton, @NonNull CustomButton checkoutDialogSignInLink,
      @NonNull ImageView closeImageView, @NonNull ImageView lightboxImageView,
      @NonNull ImageView logo) {
    this.rootView = rootView;
    this.background = background;
    this.checkoutDialogAuthText = checkoutDialogAuthText;
    this.checkoutDialogJoinButton = checkoutDialogJoinButton;
    this.checkoutDialogSignInLink = checkoutDialogSignInLink;
    this.closeImageView = closeImageView;
    this.lightboxImageView = lightboxImageView;
    this.logo = logo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutAuthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutAuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the layout root; a non-null parent
    // still shapes its layout params, and attaching is done below only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.checkout_auth_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutAuthDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken directly because findChildViewById searches only the root's descendants
      // and would never match the root's own ID; this cast also throws ClassCastException if the
      // root is not a LinearLayout, before any lookup runs.
      LinearLayout background = (LinearLayout) rootView;

      // id is set before each lookup so that a failed one leaves the missing ID in place for the
      // message below.
      id = R.id.checkoutDialogAuthText;
      CustomTextView checkoutDialogAuthText = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDialogAuthText == null) {
        break missingId;
      }

      id = R.id.checkoutDialogJoinButton;
      CustomButton checkoutDialogJoinButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDialogJoinButton == null) {
        break missingId;
      }

      id = R.id.checkoutDialogSignInLink;
      CustomButton checkoutDialogSignInLink = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDialogSignInLink == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.lightboxImageView;
      ImageView lightboxImageView = ViewBindings.findChildViewById(rootView, id);
      if (lightboxImageView == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Reached only when all six looked-up children exist; the root is passed twice, once as
      // rootView and once as background.
      return new CheckoutAuthDialogBinding((LinearLayout) rootView, background,
          checkoutDialogAuthText, checkoutDialogJoinButton, checkoutDialogSignInLink,
          closeImageView, lightboxImageView, logo);
    }
    // Turns the numeric ID into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
