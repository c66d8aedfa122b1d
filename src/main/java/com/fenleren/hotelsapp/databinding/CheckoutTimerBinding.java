/*
 * Binds the checkout_timer layout, whose root is a single CustomTextView, so the binding's root
 * and its one public field are the same object.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class CheckoutTimerBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  /**
   * Same instance as rootView; bind takes it from the root itself instead of searching children.
   */
  @NonNull
  public final CustomTextView checkoutTimerTv;

  private CheckoutTimerBinding(@NonNull CustomTextView rootView,
      @NonNull CustomTextView checkoutTimerTv) {
    this.rootView = rootView;
    this.checkoutTimerTv = checkoutTimerTv;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutTimerBinding bind(@NonNull View rootView) {
    // No child lookup runs that could fail first, so the null root is rejected here explicitly,
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CustomTextView.
    CustomTextView checkoutTimerTv = (CustomTextView) rootView;

    return new CheckoutTimerBinding((CustomTextView) rootView, checkoutTimerTv);
  }
}
