/*
 * Binds the fragment_contact_us layout: a LinearLayout root holding a RecyclerView and a toolbar.
 * inflate produces the view tree and delegates to bind. bind checks both children and wraps the
 * toolbar in a ToolbarBinding before constructing the instance.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class FragmentContactUsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up first, so if both children are missing the error names this one.
     */
    @NonNull
    public final RecyclerView menuRecyclerView;

    @NonNull
    public final ToolbarBinding toolbar;

    private FragmentContactUsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView menuRecyclerView, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.menuRecyclerView = menuRecyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so the returned root is this layout's root; the parent only
        // provides layout params.
        View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContactUsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported.
        int id;
        missingId: {
            id = R.id.menuRecyclerView;
            RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (menuRecyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Fetched as a plain View and handed to ToolbarBinding.bind, which builds the nested
            // binding stored in the toolbar field.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            return new FragmentContactUsBinding((LinearLayout) rootView, menuRecyclerView,
                    binding_toolbar);
        }
        // Reached only through a break, with id set to the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
