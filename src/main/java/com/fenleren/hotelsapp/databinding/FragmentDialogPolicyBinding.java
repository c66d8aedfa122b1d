/*
 * Binds the fragment_dialog_policy layout, a LinearLayout root with a dismiss image, a description
 * text and a title. inflate turns the layout into views, and bind resolves the three children in
 * order, failing on the first absent one. The private constructor only stores the results, and
 * getRoot returns the root for display.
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

public final class FragmentDialogPolicyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView dismissImageView;

    @NonNull
    public final TextView richDescriptionTextView;

    @NonNull
    public final TextView titleTextView;

    private FragmentDialogPolicyBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView dismissImageView, @NonNull TextView richDescriptionTextView,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.dismissImageView = dismissImageView;
        this.richDescriptionTextView = richDescriptionTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not derived from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent may be given for layout params, but attaching is done below, so the result is
        // always the layout's own root.
        View root = inflater.inflate(R.layout.fragment_dialog_policy, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogPolicyBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported.
        int id;
        // The order decides which name is reported. If dismissImageView and titleTextView are both
        // missing, the break happens at dismissImageView and the title is never looked up.
        missingId: {
            id = R.id.dismissImageView;
            ImageView dismissImageView = ViewBindings.findChildViewById(rootView, id);
            if (dismissImageView == null) {
                break missingId;
            }

            id = R.id.richDescriptionTextView;
            TextView richDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (richDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new FragmentDialogPolicyBinding((LinearLayout) rootView, dismissImageView,
                    richDescriptionTextView, titleTextView);
        }
        // Converts the failing ID to its full resource name and throws it as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
