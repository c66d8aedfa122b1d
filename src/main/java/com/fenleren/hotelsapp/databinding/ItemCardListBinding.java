/*
 * Binds the card list item layout: a title text, a description text and a link button under a
 * LinearLayout root. bind finds the three children in order and throws, naming the first one
 * missing. When all are found, it returns a binding whose fields are fixed for its lifetime.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class ItemCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardDescriptionTextView;

  @NonNull
  public final TextView cardTitleTextView;

  /**
   * Typed as AppCompatButton. A view with this id but of another class fails the cast inside bind
   * with ClassCastException rather than producing null.
   */
  @NonNull
  public final AppCompatButton linkButton;

  private ItemCardListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardDescriptionTextView, @NonNull TextView cardTitleTextView,
      @NonNull AppCompatButton linkButton) {
    this.rootView = rootView;
    this.cardDescriptionTextView = cardDescriptionTextView;
    this.cardTitleTextView = cardTitleTextView;
    this.linkButton = linkButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build LayoutParams. Attaching is done by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a child has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemCardListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.cardDescriptionTextView;
      TextView cardDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.cardTitleTextView;
      TextView cardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleTextView == null) {
        break missingId;
      }

      id = R.id.linkButton;
      AppCompatButton linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes after all three lookups, so a root of another type
      // fails only once every child was found.
      return new ItemCardListBinding((LinearLayout) rootView, cardDescriptionTextView,
          cardTitleTextView, linkButton);
    }
    // Example: if cardDescriptionTextView and cardTitleTextView exist but linkButton does not, id
    // holds R.id.linkButton, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
