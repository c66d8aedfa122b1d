/*
 * Gives typed access to the views of the item_restaurant layout, whose root is a CardView. Both
 * inflate overloads inflate that layout and pass its root to bind, and bind can also be called on
 * a root inflated elsewhere. bind resolves five children by id and reuses the root as the card
 * view, throwing a NullPointerException that names the first id it cannot find. The returned
 * instance then only holds those fixed references.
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
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ItemRestaurantBinding implements ViewBinding {
    /**
     * Exposed through getRoot, which narrows the View return type of ViewBinding to CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CustomTextView restaurantButtonTextView;

    /**
     * Same object as rootView, since bind fills it by casting the root rather than by an id
     * lookup.
     */
    @NonNull
    public final CardView restaurantCardView;

    @NonNull
    public final TextView restaurantDescTextView;

    @NonNull
    public final TextView restaurantHoursTextView;

    @NonNull
    public final TextView restaurantNameTextView;

    @NonNull
    public final ImageView restaurantPhotoImageView;

    private ItemRestaurantBinding(@NonNull CardView rootView,
            @NonNull CustomTextView restaurantButtonTextView,
            @NonNull CardView restaurantCardView, @NonNull TextView restaurantDescTextView,
            @NonNull TextView restaurantHoursTextView, @NonNull TextView restaurantNameTextView,
            @NonNull ImageView restaurantPhotoImageView) {
        this.rootView = rootView;
        this.restaurantButtonTextView = restaurantButtonTextView;
        this.restaurantCardView = restaurantCardView;
        this.restaurantDescTextView = restaurantDescTextView;
        this.restaurantHoursTextView = restaurantHoursTextView;
        this.restaurantNameTextView = restaurantNameTextView;
        this.restaurantPhotoImageView = restaurantPhotoImageView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so layout_
        // attributes on the layout's root element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRestaurantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Handing the inflater parent with false lets it build layout params from parent without
        // attaching, so the returned view is always the layout's root, never the parent.
        View root = inflater.inflate(R.layout.item_restaurant, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, as it is dereferenced here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRestaurantBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Any break leaves this block before the constructor and reaches the throw below. For
        // example, if only restaurantDescTextView is absent, id is R.id.restaurantDescTextView at
        // the break and the message names that view.
        missingId: {
            id = R.id.restaurantButtonTextView;
            CustomTextView restaurantButtonTextView = ViewBindings.findChildViewById(rootView, id);
            if (restaurantButtonTextView == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a CardView.
            CardView restaurantCardView = (CardView) rootView;

            id = R.id.restaurantDescTextView;
            TextView restaurantDescTextView = ViewBindings.findChildViewById(rootView, id);
            if (restaurantDescTextView == null) {
                break missingId;
            }

            id = R.id.restaurantHoursTextView;
            TextView restaurantHoursTextView = ViewBindings.findChildViewById(rootView, id);
            if (restaurantHoursTextView == null) {
                break missingId;
            }

            id = R.id.restaurantNameTextView;
            TextView restaurantNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (restaurantNameTextView == null) {
                break missingId;
            }

            id = R.id.restaurantPhotoImageView;
            ImageView restaurantPhotoImageView = ViewBindings.findChildViewById(rootView, id);
            if (restaurantPhotoImageView == null) {
                break missingId;
            }

            return new ItemRestaurantBinding((CardView) rootView, restaurantButtonTextView,
                    restaurantCardView, restaurantDescTextView, restaurantHoursTextView,
                    restaurantNameTextView, restaurantPhotoImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
