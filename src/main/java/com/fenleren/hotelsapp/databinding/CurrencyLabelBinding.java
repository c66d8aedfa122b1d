/*
 * Wraps a layout whose root is itself a TextView, so the binding's root and its one named view are
 * the same object and no child lookup is needed.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleren.hotelsapp.R;

public final class CurrencyLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, because bind passes the one cast view for both.
   */
  @NonNull
  public final TextView currencyTextView;

  private CurrencyLabelBinding(@NonNull TextView rootView, @NonNull TextView currencyTextView) {
    this.rootView = rootView;
    this.currencyTextView = currencyTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.currency_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyLabelBinding bind(@NonNull View rootView) {
    // This explicit check replaces the id lookups used by other bindings. A null view therefore
    // fails here with the message "rootView" rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-TextView root, for example after the layout's root element changes, throws
    // ClassCastException here.
    TextView currencyTextView = (TextView) rootView;

    return new CurrencyLabelBinding((TextView) rootView, currencyTextView);
  }
}
