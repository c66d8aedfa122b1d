/*
 * Gives typed access to the activity_destination_offer layout. It pairs an edit text, an input
 * layout and a list for each of city, country, region and state, and adds clear-button images for
 * city, region and state, an apply button and a nested toolbar binding. Callers obtain an instance
 * through inflate, which builds the tree and forwards its root to bind, or they call bind on a
 * tree they already have. bind looks up each child by id in field order and builds the object only
 * if all are found. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextInputLayout;

public final class ActivityDestinationOfferBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the supplied view to CoordinatorLayout, and rootLayout holds this
   * same reference.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomButton applyButtonOffer;

  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final CustomTextInputLayout cityInputLayout;

  @NonNull
  public final RecyclerView cityRecyclerView;

  /**
   * Clear-button images exist for city, region and state only; bind requires all three, so
   * removing any one from the layout makes binding fail.
   */
  @NonNull
  public final ImageView clearCityButtonImageView;

  @NonNull
  public final ImageView clearRegionButtonImageView;

  @NonNull
  public final ImageView clearStateButtonImageView;

  @NonNull
  public final TextInputEditText countryEditText;

  @NonNull
  public final CustomTextInputLayout countryInputLayout;

  @NonNull
  public final RecyclerView countryRecyclerView;

  @NonNull
  public final TextInputEditText regionEditText;

  @NonNull
  public final CustomTextInputLayout regionInputLayout;

  @NonNull
  public final RecyclerView regionRecyclerView;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextInputEditText stateEditText;

  @NonNull
  public final CustomTextInputLayout stateInputLayout;

  @NonNull
  public final RecyclerView stateRecyclerView;

  /**
   * Nested binding produced by ToolbarBinding.bind from the view with id toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private so that instances come only from bind, which passes a found view for every parameter.
   */
  private ActivityDestinationOfferBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomButton applyButtonOffer, @NonNull TextInputEditText cityEditText,
      @NonNull CustomTextInputLayout cityInputLayout, @NonNull RecyclerView cityRecyclerView,
      @NonNull ImageView clearCityButtonImageView, @NonNull ImageView clearRegionButtonImageView,
      @NonNull ImageView clearStateButtonImageView, @NonNull TextInputEditText countryEditText,
      @NonNull CustomTextInputLayout countryInputLayout,
      @NonNull RecyclerView countryRecyclerView, @NonNull TextInputEditText regionEditText,
      @NonNull CustomTextInputLayout regionInputLayout, @NonNull RecyclerView regionRecyclerView,
      @NonNull CoordinatorLayout rootLayout, @NonNull TextInputEditText stateEditText,
      @NonNull CustomTextInputLayout stateInputLayout, @NonNull RecyclerView stateRecyclerView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.applyButtonOffer = applyButtonOffer;
    this.cityEditText = cityEditText;
    this.cityInputLayout = cityInputLayout;
    this.cityRecyclerView = cityRecyclerView;
    this.clearCityButtonImageView = clearCityButtonImageView;
    this.clearRegionButtonImageView = clearRegionButtonImageView;
    this.clearStateButtonImageView = clearStateButtonImageView;
    this.countryEditText = countryEditText;
    this.countryInputLayout = countryInputLayout;
    this.countryRecyclerView = countryRecyclerView;
    this.regionEditText = regionEditText;
    this.regionInputLayout = regionInputLayout;
    this.regionRecyclerView = regionRecyclerView;
    this.rootLayout = rootLayout;
    this.stateEditText = stateEditText;
    this.stateInputLayout = stateInputLayout;
    this.stateRecyclerView = stateRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout that is exposed as rootLayout.
    return rootView;
  }

  @NonNull
  public static ActivityDestinationOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached, and the layout's root is inflated without a parent to size
    // its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestinationOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because with attachToRoot true it would return parent
    // instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.activity_destination_offer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    // bind runs after the attach, so a lookup failure throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDestinationOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every null check breaks out of this labelled block, skipping the return and landing at the
    // throw while id still holds the id that failed; with clearRegionButtonImageView absent, the
    // first five lookups pass and the message names clearRegionButtonImageView.
    missingId: {
      id = R.id.applyButtonOffer;
      CustomButton applyButtonOffer = ViewBindings.findChildViewById(rootView, id);
      if (applyButtonOffer == null) {
        break missingId;
      }

      id = R.id.cityEditText;
      TextInputEditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.cityInputLayout;
      CustomTextInputLayout cityInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityInputLayout == null) {
        break missingId;
      }

      id = R.id.cityRecyclerView;
      RecyclerView cityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cityRecyclerView == null) {
        break missingId;
      }

      id = R.id.clearCityButtonImageView;
      ImageView clearCityButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearCityButtonImageView == null) {
        break missingId;
      }

      id = R.id.clearRegionButtonImageView;
      ImageView clearRegionButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearRegionButtonImageView == null) {
        break missingId;
      }

      id = R.id.clearStateButtonImageView;
      ImageView clearStateButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearStateButtonImageView == null) {
        break missingId;
      }

      id = R.id.countryEditText;
      TextInputEditText countryEditText = ViewBindings.findChildViewById(rootView, id);
      if (countryEditText == null) {
        break missingId;
      }

      id = R.id.countryInputLayout;
      CustomTextInputLayout countryInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryInputLayout == null) {
        break missingId;
      }

      id = R.id.countryRecyclerView;
      RecyclerView countryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (countryRecyclerView == null) {
        break missingId;
      }

      id = R.id.regionEditText;
      TextInputEditText regionEditText = ViewBindings.findChildViewById(rootView, id);
      if (regionEditText == null) {
        break missingId;
      }

      id = R.id.regionInputLayout;
      CustomTextInputLayout regionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionInputLayout == null) {
        break missingId;
      }

      id = R.id.regionRecyclerView;
      RecyclerView regionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (regionRecyclerView == null) {
        break missingId;
      }

      // Taken from the root instead of by a lookup, so id is not updated; a root that is not a
      // CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.stateEditText;
      TextInputEditText stateEditText = ViewBindings.findChildViewById(rootView, id);
      if (stateEditText == null) {
        break missingId;
      }

      id = R.id.stateInputLayout;
      CustomTextInputLayout stateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateInputLayout == null) {
        break missingId;
      }

      id = R.id.stateRecyclerView;
      RecyclerView stateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stateRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Views inside the toolbar include are resolved by ToolbarBinding.bind; any failure there
      // comes from that call rather than from this method's throw.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only when all seventeen lookups and the toolbar binding have succeeded.
      return new ActivityDestinationOfferBinding((CoordinatorLayout) rootView, applyButtonOffer,
          cityEditText, cityInputLayout, cityRecyclerView, clearCityButtonImageView,
          clearRegionButtonImageView, clearStateButtonImageView, countryEditText, countryInputLayout,
          countryRecyclerView, regionEditText, regionInputLayout, regionRecyclerView, rootLayout,
          stateEditText, stateInputLayout, stateRecyclerView, binding_toolbar);
    }
    // getResourceName renders the failing id as package:id/entry, for instance ending in
    // id/applyButtonOffer, and that text is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
