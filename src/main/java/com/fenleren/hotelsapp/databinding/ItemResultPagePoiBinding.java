/*
 * Gives typed access to the views of the item_result_page_poi layout, whose root is a CardView.
 * The inflate overloads inflate that layout and pass its root to bind. bind resolves fourteen
 * descendants by id in the order the fields are declared and reuses the root as
 * resultsPageMapCardView. Every lookup is required: the first one that comes back empty ends bind
 * with a NullPointerException naming its id, and nothing after it is looked up. The result holds
 * final references and has no behaviour of its own beyond getRoot.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;
import com.fenleren.hotelsapp.common.view.components.RewardSaverTagView;

public final class ItemResultPagePoiBinding implements ViewBinding {
    /**
     * Private and returned by getRoot, which declares CardView instead of the View that
     * ViewBinding declares.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView brandImageView;

    /**
     * Typed as plain View, so any widget class with this id satisfies the lookup.
     */
    @NonNull
    public final View dividerSelectedView;

    @NonNull
    public final TextView expectedOnTextView;

    @NonNull
    public final TextView exploreTheHotelTextView;

    @NonNull
    public final TextView fromLabel;

    @NonNull
    public final CustomTextView perNightLabel;

    @NonNull
    public final TextView priceAmountTextView;

    @NonNull
    public final ConstraintLayout priceContainer;

    /**
     * Not looked up by id; bind assigns the root itself, so this and getRoot() are one object.
     */
    @NonNull
    public final CardView resultsPageMapCardView;

    @NonNull
    public final TextView resultsPageMapNameTextView;

    @NonNull
    public final AppCompatImageView resultsPageMapPhotoImageView;

    @NonNull
    public final RewardSaverTagView resultsRewardSaverTag;

    @NonNull
    public final TextView searchResultsFutureExploreHotelButton;

    @NonNull
    public final LinearLayout wrapperArrow;

    @NonNull
    public final ConstraintLayout wrapperHotelImage;

    /**
     * Takes every view already resolved; private so instances only come from bind, where each
     * argument has been null-checked.
     */
    private ItemResultPagePoiBinding(@NonNull CardView rootView,
            @NonNull AppCompatImageView brandImageView, @NonNull View dividerSelectedView,
            @NonNull TextView expectedOnTextView, @NonNull TextView exploreTheHotelTextView,
            @NonNull TextView fromLabel, @NonNull CustomTextView perNightLabel,
            @NonNull TextView priceAmountTextView, @NonNull ConstraintLayout priceContainer,
            @NonNull CardView resultsPageMapCardView,
            @NonNull TextView resultsPageMapNameTextView,
            @NonNull AppCompatImageView resultsPageMapPhotoImageView,
            @NonNull RewardSaverTagView resultsRewardSaverTag,
            @NonNull TextView searchResultsFutureExploreHotelButton,
            @NonNull LinearLayout wrapperArrow, @NonNull ConstraintLayout wrapperHotelImage) {
        this.rootView = rootView;
        this.brandImageView = brandImageView;
        this.dividerSelectedView = dividerSelectedView;
        this.expectedOnTextView = expectedOnTextView;
        this.exploreTheHotelTextView = exploreTheHotelTextView;
        this.fromLabel = fromLabel;
        this.perNightLabel = perNightLabel;
        this.priceAmountTextView = priceAmountTextView;
        this.priceContainer = priceContainer;
        this.resultsPageMapCardView = resultsPageMapCardView;
        this.resultsPageMapNameTextView = resultsPageMapNameTextView;
        this.resultsPageMapPhotoImageView = resultsPageMapPhotoImageView;
        this.resultsRewardSaverTag = resultsRewardSaverTag;
        this.searchResultsFutureExploreHotelButton = searchResultsFutureExploreHotelButton;
        this.wrapperArrow = wrapperArrow;
        this.wrapperHotelImage = wrapperHotelImage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemResultPagePoiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is detached and its root-level layout_
        // attributes have no parent to be resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemResultPagePoiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so root is the inflated card itself; parent, if
        // given, still supplies its layout params.
        View root = inflater.inflate(R.layout.item_result_page_poi, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemResultPagePoiBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Each break exits this block past the return and lands at the throw, carrying whatever id
        // was last assigned.
        missingId: {
            id = R.id.brandImageView;
            // findChildViewById walks the descendants of rootView and yields null when none has
            // this id.
            AppCompatImageView brandImageView = ViewBindings.findChildViewById(rootView, id);
            if (brandImageView == null) {
                break missingId;
            }

            id = R.id.dividerSelectedView;
            View dividerSelectedView = ViewBindings.findChildViewById(rootView, id);
            if (dividerSelectedView == null) {
                break missingId;
            }

            id = R.id.expectedOnTextView;
            TextView expectedOnTextView = ViewBindings.findChildViewById(rootView, id);
            if (expectedOnTextView == null) {
                break missingId;
            }

            id = R.id.exploreTheHotelTextView;
            TextView exploreTheHotelTextView = ViewBindings.findChildViewById(rootView, id);
            if (exploreTheHotelTextView == null) {
                break missingId;
            }

            id = R.id.fromLabel;
            TextView fromLabel = ViewBindings.findChildViewById(rootView, id);
            if (fromLabel == null) {
                break missingId;
            }

            id = R.id.perNightLabel;
            CustomTextView perNightLabel = ViewBindings.findChildViewById(rootView, id);
            if (perNightLabel == null) {
                break missingId;
            }

            id = R.id.priceAmountTextView;
            TextView priceAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (priceAmountTextView == null) {
                break missingId;
            }

            id = R.id.priceContainer;
            // priceContainer is checked before the root cast below, so a missing price container
            // is reported even when the root is not a CardView.
            ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
            if (priceContainer == null) {
                break missingId;
            }

            // Runs after eight lookups have passed; a root that is not a CardView throws
            // ClassCastException here, before the remaining six ids are checked.
            CardView resultsPageMapCardView = (CardView) rootView;

            id = R.id.resultsPageMapNameTextView;
            TextView resultsPageMapNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (resultsPageMapNameTextView == null) {
                break missingId;
            }

            id = R.id.resultsPageMapPhotoImageView;
            AppCompatImageView resultsPageMapPhotoImageView = ViewBindings.findChildViewById(rootView, id);
            if (resultsPageMapPhotoImageView == null) {
                break missingId;
            }

            id = R.id.resultsRewardSaverTag;
            // findChildViewById is generic and the result is cast on assignment, so a view with
            // this id that is not a RewardSaverTagView fails with ClassCastException in bind
            // rather than later.
            RewardSaverTagView resultsRewardSaverTag = ViewBindings.findChildViewById(rootView, id);
            if (resultsRewardSaverTag == null) {
                break missingId;
            }

            id = R.id.searchResultsFutureExploreHotelButton;
            TextView searchResultsFutureExploreHotelButton = ViewBindings.findChildViewById(rootView, id);
            if (searchResultsFutureExploreHotelButton == null) {
                break missingId;
            }

            id = R.id.wrapperArrow;
            LinearLayout wrapperArrow = ViewBindings.findChildViewById(rootView, id);
            if (wrapperArrow == null) {
                break missingId;
            }

            id = R.id.wrapperHotelImage;
            ConstraintLayout wrapperHotelImage = ViewBindings.findChildViewById(rootView, id);
            if (wrapperHotelImage == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned views. The root is cast again here
            // for the rootView field, and this cast cannot fail because the same cast already
            // succeeded above.
            return new ItemResultPagePoiBinding((CardView) rootView, brandImageView,
                    dividerSelectedView, expectedOnTextView, exploreTheHotelTextView, fromLabel,
                    perNightLabel, priceAmountTextView, priceContainer, resultsPageMapCardView,
                    resultsPageMapNameTextView, resultsPageMapPhotoImageView, resultsRewardSaverTag,
                    searchResultsFutureExploreHotelButton, wrapperArrow, wrapperHotelImage);
        }
        // Example: with priceContainer and wrapperArrow both absent, the break happens at
        // priceContainer, id is R.id.priceContainer, and the message names only that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
