/*
 * Holds typed references to the views of the activity_destination_filter layout: an edit text, an
 * input layout and a list for each of city, country, region and state, plus an apply button and a
 * toolbar binding. The inflate overloads create the tree and pass its root to bind. bind alone
 * calls the private constructor, and only after each required id has been found. Lookups run in
 * the order of the fields, and the first absent id aborts with a NullPointerException naming it.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class ActivityDestinationFilterBinding implements ViewBinding {
  /**
   * The layout's root; bind requires it to be a CoordinatorLayout, and rootLayout below refers to
   * the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomButton applyButton;

  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final CustomTextInputLayout cityInputLayout;

  @NonNull
  public final RecyclerView cityRecyclerView;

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
   * Nested binding for the included toolbar, built from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Every argument comes from a successful lookup in bind, so no field is null.
   */
  private ActivityDestinationFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomButton applyButton, @NonNull TextInputEditText cityEditText,
      @NonNull CustomTextInputLayout cityInputLayout, @NonNull RecyclerView cityRecyclerView,
      @NonNull TextInputEditText countryEditText,
      @NonNull CustomTextInputLayout countryInputLayout,
      @NonNull RecyclerView countryRecyclerView, @NonNull TextInputEditText regionEditText,
      @NonNull CustomTextInputLayout regionInputLayout, @NonNull RecyclerView regionRecyclerView,
      @NonNull CoordinatorLayout rootLayout, @NonNull TextInputEditText stateEditText,
      @NonNull CustomTextInputLayout stateInputLayout, @NonNull RecyclerView stateRecyclerView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.cityEditText = cityEditText;
    this.cityInputLayout = cityInputLayout;
    this.cityRecyclerView = cityRecyclerView;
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
    // Returns the root the binding was created from, which is identical to rootLayout.
    return rootView;
  }

  @NonNull
  public static ActivityDestinationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means nothing is attached, and the root's layout params from XML are
    // not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestinationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than parent; attaching,
    // if requested, is done separately on the next lines.
    View root = inflater.inflate(R.layout.activity_destination_filter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing view throws while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDestinationFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block, jumping past the return straight to the throw
    // with id left at the failing lookup; if regionInputLayout were absent, every earlier lookup
    // would already have succeeded and id would equal R.id.regionInputLayout.
    missingId: {
      id = R.id.applyButton;
      CustomButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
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

      // rootLayout is the root itself, not a child lookup, so id keeps its previous value; a root
      // of another type fails here with ClassCastException rather than with the
      // NullPointerException below.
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
      // The toolbar's inner views are resolved by ToolbarBinding.bind, so a problem inside the
      // include is raised there, not by this method's throw.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Only reached after all fourteen child lookups and the toolbar binding succeed.
      return new ActivityDestinationFilterBinding((CoordinatorLayout) rootView, applyButton,
          cityEditText, cityInputLayout, cityRecyclerView, countryEditText, countryInputLayout,
          countryRecyclerView, regionEditText, regionInputLayout, regionRecyclerView, rootLayout,
          stateEditText, stateInputLayout, stateRecyclerView, binding_toolbar);
    }
    // Converts the stored integer id into its resource name, for example
    // package:id/stateRecyclerView, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
