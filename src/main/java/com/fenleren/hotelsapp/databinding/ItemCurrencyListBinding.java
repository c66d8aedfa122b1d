/*
 * Wraps the item_currency_list layout, which holds a currency label and a checked-state image
 * under a ConstraintLayout root. Callers obtain it through inflate, which builds the tree and
 * delegates to bind, or call bind on an existing row view. bind fails with a NullPointerException
 * naming the first of the two ids it cannot find.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class ItemCurrencyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView currencyCheckedImageView;

  @NonNull
  public final TextView currencyTextView;

  /**
   * Private so that every instance comes through bind, which has already checked that neither
   * child view is null.
   */
  private ItemCurrencyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView currencyCheckedImageView, @NonNull TextView currencyTextView) {
    this.rootView = rootView;
    this.currencyCheckedImageView = currencyCheckedImageView;
    this.currencyTextView = currencyTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params, while the false flag keeps
    // attachment under the control of the addView below.
    View root = inflater.inflate(R.layout.item_currency_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The image is checked before the text, so a row lacking both reports currencyCheckedImageView
    // in the exception message.
    missingId: {
      id = R.id.currencyCheckedImageView;
      AppCompatImageView currencyCheckedImageView = ViewBindings.findChildViewById(rootView, id);
      if (currencyCheckedImageView == null) {
        break missingId;
      }

      id = R.id.currencyTextView;
      TextView currencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the root is any other
      // view type.
      return new ItemCurrencyListBinding((ConstraintLayout) rootView, currencyCheckedImageView,
          currencyTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
