/*
 * Gives typed, non-null access to the views of the activity_offers_filter layout, so callers skip
 * repeated id lookups. Callers either use an inflate overload, which inflates the layout and
 * passes its root to bind, or call bind on a root inflated elsewhere. bind resolves every id, and
 * the private constructor only stores what bind found. Each field is final and set once, so a
 * binding stays tied to the one view tree it was built from. If any required id is absent, bind
 * throws rather than return a partly filled binding.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

/**
 * The filter rows follow a pattern of container, label and arrow image. Brands, categories and
 * destination also carry a value text view, but dates does not. The rewards row has a switch
 * instead of an arrow.
 */
public final class ActivityOffersFilterBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind passes the same object again as rootLayout, so both fields
   * refer to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomButton applyButton;

  @NonNull
  public final ConstraintLayout brandsContainer;

  @NonNull
  public final CustomTextView brandsLabelTextView;

  @NonNull
  public final ImageView brandsRedArrowImageView;

  @NonNull
  public final TextView brandsValueTextView;

  @NonNull
  public final ConstraintLayout categoriesContainer;

  @NonNull
  public final ImageView categoriesRedArrowImageView;

  @NonNull
  public final TextView categoriesValueTextView;

  @NonNull
  public final CustomTextView categoryLabelTextView;

  @NonNull
  public final CustomTextView clearAllTextView;

  @NonNull
  public final ConstraintLayout datesContainer;

  @NonNull
  public final CustomTextView datesLabelTextView;

  @NonNull
  public final ImageView datesRedArrowImageView;

  @NonNull
  public final ConstraintLayout destinationContainer;

  @NonNull
  public final CustomTextView destinationLabelTextView;

  @NonNull
  public final ImageView destinationRedArrowImageView;

  @NonNull
  public final TextView destinationValueTextView;

  @NonNull
  public final ConstraintLayout rRewardsContainer;

  @NonNull
  public final CustomTextView rRewardsLabelTextView;

  @NonNull
  public final SwitchCompat rRewardsMemberSwitch;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * This is a nested binding wrapped around the included toolbar view, not a view itself, so the
   * toolbar's own widgets are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The constructor is private so instances come only from bind, which has already checked that
   * each argument was found. The constructor itself only copies arguments and checks nothing.
   */
  private ActivityOffersFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomButton applyButton, @NonNull ConstraintLayout brandsContainer,
      @NonNull CustomTextView brandsLabelTextView, @NonNull ImageView brandsRedArrowImageView,
      @NonNull TextView brandsValueTextView, @NonNull ConstraintLayout categoriesContainer,
      @NonNull ImageView categoriesRedArrowImageView, @NonNull TextView categoriesValueTextView,
      @NonNull CustomTextView categoryLabelTextView, @NonNull CustomTextView clearAllTextView,
      @NonNull ConstraintLayout datesContainer, @NonNull CustomTextView datesLabelTextView,
      @NonNull ImageView datesRedArrowImageView, @NonNull ConstraintLayout destinationContainer,
      @NonNull CustomTextView destinationLabelTextView,
      @NonNull ImageView destinationRedArrowImageView, @NonNull TextView destinationValueTextView,
      @NonNull ConstraintLayout rRewardsContainer, @NonNull CustomTextView rRewardsLabelTextView,
      @NonNull SwitchCompat rRewardsMemberSwitch, @NonNull CoordinatorLayout rootLayout,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.brandsContainer = brandsContainer;
    this.brandsLabelTextView = brandsLabelTextView;
    this.brandsRedArrowImageView = brandsRedArrowImageView;
    this.brandsValueTextView = brandsValueTextView;
    this.categoriesContainer = categoriesContainer;
    this.categoriesRedArrowImageView = categoriesRedArrowImageView;
    this.categoriesValueTextView = categoriesValueTextView;
    this.categoryLabelTextView = categoryLabelTextView;
    this.clearAllTextView = clearAllTextView;
    this.datesContainer = datesContainer;
    this.datesLabelTextView = datesLabelTextView;
    this.datesRedArrowImageView = datesRedArrowImageView;
    this.destinationContainer = destinationContainer;
    this.destinationLabelTextView = destinationLabelTextView;
    this.destinationRedArrowImageView = destinationRedArrowImageView;
    this.destinationValueTextView = destinationValueTextView;
    this.rRewardsContainer = rRewardsContainer;
    this.rRewardsLabelTextView = rRewardsLabelTextView;
    this.rRewardsMemberSwitch = rRewardsMemberSwitch;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent, so the new root is not attached to anything and the
   * caller must add getRoot() to a window or container.
   */
  @NonNull
  public static ActivityOffersFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffersFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent only supplies layout
    // params. Attaching through addView below keeps root pointing at the layout's own root; with
    // attachToRoot true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_offers_filter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffersFilterBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    // The only normal exit from this block is the return at its end, so any break falls through to
    // the throw below. For example, if brandsContainer is absent: applyButton is found, id becomes
    // R.id.brandsContainer, the lookup gives null, and the message names brandsContainer. No later
    // view is searched.
    missingId: {
      id = R.id.applyButton;
      // findChildViewById gives null when nothing under rootView has the id. The result takes the
      // variable's type, so a view of another class carrying this id fails here with
      // ClassCastException.
      CustomButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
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

      id = R.id.categoriesContainer;
      ConstraintLayout categoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoriesContainer == null) {
        break missingId;
      }

      id = R.id.categoriesRedArrowImageView;
      ImageView categoriesRedArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRedArrowImageView == null) {
        break missingId;
      }

      id = R.id.categoriesValueTextView;
      TextView categoriesValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesValueTextView == null) {
        break missingId;
      }

      id = R.id.categoryLabelTextView;
      CustomTextView categoryLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabelTextView == null) {
        break missingId;
      }

      id = R.id.clearAllTextView;
      CustomTextView clearAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (clearAllTextView == null) {
        break missingId;
      }

      id = R.id.datesContainer;
      ConstraintLayout datesContainer = ViewBindings.findChildViewById(rootView, id);
      if (datesContainer == null) {
        break missingId;
      }

      id = R.id.datesLabelTextView;
      CustomTextView datesLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (datesLabelTextView == null) {
        break missingId;
      }

      id = R.id.datesRedArrowImageView;
      ImageView datesRedArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (datesRedArrowImageView == null) {
        break missingId;
      }

      id = R.id.destinationContainer;
      ConstraintLayout destinationContainer = ViewBindings.findChildViewById(rootView, id);
      if (destinationContainer == null) {
        break missingId;
      }

      id = R.id.destinationLabelTextView;
      CustomTextView destinationLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationLabelTextView == null) {
        break missingId;
      }

      id = R.id.destinationRedArrowImageView;
      ImageView destinationRedArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (destinationRedArrowImageView == null) {
        break missingId;
      }

      id = R.id.destinationValueTextView;
      TextView destinationValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationValueTextView == null) {
        break missingId;
      }

      id = R.id.rRewardsContainer;
      ConstraintLayout rRewardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rRewardsContainer == null) {
        break missingId;
      }

      id = R.id.rRewardsLabelTextView;
      CustomTextView rRewardsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (rRewardsLabelTextView == null) {
        break missingId;
      }

      id = R.id.rRewardsMemberSwitch;
      SwitchCompat rRewardsMemberSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rRewardsMemberSwitch == null) {
        break missingId;
      }

      // rootLayout is the root itself rather than a child lookup, so it needs no id check. This
      // cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because the next step wraps it in ToolbarBinding. A
      // null result breaks out like any other missing view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built only after the toolbar view is confirmed present, and any
      // exception from ToolbarBinding.bind propagates out of this method unchanged.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // This line is reached only when all twenty-one lookups succeeded, so every argument is
      // non-null as the annotations require.
      return new ActivityOffersFilterBinding((CoordinatorLayout) rootView, applyButton,
          brandsContainer, brandsLabelTextView, brandsRedArrowImageView, brandsValueTextView,
          categoriesContainer, categoriesRedArrowImageView, categoriesValueTextView,
          categoryLabelTextView, clearAllTextView, datesContainer, datesLabelTextView,
          datesRedArrowImageView, destinationContainer, destinationLabelTextView,
          destinationRedArrowImageView, destinationValueTextView, rRewardsContainer,
          rRewardsLabelTextView, rRewardsMemberSwitch, rootLayout, binding_toolbar);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows the name
    // used in the layout rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception carrying the name, never as a null field on a
    // returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
