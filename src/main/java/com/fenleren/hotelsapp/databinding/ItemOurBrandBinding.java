/*
 * Wraps the item_our_brand layout, a CardView root with a brand image, a hotel image and a hotel
 * name. Inflating always goes through bind, which checks the three children in a fixed order:
 * brand image, hotel image, then name. It stops at the first one missing. The card itself is
 * exposed twice, through getRoot and through resultsPageListCardView.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class ItemOurBrandBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView brandImageView;

  @NonNull
  public final ImageView hotelImageView;

  @NonNull
  public final TextView hotelNameTextView;

  @NonNull
  public final CardView resultsPageListCardView;

  private ItemOurBrandBinding(@NonNull CardView rootView, @NonNull ImageView brandImageView,
      @NonNull ImageView hotelImageView, @NonNull TextView hotelNameTextView,
      @NonNull CardView resultsPageListCardView) {
    this.rootView = rootView;
    this.brandImageView = brandImageView;
    this.hotelImageView = hotelImageView;
    this.hotelNameTextView = hotelNameTextView;
    this.resultsPageListCardView = resultsPageListCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOurBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOurBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_our_brand, parent, false);
    // addView needs a non-null parent whenever attachToParent is true; passing null here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOurBrandBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id to report it below.
    int id;
    missingId: {
      id = R.id.brandImageView;
      ImageView brandImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandImageView == null) {
        break missingId;
      }

      id = R.id.hotelImageView;
      ImageView hotelImageView = ViewBindings.findChildViewById(rootView, id);
      if (hotelImageView == null) {
        break missingId;
      }

      id = R.id.hotelNameTextView;
      TextView hotelNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameTextView == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported before
      // a wrong root type would raise ClassCastException.
      CardView resultsPageListCardView = (CardView) rootView;

      return new ItemOurBrandBinding((CardView) rootView, brandImageView, hotelImageView,
          hotelNameTextView, resultsPageListCardView);
    }
    // If both images exist but the name does not, id is R.id.hotelNameTextView and that name goes
    // into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
