/*
 * Binds the transaction_popup layout, a LinearLayout root holding an address text view and an
 * email text view. bind looks up the two text views by their underscore-style IDs and reuses the
 * root as chargeablePopupContainer. It throws naming the first ID it cannot find, so a returned
 * binding always holds both text views.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class TransactionPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTextView;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout chargeablePopupContainer;

  @NonNull
  public final TextView emailTextView;

  private TransactionPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTextView, @NonNull LinearLayout chargeablePopupContainer,
      @NonNull TextView emailTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.chargeablePopupContainer = chargeablePopupContainer;
    this.emailTextView = emailTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transaction_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID is address_text_view while the field is addressTextView; the two names
      // differ only in case style.
      id = R.id.address_text_view;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      // The container is the root itself, so it comes from a cast rather than a lookup. A root of
      // any other type throws ClassCastException here, before the email view is checked.
      LinearLayout chargeablePopupContainer = (LinearLayout) rootView;

      id = R.id.email_text_view;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      return new TransactionPopupBinding((LinearLayout) rootView, addressTextView,
          chargeablePopupContainer, emailTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
