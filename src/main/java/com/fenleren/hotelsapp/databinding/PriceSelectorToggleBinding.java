/*
 * Gives callers typed references to a cash button and a points button plus the
 * MaterialButtonToggleGroup holding them. inflate needs a parent: it inflates
 * R.layout.price_selector_toggle straight into that parent and then binds the parent itself. As a
 * result, getRoot returns the caller's own view rather than a view created from the layout. bind
 * finds the three views by id and throws at the first one missing.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomMaterialButton;

public final class PriceSelectorToggleBinding implements ViewBinding {
  /**
   * The root is typed as plain View because it is whatever view bind receives; through inflate
   * that is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomMaterialButton toggleCashSearch;

  @NonNull
  public final CustomMaterialButton togglePointsSearch;

  @NonNull
  public final MaterialButtonToggleGroup toggleSearchModeGroup;

  private PriceSelectorToggleBinding(@NonNull View rootView,
      @NonNull CustomMaterialButton toggleCashSearch,
      @NonNull CustomMaterialButton togglePointsSearch,
      @NonNull MaterialButtonToggleGroup toggleSearchModeGroup) {
    this.rootView = rootView;
    this.toggleCashSearch = toggleCashSearch;
    this.togglePointsSearch = togglePointsSearch;
    this.toggleSearchModeGroup = toggleSearchModeGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceSelectorToggleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's content is added into parent, so a null parent is rejected with the parameter
    // name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated content to parent. bind below then searches
    // beneath parent, not beneath a separate layout root.
    inflater.inflate(R.layout.price_selector_toggle, parent);
    return bind(parent);
  }

  @NonNull
  public static PriceSelectorToggleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // Lookups run in order, so if both buttons are missing, only toggleCashSearch is named in
      // the error.
      id = R.id.toggleCashSearch;
      CustomMaterialButton toggleCashSearch = ViewBindings.findChildViewById(rootView, id);
      if (toggleCashSearch == null) {
        break missingId;
      }

      id = R.id.togglePointsSearch;
      CustomMaterialButton togglePointsSearch = ViewBindings.findChildViewById(rootView, id);
      if (togglePointsSearch == null) {
        break missingId;
      }

      id = R.id.toggleSearchModeGroup;
      MaterialButtonToggleGroup toggleSearchModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleSearchModeGroup == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View type is accepted.
      return new PriceSelectorToggleBinding(rootView, toggleCashSearch, togglePointsSearch,
          toggleSearchModeGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
