/*
 * Wraps the item_rates_nights layout, a ConstraintLayout root with date, price and tax text views.
 * Inflating always ends in bind, which checks the children in the order date, price, tax. It stops
 * at the first missing one and names it in a NullPointerException. nightContainer is the root
 * itself, not a separate child.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

/**
 * Item layout to display the price of a night
 */
public final class ItemRatesNightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateNightTextView;

  @NonNull
  public final ConstraintLayout nightContainer;

  @NonNull
  public final TextView nightPriceTextView;

  @NonNull
  public final TextView taxIncludedTextView;

  private ItemRatesNightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateNightTextView, @NonNull ConstraintLayout nightContainer,
      @NonNull TextView nightPriceTextView, @NonNull TextView taxIncludedTextView) {
    this.rootView = rootView;
    this.dateNightTextView = dateNightTextView;
    // Same reference as rootView, set from the cast in bind.
    this.nightContainer = nightContainer;
    this.nightPriceTextView = nightPriceTextView;
    this.taxIncludedTextView = taxIncludedTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatesNightsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatesNightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params only. A null parent with attachToParent true fails at addView
    // below.
    View root = inflater.inflate(R.layout.item_rates_nights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatesNightsBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id to report it below.
    int id;
    missingId: {
      id = R.id.dateNightTextView;
      TextView dateNightTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateNightTextView == null) {
        break missingId;
      }

      // The root cast sits between lookups: a missing date view is reported first, while a wrong
      // root type throws ClassCastException before price or tax are checked.
      ConstraintLayout nightContainer = (ConstraintLayout) rootView;

      id = R.id.nightPriceTextView;
      TextView nightPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (nightPriceTextView == null) {
        break missingId;
      }

      id = R.id.taxIncludedTextView;
      TextView taxIncludedTextView = ViewBindings.findChildViewById(rootView, id);
      if (taxIncludedTextView == null) {
        break missingId;
      }

      return new ItemRatesNightsBinding((ConstraintLayout) rootView, dateNightTextView,
          nightContainer, nightPriceTextView, taxIncludedTextView);
    }
    // Example: if date and price are present but tax is missing, id is left at
    // R.id.taxIncludedTextView, so that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
