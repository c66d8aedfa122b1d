/*
 * Wraps a layout made of a single CustomRadissonMapContainer and exposes it both as the root and
 * as radissonMapView. There are no child lookups: bind only null-checks and casts the view it is
 * given, so the two fields always refer to the same object.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.resultspage.map.presentation.custommaps.CustomRadissonMapContainer;

public final class MapActivityTestBinding implements ViewBinding {
  @NonNull
  private final CustomRadissonMapContainer rootView;

  @NonNull
  public final CustomRadissonMapContainer radissonMapView;

  private MapActivityTestBinding(@NonNull CustomRadissonMapContainer rootView,
      @NonNull CustomRadissonMapContainer radissonMapView) {
    this.rootView = rootView;
    this.radissonMapView = radissonMapView;
  }

  @Override
  @NonNull
  public CustomRadissonMapContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static MapActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.map_activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapActivityTestBinding bind(@NonNull View rootView) {
    // bind has no lookup that would fail on null. Without this check, casting null would succeed
    // and a null root would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a CustomRadissonMapContainer.
    CustomRadissonMapContainer radissonMapView = (CustomRadissonMapContainer) rootView;

    return new MapActivityTestBinding((CustomRadissonMapContainer) rootView, radissonMapView);
  }
}
