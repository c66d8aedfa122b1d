/*
 * Gives typed access to the item_reviews_rating_sort layout, whose root is a single TextView
 * reachable through getRoot and ratingSortNameTextView alike. bind looks nothing up by id; it
 * rejects a null root and casts it.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleren.hotelsapp.R;

public final class ItemReviewsRatingSortBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same object as rootView.
     */
    @NonNull
    public final TextView ratingSortNameTextView;

    private ItemReviewsRatingSortBinding(@NonNull TextView rootView,
            @NonNull TextView ratingSortNameTextView) {
        this.rootView = rootView;
        this.ratingSortNameTextView = ratingSortNameTextView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReviewsRatingSortBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the returned view is detached and its layout_ attributes are unapplied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReviewsRatingSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_reviews_rating_sort, parent, false);
        // Dereferences parent, so attachToParent true needs a non-null one.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReviewsRatingSortBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException carrying the message rootView, before
        // the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // ClassCastException if the root is not a TextView.
        TextView ratingSortNameTextView = (TextView) rootView;

        return new ItemReviewsRatingSortBinding((TextView) rootView, ratingSortNameTextView);
    }
}
