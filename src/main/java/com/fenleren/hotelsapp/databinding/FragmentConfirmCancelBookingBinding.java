/*
 * Holds typed references to the views of the fragment_confirm_cancel_booking layout, so callers
 * can skip repeated findViewById calls. The inflate overloads build the view tree from the layout
 * and pass it to bind. bind resolves each child by ID in a fixed order and wraps the nested
 * toolbar in its own ToolbarBinding. It then hands all references to the private constructor. Once
 * built, the instance only exposes those references and the root returned by getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

/**
 * Every public field is final and set once in the constructor, so a re-inflated view tree needs a
 * new binding.
 */
public final class FragmentConfirmCancelBookingBinding implements ViewBinding {
    @NonNull
    public final CustomTextView cancellationLabelTextView;

    @NonNull
    public final TextView cancellationNumberTextView;

    @NonNull
    public final ImageView checkOkImageView;

    /**
     * This is not a separate child: bind stores the root view itself here, so it is the same
     * object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final CustomButton makeAnotherReservationButton;

    @NonNull
    public final CustomButton makeNewReservationButton;

    @NonNull
    public final LinearLayout messageContainer;

    @NonNull
    public final TextView messageTextView;

    @NonNull
    public final NestedScrollView nestedScrollView2;

    @NonNull
    public final CustomTextView titleTextView;

    /**
     * Holds the ToolbarBinding built from the child with ID toolbar, not the raw toolbar view.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final CustomButton viewAnotherReservationButton;

    private FragmentConfirmCancelBookingBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomTextView cancellationLabelTextView,
            @NonNull TextView cancellationNumberTextView, @NonNull ImageView checkOkImageView,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull CustomButton makeAnotherReservationButton,
            @NonNull CustomButton makeNewReservationButton,
            @NonNull LinearLayout messageContainer, @NonNull TextView messageTextView,
            @NonNull NestedScrollView nestedScrollView2, @NonNull CustomTextView titleTextView,
            @NonNull ToolbarBinding toolbar,
            @NonNull CustomButton viewAnotherReservationButton) {
        this.rootView = rootView;
        this.cancellationLabelTextView = cancellationLabelTextView;
        this.cancellationNumberTextView = cancellationNumberTextView;
        this.checkOkImageView = checkOkImageView;
        this.constraintLayout = constraintLayout;
        this.makeAnotherReservationButton = makeAnotherReservationButton;
        this.makeNewReservationButton = makeNewReservationButton;
        this.messageContainer = messageContainer;
        this.messageTextView = messageTextView;
        this.nestedScrollView2 = nestedScrollView2;
        this.titleTextView = titleTextView;
        this.toolbar = toolbar;
        this.viewAnotherReservationButton = viewAnotherReservationButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Set only by the constructor and reached from outside only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static FragmentConfirmCancelBookingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the inflater has no container to build layout
        // params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConfirmCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can create layout params for the root, but attach
        // is always false. This keeps the returned view as the layout's own root rather than the
        // parent.
        View root = inflater.inflate(R.layout.fragment_confirm_cancel_booking, parent, false);
        if (attachToParent) {
            // Attaching happens manually here, so parent must be non-null whenever attachToParent
            // is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConfirmCancelBookingBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported.
        int id;
        // A labelled block: each failed lookup breaks out with id still holding the ID that
        // failed, and the code after the block turns that ID into the error. For example, if
        // messageTextView and titleTextView are both absent, the lookups stop at messageTextView
        // and only that name is reported.
        missingId: {
            id = R.id.cancellationLabelTextView;
            CustomTextView cancellationLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (cancellationLabelTextView == null) {
                break missingId;
            }

            id = R.id.cancellationNumberTextView;
            TextView cancellationNumberTextView = ViewBindings.findChildViewById(rootView, id);
            if (cancellationNumberTextView == null) {
                break missingId;
            }

            id = R.id.checkOkImageView;
            ImageView checkOkImageView = ViewBindings.findChildViewById(rootView, id);
            if (checkOkImageView == null) {
                break missingId;
            }

            // The root itself fills the constraintLayout field, so no lookup runs and id is left
            // unchanged. A root that is not a ConstraintLayout fails here with a
            // ClassCastException, not with the missing-view error.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.makeAnotherReservationButton;
            CustomButton makeAnotherReservationButton = ViewBindings.findChildViewById(rootView, id);
            if (makeAnotherReservationButton == null) {
                break missingId;
            }

            id = R.id.makeNewReservationButton;
            CustomButton makeNewReservationButton = ViewBindings.findChildViewById(rootView, id);
            if (makeNewReservationButton == null) {
                break missingId;
            }

            id = R.id.messageContainer;
            LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageContainer == null) {
                break missingId;
            }

            id = R.id.messageTextView;
            TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }

            id = R.id.nestedScrollView2;
            NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView2 == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            CustomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Fetched as a plain View because it is wrapped by ToolbarBinding.bind on the next
            // step rather than exposed directly.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.viewAnotherReservationButton;
            CustomButton viewAnotherReservationButton = ViewBindings.findChildViewById(rootView, id);
            if (viewAnotherReservationButton == null) {
                break missingId;
            }

            return new FragmentConfirmCancelBookingBinding((ConstraintLayout) rootView,
                    cancellationLabelTextView, cancellationNumberTextView, checkOkImageView,
                    constraintLayout, makeAnotherReservationButton, makeNewReservationButton,
                    messageContainer, messageTextView, nestedScrollView2, titleTextView,
                    binding_toolbar, viewAnotherReservationButton);
        }
        // getResourceName turns the last ID tried into its full package:type/entry name, which
        // makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException, so callers that want to handle a missing view
        // must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
