/*
 * Binds the fragment_gallery_zoom layout, a ConstraintLayout holding a ViewPager, previous and
 * next arrows, a dismiss image and two text views. inflate creates the view tree and passes it to
 * bind. bind looks up the six children in declaration order and only builds the instance once
 * every one is found. The binding holds no paging state of its own; it just exposes the views.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenleren.hotelsapp.R;

public final class FragmentGalleryZoomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowNextImageView;

    @NonNull
    public final ImageView arrowPrevImageView;

    @NonNull
    public final ImageView dismissImageView;

    @NonNull
    public final TextView galleryCounterTextView;

    @NonNull
    public final TextView galleryDescriptionTextView;

    /**
     * This is the androidx.viewpager ViewPager, so any adapter set on it must be a PagerAdapter.
     */
    @NonNull
    public final ViewPager viewPager;

    private FragmentGalleryZoomBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView arrowNextImageView, @NonNull ImageView arrowPrevImageView,
            @NonNull ImageView dismissImageView,
            @NonNull TextView galleryCounterTextView,
            @NonNull TextView galleryDescriptionTextView,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.arrowNextImageView = arrowNextImageView;
        this.arrowPrevImageView = arrowPrevImageView;
        this.dismissImageView = dismissImageView;
        this.galleryCounterTextView = galleryCounterTextView;
        this.galleryDescriptionTextView = galleryDescriptionTextView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGalleryZoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGalleryZoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so root is the gallery layout's own root and not the
        // parent.
        View root = inflater.inflate(R.layout.fragment_gallery_zoom, parent, false);
        if (attachToParent) {
            // Manual attach; parent must be non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGalleryZoomBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported.
        int id;
        // Lookups stop at the first null with id left on that child. If both arrows are missing,
        // only arrowNextImageView is reported because it is checked first.
        missingId: {
            id = R.id.arrowNextImageView;
            ImageView arrowNextImageView = ViewBindings.findChildViewById(rootView, id);
            if (arrowNextImageView == null) {
                break missingId;
            }

            id = R.id.arrowPrevImageView;
            ImageView arrowPrevImageView = ViewBindings.findChildViewById(rootView, id);
            if (arrowPrevImageView == null) {
                break missingId;
            }

            id = R.id.dismissImageView;
            ImageView dismissImageView = ViewBindings.findChildViewById(rootView, id);
            if (dismissImageView == null) {
                break missingId;
            }

            id = R.id.galleryCounterTextView;
            TextView galleryCounterTextView = ViewBindings.findChildViewById(rootView, id);
            if (galleryCounterTextView == null) {
                break missingId;
            }

            id = R.id.galleryDescriptionTextView;
            TextView galleryDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (galleryDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the root must also be a ConstraintLayout
            // for the cast.
            return new FragmentGalleryZoomBinding((ConstraintLayout) rootView, arrowNextImageView,
                    arrowPrevImageView, dismissImageView, galleryCounterTextView,
                    galleryDescriptionTextView, viewPager);
        }
        // id holds the failed lookup, expanded here into its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as a NullPointerException, so a layout lacking any of the six children cannot
        // produce a binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
