/*
 * Gives typed access to the item_reviews_award layout: an ImageView and a TextView found by id
 * under a LinearLayout root, which is also exposed as rootHotelReviews. The inflate overloads
 * inflate the layout and hand its root to bind. bind throws a NullPointerException naming the
 * first missing id.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class ItemReviewsAwardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView awardImageView;

    @NonNull
    public final TextView descriptionAwardTextView;

    /**
     * The root itself, assigned by cast in bind, so it is the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout rootHotelReviews;

    private ItemReviewsAwardBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView awardImageView, @NonNull TextView descriptionAwardTextView,
            @NonNull LinearLayout rootHotelReviews) {
        this.rootView = rootView;
        this.awardImageView = awardImageView;
        this.descriptionAwardTextView = descriptionAwardTextView;
        this.rootHotelReviews = rootHotelReviews;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReviewsAwardBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; root-level layout_ attributes of the layout are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReviewsAwardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the returned view is the layout's own root, which bind casts to
        // LinearLayout; parent only provides layout params.
        View root = inflater.inflate(R.layout.item_reviews_award, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReviewsAwardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.awardImageView;
            ImageView awardImageView = ViewBindings.findChildViewById(rootView, id);
            if (awardImageView == null) {
                break missingId;
            }

            // If awardImageView was absent, control never gets here, so only the first missing id
            // is ever reported.
            id = R.id.descriptionAwardTextView;
            TextView descriptionAwardTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionAwardTextView == null) {
                break missingId;
            }

            // Cast after both lookups; a root that is not a LinearLayout throws ClassCastException
            // here.
            LinearLayout rootHotelReviews = (LinearLayout) rootView;

            return new ItemReviewsAwardBinding((LinearLayout) rootView, awardImageView,
                    descriptionAwardTextView, rootHotelReviews);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
