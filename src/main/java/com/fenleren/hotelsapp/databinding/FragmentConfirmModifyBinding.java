/*
 * Gives typed access to the views of the fragment_confirm_modify layout, whose root is a
 * LinearLayout. inflate builds the view tree and passes it to bind. bind resolves six children by
 * ID in order and turns the toolbarContainer child into a ToolbarBinding before calling the
 * private constructor. A missing child stops construction with an exception naming its resource,
 * so every field of a returned binding is set.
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
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class FragmentConfirmModifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView checkOkImageView;

    @NonNull
    public final CustomButton goBackHomeButton;

    @NonNull
    public final TextView messageTextView;

    @NonNull
    public final CustomButton seeBookingSummaryButton;

    @NonNull
    public final CustomTextView titleTextView;

    /**
     * The nested binding built from the child with ID toolbarContainer, stored in place of the raw
     * view.
     */
    @NonNull
    public final ToolbarBinding toolbarContainer;

    private FragmentConfirmModifyBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView checkOkImageView, @NonNull CustomButton goBackHomeButton,
            @NonNull TextView messageTextView,
            @NonNull CustomButton seeBookingSummaryButton,
            @NonNull CustomTextView titleTextView,
            @NonNull ToolbarBinding toolbarContainer) {
        this.rootView = rootView;
        this.checkOkImageView = checkOkImageView;
        this.goBackHomeButton = goBackHomeButton;
        this.messageTextView = messageTextView;
        this.seeBookingSummaryButton = seeBookingSummaryButton;
        this.titleTextView = titleTextView;
        this.toolbarContainer = toolbarContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConfirmModifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConfirmModifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so root is the layout's own root; the parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_confirm_modify, parent, false);
        if (attachToParent) {
            // Manual attach after inflation, so parent must be non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConfirmModifyBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported.
        int id;
        // Lookups run in field order, and the first null breaks out with id naming that view. If
        // goBackHomeButton is absent, for instance, the later four lookups never run and the
        // message names goBackHomeButton.
        missingId: {
            id = R.id.checkOkImageView;
            ImageView checkOkImageView = ViewBindings.findChildViewById(rootView, id);
            if (checkOkImageView == null) {
                break missingId;
            }

            id = R.id.goBackHomeButton;
            CustomButton goBackHomeButton = ViewBindings.findChildViewById(rootView, id);
            if (goBackHomeButton == null) {
                break missingId;
            }

            id = R.id.messageTextView;
            TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }

            id = R.id.seeBookingSummaryButton;
            CustomButton seeBookingSummaryButton = ViewBindings.findChildViewById(rootView, id);
            if (seeBookingSummaryButton == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            CustomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.toolbarContainer;
            View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }
            // Any exception thrown inside ToolbarBinding.bind propagates from here and no binding
            // is built.
            ToolbarBinding binding_toolbarContainer = ToolbarBinding.bind(toolbarContainer);

            // The cast requires the root to be a LinearLayout; any other root type gives a
            // ClassCastException.
            return new FragmentConfirmModifyBinding((LinearLayout) rootView, checkOkImageView,
                    goBackHomeButton, messageTextView, seeBookingSummaryButton, titleTextView,
                    binding_toolbarContainer);
        }
        // id still holds the lookup that failed, and getResourceName expands it into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
