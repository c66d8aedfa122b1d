/*
 * Binds the fragment_discover_more layout, whose ConstraintLayout root needs only one child, the
 * toolbar, wrapped in a ToolbarBinding. inflate creates the views and defers to bind, which either
 * returns the binding or throws naming the toolbar ID.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class FragmentDiscoverMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ToolbarBinding toolbar;

    private FragmentDiscoverMoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiscoverMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiscoverMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the layout root; parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.fragment_discover_more, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiscoverMoreBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported.
        int id;
        missingId: {
            id = R.id.toolbar;
            // The only required child, so the error path can only ever name the toolbar ID.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
            return new FragmentDiscoverMoreBinding((ConstraintLayout) rootView, binding_toolbar);
        }
        // Expands the toolbar ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
