/*
 * Binds the results-page filters layout to an object whose fields point at its sort and price
 * rows, its header, its apply button and its toolbar. The inflate methods build the tree from
 * R.layout.activity_results_page_filters and pass the root to bind. bind looks up each child by id
 * in a fixed order, throws a NullPointerException naming the first absent id, and otherwise hands
 * every view to a private constructor. Callers get either a binding with every field set or an
 * exception, never a partly filled binding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

/**
 * Only bind can build it, and only after every required view has been found.
 */
public final class ActivityResultsPageFiltersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomButton applyButton;

  @NonNull
  public final CustomTextView fitersHeadTextView;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final CustomTextView priceLabelTextView;

  @NonNull
  public final ImageView priceRedArrowImageView;

  @NonNull
  public final TextView priceValueTextView;

  /**
   * Filled by casting the root, not by a child lookup, so it equals getRoot.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ConstraintLayout sortByContainer;

  @NonNull
  public final CustomTextView sortByHeadTextView;

  @NonNull
  public final CustomTextView sortByLabelTextView;

  @NonNull
  public final ImageView sortByRedArrowImageView;

  @NonNull
  public final TextView sortByValueTextView;

  /**
   * A nested binding over the view with id toolbar; the toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so every instance comes through bind with every argument already checked for null.
   */
  private ActivityResultsPageFiltersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomButton applyButton, @NonNull CustomTextView fitersHeadTextView,
      @NonNull ConstraintLayout priceContainer, @NonNull CustomTextView priceLabelTextView,
      @NonNull ImageView priceRedArrowImageView, @NonNull TextView priceValueTextView,
      @NonNull CoordinatorLayout rootLayout, @NonNull ConstraintLayout sortByContainer,
      @NonNull CustomTextView sortByHeadTextView, @NonNull CustomTextView sortByLabelTextView,
      @NonNull ImageView sortByRedArrowImageView, @NonNull TextView sortByValueTextView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.fitersHeadTextView = fitersHeadTextView;
    this.priceContainer = priceContainer;
    this.priceLabelTextView = priceLabelTextView;
    this.priceRedArrowImageView = priceRedArrowImageView;
    this.priceValueTextView = priceValueTextView;
    this.rootLayout = rootLayout;
    this.sortByContainer = sortByContainer;
    this.sortByHeadTextView = sortByHeadTextView;
    this.sortByLabelTextView = sortByLabelTextView;
    this.sortByRedArrowImageView = sortByRedArrowImageView;
    this.sortByValueTextView = sortByValueTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultsPageFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultsPageFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root rather than the parent, which is the view
    // bind must search.
    View root = inflater.inflate(R.layout.activity_results_page_filters, parent, false);
    // This branch calls addView on parent, so attachToParent true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultsPageFiltersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor and reaching the throw
    // with id set to that view's id.
    missingId: {
      id = R.id.applyButton;
      // The generic result is cast on assignment, so a view of another class under this id throws
      // ClassCastException instead.
      CustomButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.fitersHeadTextView;
      CustomTextView fitersHeadTextView = ViewBindings.findChildViewById(rootView, id);
      if (fitersHeadTextView == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.priceLabelTextView;
      CustomTextView priceLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceLabelTextView == null) {
        break missingId;
      }

      id = R.id.priceRedArrowImageView;
      ImageView priceRedArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (priceRedArrowImageView == null) {
        break missingId;
      }

      id = R.id.priceValueTextView;
      TextView priceValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceValueTextView == null) {
        break missingId;
      }

      // The cast leaves id as it was; a root that is not a CoordinatorLayout fails with
      // ClassCastException, not the missing-view message.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.sortByContainer;
      ConstraintLayout sortByContainer = ViewBindings.findChildViewById(rootView, id);
      if (sortByContainer == null) {
        break missingId;
      }

      id = R.id.sortByHeadTextView;
      CustomTextView sortByHeadTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortByHeadTextView == null) {
        break missingId;
      }

      id = R.id.sortByLabelTextView;
      CustomTextView sortByLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortByLabelTextView == null) {
        break missingId;
      }

      id = R.id.sortByRedArrowImageView;
      ImageView sortByRedArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (sortByRedArrowImageView == null) {
        break missingId;
      }

      id = R.id.sortByValueTextView;
      TextView sortByValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortByValueTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View here; ToolbarBinding.bind then checks the toolbar's own children and
      // may throw for them.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Runs only once all lookups have passed; the root is passed twice, as rootView and
      // rootLayout.
      return new ActivityResultsPageFiltersBinding((CoordinatorLayout) rootView, applyButton,
          fitersHeadTextView, priceContainer, priceLabelTextView, priceRedArrowImageView,
          priceValueTextView, rootLayout, sortByContainer, sortByHeadTextView, sortByLabelTextView,
          sortByRedArrowImageView, sortByValueTextView, binding_toolbar);
    }
    // getResourceName turns the int id of the first missing view into a readable name; later views
    // are never checked once one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
