/*
 * Binds the checkout_ecert_view layout, whose root is a ConstraintLayout, and exposes its apply
 * button, code input layout, two dividers and two text views as public fields. inflate loads the
 * layout and passes the new view to bind. bind looks up each child by id and builds the instance
 * only when all are found; otherwise it throws, naming the first missing id.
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

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomInputLayout;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class CheckoutEcertViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton applyEcertButton;

  /**
   * The dividers are only located by id, so any View subclass under these ids satisfies the field
   * type.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final CustomInputLayout elcertCodeInputLayout;

  @NonNull
  public final CustomTextView findMyEcerts;

  @NonNull
  public final CustomTextView iHaveElcertLabel;

  private CheckoutEcertViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton applyEcertButton, @NonNull View dividerBottom,
      @NonNull View dividerTop, @NonNull CustomInputLayout elcertCodeInputLayout,
      @NonNull CustomTextView findMyEcerts, @NonNull CustomTextView iHaveElcertLabel) {
    this.rootView = rootView;
    this.applyEcertButton = applyEcertButton;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.elcertCodeInputLayout = elcertCodeInputLayout;
    this.findMyEcerts = findMyEcerts;
    this.iHaveElcertLabel = iHaveElcertLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutEcertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutEcertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the layout root
    // that bind casts. Attaching, when asked for, is done separately by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.checkout_ecert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutEcertViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each miss breaks out with id still set to that view. The
    // error therefore names the first absent view in the order applyEcertButton, dividerBottom,
    // dividerTop, elcertCodeInputLayout, findMyEcerts, iHaveElcertLabel.
    missingId: {
      id = R.id.applyEcertButton;
      CustomButton applyEcertButton = ViewBindings.findChildViewById(rootView, id);
      if (applyEcertButton == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.elcertCodeInputLayout;
      CustomInputLayout elcertCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (elcertCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.findMyEcerts;
      CustomTextView findMyEcerts = ViewBindings.findChildViewById(rootView, id);
      if (findMyEcerts == null) {
        break missingId;
      }

      id = R.id.iHaveElcertLabel;
      CustomTextView iHaveElcertLabel = ViewBindings.findChildViewById(rootView, id);
      if (iHaveElcertLabel == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new CheckoutEcertViewBinding((ConstraintLayout) rootView, applyEcertButton,
          dividerBottom, dividerTop, elcertCodeInputLayout, findMyEcerts, iHaveElcertLabel);
    }
    // Turns the failing id into its resource name for the message. For example, a missing
    // dividerTop is reported by its dividerTop id name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
