/*
 * Merges the Bing map layout into a container that the caller supplies. inflate adds the layout's
 * content directly to parent, and bind then finds the single FrameLayout with the mapView ID below
 * it. The root the binding keeps is therefore the parent, not a view of the layout.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

import java.util.Objects;

public final class MapViewBingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout mapView;

  private MapViewBingBinding(@NonNull View rootView, @NonNull FrameLayout mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapViewBingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, because the two-argument inflate here always
    // attaches the content to parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.map_view_bing, parent);
    return bind(parent);
  }

  @NonNull
  public static MapViewBingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.mapView;
      // If a view with this ID is not a FrameLayout, this assignment throws ClassCastException
      // instead of the missing-view error.
      FrameLayout mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new MapViewBingBinding(rootView, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
