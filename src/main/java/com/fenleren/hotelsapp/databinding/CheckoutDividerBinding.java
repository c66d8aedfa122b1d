/*
 * Binds the checkout_divider layout, which has no children to look up, so the binding holds only
 * the root view. Both inflate overloads inflate the layout and pass it to bind, which just wraps
 * the view.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleren.hotelsapp.R;

public final class CheckoutDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CheckoutDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutDividerBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since there are no ids to resolve. A null view fails here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CheckoutDividerBinding(rootView);
  }
}
