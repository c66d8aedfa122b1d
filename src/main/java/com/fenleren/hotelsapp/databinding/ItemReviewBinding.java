/*
 * Gives typed access to the two children of the item_review layout, an ImageView and a TextView
 * under a LinearLayout root. The inflate overloads inflate the layout and pass its root to bind.
 * bind finds both children by id and throws a NullPointerException naming the first one missing.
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

public final class ItemReviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView tripadvisorImageView;

    @NonNull
    public final TextView tripadvisorTexView;

    private ItemReviewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView tripadvisorImageView, @NonNull TextView tripadvisorTexView) {
        this.rootView = rootView;
        this.tripadvisorImageView = tripadvisorImageView;
        this.tripadvisorTexView = tripadvisorTexView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the view detached and its root-level layout_ attributes
        // unapplied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the LinearLayout itself, which bind expects; attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.item_review, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReviewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.tripadvisorImageView;
            ImageView tripadvisorImageView = ViewBindings.findChildViewById(rootView, id);
            if (tripadvisorImageView == null) {
                break missingId;
            }

            // Reached only if the image view was found, so when both are absent the message names
            // tripadvisorImageView.
            id = R.id.tripadvisorTexView;
            TextView tripadvisorTexView = ViewBindings.findChildViewById(rootView, id);
            if (tripadvisorTexView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, after both lookups have
            // succeeded.
            return new ItemReviewBinding((LinearLayout) rootView, tripadvisorImageView,
                    tripadvisorTexView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
