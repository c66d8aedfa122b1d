/*
 * Gives typed access to the views of the item_restaurant_offer layout, whose root is a CardView.
 * The inflate overloads inflate the layout and hand its root to bind. bind finds four children by
 * id and reuses the root as relatedOfferCardView. Lookups run in field order, and bind stops at
 * the first absent id, throwing a NullPointerException that names it.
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
import com.fenleren.hotelsapp.common.view.components.CustomButton;

public final class ItemRestaurantOfferBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CustomButton bookNowButton;

    /**
     * Not a separate child: bind sets it to the root itself, so it and getRoot() return the same
     * object.
     */
    @NonNull
    public final CardView relatedOfferCardView;

    @NonNull
    public final TextView relatedOfferDescription;

    @NonNull
    public final ImageView relatedOfferImageView;

    @NonNull
    public final TextView relatedOfferTitle;

    private ItemRestaurantOfferBinding(@NonNull CardView rootView,
            @NonNull CustomButton bookNowButton, @NonNull CardView relatedOfferCardView,
            @NonNull TextView relatedOfferDescription, @NonNull ImageView relatedOfferImageView,
            @NonNull TextView relatedOfferTitle) {
        this.rootView = rootView;
        this.bookNowButton = bookNowButton;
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
    public static ItemRestaurantOfferBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached; the caller adds it wherever it is
        // shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRestaurantOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; attaching is done below so bind is handed the inflated
        // card rather than parent.
        View root = inflater.inflate(R.layout.item_restaurant_offer, parent, false);
        if (attachToParent) {
            // Dereferences parent, so attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRestaurantOfferBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.bookNowButton;
            // findChildViewById returns null when no descendant of rootView has this id, which
            // sends control to the throw.
            CustomButton bookNowButton = ViewBindings.findChildViewById(rootView, id);
            if (bookNowButton == null) {
                break missingId;
            }

            // ClassCastException here if rootView is not a CardView; the lookups after it are then
            // never run.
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

            return new ItemRestaurantOfferBinding((CardView) rootView, bookNowButton,
                    relatedOfferCardView, relatedOfferDescription, relatedOfferImageView,
                    relatedOfferTitle);
        }
        // For example, if relatedOfferImageView is the first missing view, id still holds
        // R.id.relatedOfferImageView here and getResourceName gives its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
