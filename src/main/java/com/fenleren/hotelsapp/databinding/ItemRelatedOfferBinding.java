/*
 * Wraps the item_related_offer layout, a CardView root with description, image and title children.
 * Both inflate overloads end in bind, which casts the root into relatedOfferCardView. It then
 * finds description, image and title by id, in that order. The first missing one is named in a
 * NullPointerException, and no binding is returned.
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

/**
 * Item related offers container
 */
public final class ItemRelatedOfferBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a separate child: bind sets it to the root card, so it equals getRoot.
   */
  @NonNull
  public final CardView relatedOfferCardView;

  @NonNull
  public final TextView relatedOfferDescription;

  @NonNull
  public final ImageView relatedOfferImageView;

  @NonNull
  public final TextView relatedOfferTitle;

  private ItemRelatedOfferBinding(@NonNull CardView rootView,
      @NonNull CardView relatedOfferCardView, @NonNull TextView relatedOfferDescription,
      @NonNull ImageView relatedOfferImageView, @NonNull TextView relatedOfferTitle) {
    this.rootView = rootView;
    this.relatedOfferCardView = relatedOfferCardView;
    this.relatedOfferDescription = relatedOfferDescription;
    this.relatedOfferImageView = relatedOfferImageView;
    this.relatedOfferTitle = relatedOfferTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent supplied, so the root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the layout root. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_related_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedOfferBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id to report it below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView throws
      // ClassCastException regardless of missing children.
      CardView relatedOfferCardView = (CardView) rootView;

      id = R.id.relatedOfferDescription;
      TextView relatedOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (relatedOfferDescription == null) {
        break missingId;
      }

      id = R.id.relatedOfferImageView;
      ImageView relatedOfferImageView = ViewBindings.findChildViewById(rootView, id);
      if (relatedOfferImageView == null) {
        break missingId;
      }

      id = R.id.relatedOfferTitle;
      TextView relatedOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedOfferTitle == null) {
        break missingId;
      }

      return new ItemRelatedOfferBinding((CardView) rootView, relatedOfferCardView,
          relatedOfferDescription, relatedOfferImageView, relatedOfferTitle);
    }
    // Example: if description and image are found but the title is missing, id is left at
    // R.id.relatedOfferTitle. Its resource name, in package:id/entry form, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
