/*
 * Binds the results_list_filters layout to typed fields so callers reach each filter row without
 * their own id lookups. A caller either inflates the layout through one of the inflate overloads
 * or hands an already inflated root to bind, and both paths end in bind. bind resolves each of the
 * 30 required children by id and stops at the first one that is absent. The private constructor
 * runs only when every child is found, so a returned binding never holds a null view. The fields
 * are set once and hold only view references, so the binding keeps no state beyond the view tree
 * it wraps.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

/**
 * Each filter row follows one pattern: a ConstraintLayout container, a label, an arrow image and a
 * value view. The rating row is the exception, since it has no value view.
 */
public final class ResultsListFiltersBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is LinearLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout amenitiesContainer;

  @NonNull
  public final CustomTextView amenitiesLabelTextView;

  @NonNull
  public final ImageView amenitiesRedArrowImageView;

  /**
   * The amenities, brands, distance and price value views are typed TextView, while the hotel type
   * and poi value views are CustomTextView. Each field type must match the class of the view in
   * the layout, or bind fails with a ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final TextView amenitiesValueTextView;

  @NonNull
  public final ConstraintLayout brandsContainer;

  @NonNull
  public final CustomTextView brandsLabelTextView;

  @NonNull
  public final ImageView brandsRedArrowImageView;

  @NonNull
  public final TextView brandsValueTextView;

  @NonNull
  public final CustomTextView clearAllTextView;

  @NonNull
  public final ConstraintLayout distanceFilterContainer;

  @NonNull
  public final TextView distanceFilterValueTextView;

  @NonNull
  public final CustomTextView distanceLabelTextView;

  @NonNull
  public final ImageView distanceRedArrowImageView;

  /**
   * filtersContainer and fitersHeadTextView are required like the row views, so removing either
   * from the layout makes bind throw for every caller.
   */
  @NonNull
  public final ConstraintLayout filtersContainer;

  @NonNull
  public final CustomTextView fitersHeadTextView;

  @NonNull
  public final ConstraintLayout hotelTypeContainer;

  @NonNull
  public final ImageView hotelTypeRedArrowImageView;

  @NonNull
  public final CustomTextView hotelTypeTextView;

  @NonNull
  public final CustomTextView hotelTypeValueTextView;

  @NonNull
  public final ConstraintLayout poiContainer;

  @NonNull
  public final ImageView poiRedArrowImageView;

  @NonNull
  public final CustomTextView poiTextView;

  @NonNull
  public final CustomTextView poiValueTextView;

  @NonNull
  public final ConstraintLayout priceFilterContainer;

  @NonNull
  public final TextView priceFilterValueTextView;

  @NonNull
  public final CustomTextView priceLabelTextView;

  @NonNull
  public final ImageView priceRedArrowImageView;

  /**
   * The rating row binds only its container, label and arrow, so there is no rating value field to
   * update.
   */
  @NonNull
  public final ConstraintLayout ratingContainer;

  @NonNull
  public final CustomTextView ratingLabelTextView;

  @NonNull
  public final ImageView ratingRedArrowImageView;

  private ResultsListFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout amenitiesContainer, @NonNull CustomTextView amenitiesLabelTextView,
      @NonNull ImageView amenitiesRedArrowImageView, @NonNull TextView amenitiesValueTextView,
      @NonNull ConstraintLayout brandsContainer, @NonNull CustomTextView brandsLabelTextView,
      @NonNull ImageView brandsRedArrowImageView, @NonNull TextView brandsValueTextView,
      @NonNull CustomTextView clearAllTextView,
      @NonNull ConstraintLayout distanceFilterContainer,
      @NonNull TextView distanceFilterValueTextView, @NonNull CustomTextView distanceLabelTextView,
      @NonNull ImageView distanceRedArrowImageView, @NonNull ConstraintLayout filtersContainer,
      @NonNull CustomTextView fitersHeadTextView, @NonNull ConstraintLayout hotelTypeContainer,
      @NonNull ImageView hotelTypeRedArrowImageView, @NonNull CustomTextView hotelTypeTextView,
      @NonNull CustomTextView hotelTypeValueTextView, @NonNull ConstraintLayout poiContainer,
      @NonNull ImageView poiRedArrowImageView, @NonNull CustomTextView poiTextView,
      @NonNull CustomTextView poiValueTextView, @NonNull ConstraintLayout priceFilterContainer,
      @NonNull TextView priceFilterValueTextView, @NonNull CustomTextView priceLabelTextView,
      @NonNull ImageView priceRedArrowImageView, @NonNull ConstraintLayout ratingContainer,
      @NonNull CustomTextView ratingLabelTextView,
      @NonNull ImageView ratingRedArrowImageView) {
    this.rootView = rootView;
    this.amenitiesContainer = amenitiesContainer;
    this.amenitiesLabelTextView = amenitiesLabelTextView;
    this.amenitiesRedArrowImageView = amenitiesRedArrowImageView;
    this.amenitiesValueTextView = amenitiesValueTextView;
    this.brandsContainer = brandsContainer;
    this.brandsLabelTextView = brandsLabelTextView;
    this.brandsRedArrowImageView = brandsRedArrowImageView;
    this.brandsValueTextView = brandsValueTextView;
    this.clearAllTextView = clearAllTextView;
    this.distanceFilterContainer = distanceFilterContainer;
    this.distanceFilterValueTextView = distanceFilterValueTextView;
    this.distanceLabelTextView = distanceLabelTextView;
    this.distanceRedArrowImageView = distanceRedArrowImageView;
    this.filtersContainer = filtersContainer;
    this.fitersHeadTextView = fitersHeadTextView;
    this.hotelTypeContainer = hotelTypeContainer;
    this.hotelTypeRedArrowImageView = hotelTypeRedArrowImageView;
    this.hotelTypeTextView = hotelTypeTextView;
    this.hotelTypeValueTextView = hotelTypeValueTextView;
    this.poiContainer = poiContainer;
    this.poiRedArrowImageView = poiRedArrowImageView;
    this.poiTextView = poiTextView;
    this.poiValueTextView = poiValueTextView;
    this.priceFilterContainer = priceFilterContainer;
    this.priceFilterValueTextView = priceFilterValueTextView;
    this.priceLabelTextView = priceLabelTextView;
    this.priceRedArrowImageView = priceRedArrowImageView;
    this.ratingContainer = ratingContainer;
    this.ratingLabelTextView = ratingLabelTextView;
    this.ratingRedArrowImageView = ratingRedArrowImageView;
  }

  /**
   * Returns the same LinearLayout that bind received, so changes made through this reference show
   * in the live view tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until a caller
   * adds it somewhere.
   */
  @NonNull
  public static ResultsListFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands the view lookups to bind after inflation, so both inflate overloads fail the same way
   * when a required child is absent.
   */
  @NonNull
  public static ResultsListFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent rather
    // than the inflated root, and bind needs the layout's own root. When parent is given, it still
    // supplies layout params.
    View root = inflater.inflate(R.layout.results_list_filters, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view is attached, so a missing child throws only after root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Checks the 30 children in the order the fields are declared and returns only when all exist.
   * The order decides which missing view is named when several are absent.
   */
  @NonNull
  public static ResultsListFiltersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break leaves this labeled block for the throw below, with id still holding the id that
    // failed. The success path leaves only through the return inside the block.
    missingId: {
      id = R.id.amenitiesContainer;
      ConstraintLayout amenitiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesContainer == null) {
        break missingId;
      }

      // Example: if amenitiesContainer is found but amenitiesLabelTextView is not, id is
      // R.id.amenitiesLabelTextView at the break, so the exception names that view and the later
      // views are never searched.
      id = R.id.amenitiesLabelTextView;
      CustomTextView amenitiesLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesLabelTextView == null) {
        break missingId;
      }

      id = R.id.amenitiesRedArrowImageView;
      ImageView amenitiesRedArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesRedArrowImageView == null) {
        break missingId;
      }

      id = R.id.amenitiesValueTextView;
      TextView amenitiesValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesValueTextView == null) {
        break missingId;
      }

      id = R.id.brandsContainer;
      ConstraintLayout brandsContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandsContainer == null) {
        break missingId;
      }

      id = R.id.brandsLabelTextView;
      CustomTextView brandsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandsLabelTextView == null) {
        break missingId;
      }

      id = R.id.brandsRedArrowImageView;
      ImageView brandsRedArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandsRedArrowImageView == null) {
        break missingId;
      }

      id = R.id.brandsValueTextView;
      TextView brandsValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandsValueTextView == null) {
        break missingId;
      }

      id = R.id.clearAllTextView;
      CustomTextView clearAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (clearAllTextView == null) {
        break missingId;
      }

      id = R.id.distanceFilterContainer;
      ConstraintLayout distanceFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (distanceFilterContainer == null) {
        break missingId;
      }

      id = R.id.distanceFilterValueTextView;
      TextView distanceFilterValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceFilterValueTextView == null) {
        break missingId;
      }

      id = R.id.distanceLabelTextView;
      CustomTextView distanceLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabelTextView == null) {
        break missingId;
      }

      id = R.id.distanceRedArrowImageView;
      ImageView distanceRedArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (distanceRedArrowImageView == null) {
        break missingId;
      }

      id = R.id.filtersContainer;
      ConstraintLayout filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.fitersHeadTextView;
      CustomTextView fitersHeadTextView = ViewBindings.findChildViewById(rootView, id);
      if (fitersHeadTextView == null) {
        break missingId;
      }

      id = R.id.hotelTypeContainer;
      ConstraintLayout hotelTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotelTypeContainer == null) {
        break missingId;
      }

      id = R.id.hotelTypeRedArrowImageView;
      ImageView hotelTypeRedArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (hotelTypeRedArrowImageView == null) {
        break missingId;
      }

      id = R.id.hotelTypeTextView;
      CustomTextView hotelTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (hotelTypeTextView == null) {
        break missingId;
      }

      id = R.id.hotelTypeValueTextView;
      CustomTextView hotelTypeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (hotelTypeValueTextView == null) {
        break missingId;
      }

      id = R.id.poiContainer;
      ConstraintLayout poiContainer = ViewBindings.findChildViewById(rootView, id);
      if (poiContainer == null) {
        break missingId;
      }

      id = R.id.poiRedArrowImageView;
      ImageView poiRedArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (poiRedArrowImageView == null) {
        break missingId;
      }

      id = R.id.poiTextView;
      CustomTextView poiTextView = ViewBindings.findChildViewById(rootView, id);
      if (poiTextView == null) {
        break missingId;
      }

      id = R.id.poiValueTextView;
      CustomTextView poiValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (poiValueTextView == null) {
        break missingId;
      }

      id = R.id.priceFilterContainer;
      ConstraintLayout priceFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceFilterContainer == null) {
        break missingId;
      }

      id = R.id.priceFilterValueTextView;
      TextView priceFilterValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceFilterValueTextView == null) {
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

      id = R.id.ratingContainer;
      ConstraintLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.ratingLabelTextView;
      CustomTextView ratingLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabelTextView == null) {
        break missingId;
      }

      id = R.id.ratingRedArrowImageView;
      ImageView ratingRedArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (ratingRedArrowImageView == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all lookups pass. A root of another class throws
      // ClassCastException here instead of the missing-view message.
      return new ResultsListFiltersBinding((LinearLayout) rootView, amenitiesContainer,
          amenitiesLabelTextView, amenitiesRedArrowImageView, amenitiesValueTextView,
          brandsContainer, brandsLabelTextView, brandsRedArrowImageView, brandsValueTextView,
          clearAllTextView, distanceFilterContainer, distanceFilterValueTextView,
          distanceLabelTextView, distanceRedArrowImageView, filtersContainer, fitersHeadTextView,
          hotelTypeContainer, hotelTypeRedArrowImageView, hotelTypeTextView, hotelTypeValueTextView,
          poiContainer, poiRedArrowImageView, poiTextView, poiValueTextView, priceFilterContainer,
          priceFilterValueTextView, priceLabelTextView, priceRedArrowImageView, ratingContainer,
          ratingLabelTextView, ratingRedArrowImageView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException, so any caller that handles a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
