/*
 * Wraps the item_payment_methods_types layout, which is a lone ImageView. bind checks for null and
 * casts that view into both fields, with no child lookups.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleren.hotelsapp.R;

/**
 * Item to display the payment methods types
 */
public final class ItemPaymentMethodsTypesBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView paymentMethodsCarTypeImage;

  private ItemPaymentMethodsTypesBinding(@NonNull ImageView rootView,
      @NonNull ImageView paymentMethodsCarTypeImage) {
    this.rootView = rootView;
    this.paymentMethodsCarTypeImage = paymentMethodsCarTypeImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodsTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodsTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. With attachToParent true it must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_payment_methods_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodsTypesBinding bind(@NonNull View rootView) {
    // Explicit null check, since casting null would succeed and leave null in the non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root. Any root other than an ImageView throws ClassCastException.
    ImageView paymentMethodsCarTypeImage = (ImageView) rootView;

    return new ItemPaymentMethodsTypesBinding((ImageView) rootView, paymentMethodsCarTypeImage);
  }
}
