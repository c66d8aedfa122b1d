/*
 * Gives typed access to the item_reviews_language layout, whose root is a single TextView exposed
 * both through getRoot and as languageNameTextView. bind does no id lookups; it only null-checks
 * and casts the root.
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

public final class ItemReviewsLanguageBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView languageNameTextView;

    private ItemReviewsLanguageBinding(@NonNull TextView rootView,
            @NonNull TextView languageNameTextView) {
        this.rootView = rootView;
        this.languageNameTextView = languageNameTextView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReviewsLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the text view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReviewsLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_reviews_language, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReviewsLanguageBinding bind(@NonNull View rootView) {
        // With no children to look up, the only failure handled here is a null root, reported as a
        // NullPointerException named rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is any view other than a TextView.
        TextView languageNameTextView = (TextView) rootView;

        return new ItemReviewsLanguageBinding((TextView) rootView, languageNameTextView);
    }
}
