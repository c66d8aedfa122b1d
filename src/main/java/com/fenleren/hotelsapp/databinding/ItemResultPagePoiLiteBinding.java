/*
 * Gives typed access to the views of the item_result_page_poi_lite layout, whose root is a
 * CardView. Inflation through either inflate overload ends in bind, which checks five descendants
 * by id and only then takes the root as resultsPageMapCardView. The first id that cannot be found
 * ends bind with a NullPointerException naming it.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class ItemResultPagePoiLiteBinding implements ViewBinding {
    /**
     * Also exposed as resultsPageMapCardView; both refer to the view bind received.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView mapPoiLiteDistanceText;

    @NonNull
    public final AppCompatImageView mapPoiLiteIcon;

    @NonNull
    public final AppCompatImageView mapPoiLiteImage;

    @NonNull
    public final TextView mapPoiLiteName;

    /**
     * Typed as plain View, so the lookup accepts whatever widget carries this id.
     */
    @NonNull
    public final View mapPoiLiteSelected;

    @NonNull
    public final CardView resultsPageMapCardView;

    private ItemResultPagePoiLiteBinding(@NonNull CardView rootView,
            @NonNull TextView mapPoiLiteDistanceText, @NonNull AppCompatImageView mapPoiLiteIcon,
            @NonNull AppCompatImageView mapPoiLiteImage, @NonNull TextView mapPoiLiteName,
            @NonNull View mapPoiLiteSelected, @NonNull CardView resultsPageMapCardView) {
        this.rootView = rootView;
        this.mapPoiLiteDistanceText = mapPoiLiteDistanceText;
        this.mapPoiLiteIcon = mapPoiLiteIcon;
        this.mapPoiLiteImage = mapPoiLiteImage;
        this.mapPoiLiteName = mapPoiLiteName;
        this.mapPoiLiteSelected = mapPoiLiteSelected;
        this.resultsPageMapCardView = resultsPageMapCardView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemResultPagePoiLiteBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view comes back detached and its root-level layout_
        // attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemResultPagePoiLiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the card itself; parent only lends its layout params here,
        // and the add below performs any attaching.
        View root = inflater.inflate(R.layout.item_result_page_poi_lite, parent, false);
        if (attachToParent) {
            // parent is dereferenced, so it must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemResultPagePoiLiteBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // A break skips the return and reaches the throw with id still set to the view that was
        // not found. For example, a layout lacking mapPoiLiteName reports R.id.mapPoiLiteName
        // after the first three lookups succeed.
        missingId: {
            id = R.id.mapPoiLiteDistanceText;
            TextView mapPoiLiteDistanceText = ViewBindings.findChildViewById(rootView, id);
            if (mapPoiLiteDistanceText == null) {
                break missingId;
            }

            id = R.id.mapPoiLiteIcon;
            AppCompatImageView mapPoiLiteIcon = ViewBindings.findChildViewById(rootView, id);
            if (mapPoiLiteIcon == null) {
                break missingId;
            }

            id = R.id.mapPoiLiteImage;
            AppCompatImageView mapPoiLiteImage = ViewBindings.findChildViewById(rootView, id);
            if (mapPoiLiteImage == null) {
                break missingId;
            }

            id = R.id.mapPoiLiteName;
            TextView mapPoiLiteName = ViewBindings.findChildViewById(rootView, id);
            if (mapPoiLiteName == null) {
                break missingId;
            }

            id = R.id.mapPoiLiteSelected;
            View mapPoiLiteSelected = ViewBindings.findChildViewById(rootView, id);
            if (mapPoiLiteSelected == null) {
                break missingId;
            }

            // The cast comes after every lookup, so a missing child is reported before a wrong
            // root type would throw ClassCastException here.
            CardView resultsPageMapCardView = (CardView) rootView;

            return new ItemResultPagePoiLiteBinding((CardView) rootView, mapPoiLiteDistanceText,
                    mapPoiLiteIcon, mapPoiLiteImage, mapPoiLiteName, mapPoiLiteSelected,
                    resultsPageMapCardView);
        }
        // getResourceName expands the int id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
