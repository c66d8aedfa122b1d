/*
 * Merges the Google map layout into a parent that the caller supplies and binds its two children:
 * the Maps MapView and an ImageView. inflate adds the content to parent. bind then looks up the
 * image view and the map view under that parent and throws, naming the first one not found. The
 * root kept by the binding is the parent that was passed in.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.fenleren.hotelsapp.R;

import java.util.Objects;

public final class MapViewGoogleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView mapTypesImageView;

  /**
   * Only stored here. This class forwards none of the MapView lifecycle methods that the Maps
   * library expects the host to call.
   */
  @NonNull
  public final MapView mapView;

  private MapViewGoogleBinding(@NonNull View rootView, @NonNull ImageView mapTypesImageView,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapTypesImageView = mapTypesImageView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapViewGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" on null before inflating, since the content is always
    // attached to parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.map_view_google, parent);
    return bind(parent);
  }

  @NonNull
  public static MapViewGoogleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.mapTypesImageView;
      ImageView mapTypesImageView = ViewBindings.findChildViewById(rootView, id);
      if (mapTypesImageView == null) {
        break missingId;
      }

      // Looked up second, so if both views are missing the message names mapTypesImageView.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new MapViewGoogleBinding(rootView, mapTypesImageView, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
