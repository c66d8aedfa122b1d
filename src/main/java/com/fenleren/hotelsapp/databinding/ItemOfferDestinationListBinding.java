/*
 * Wraps the item_offer_destination_list layout, whose root is a CardView, and keeps direct
 * references to its container, name text and card so callers avoid repeated lookups. Both inflate
 * overloads end in bind. bind finds each required child by id, checks it, and builds the instance
 * through the private constructor. A missing child ends in a NullPointerException that names its
 * id.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class ItemOfferDestinationListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object as
   * resultsPageListCardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout destinationContainer;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final CardView resultsPageListCardView;

  private ItemOfferDestinationListBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout destinationContainer, @NonNull TextView nameTextView,
      @NonNull CardView resultsPageListCardView) {
    this.rootView = rootView;
    this.destinationContainer = destinationContainer;
    this.nameTextView = nameTextView;
    this.resultsPageListCardView = resultsPageListCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferDestinationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferDestinationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get its layout params and never attaches here. Because
    // attaching is done by hand below, a null parent with attachToParent true fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_offer_destination_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferDestinationListBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id to report it below.
    int id;
    missingId: {
      id = R.id.destinationContainer;
      ConstraintLayout destinationContainer = ViewBindings.findChildViewById(rootView, id);
      if (destinationContainer == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The card is the root itself, so this cast and the one below yield the same object. A root
      // of another type throws ClassCastException.
      CardView resultsPageListCardView = (CardView) rootView;

      return new ItemOfferDestinationListBinding((CardView) rootView, destinationContainer,
          nameTextView, resultsPageListCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
