/*
 * Wraps the one-view label layout poi_position_label, whose root is itself the only bound view.
 * inflate builds the view and bind casts that root to TextView, so rootView and
 * poiPositionTextView are the same object.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleren.hotelsapp.R;

public final class PoiPositionLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView poiPositionTextView;

  private PoiPositionLabelBinding(@NonNull TextView rootView,
      @NonNull TextView poiPositionTextView) {
    this.rootView = rootView;
    this.poiPositionTextView = poiPositionTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiPositionLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiPositionLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poi_position_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiPositionLabelBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so a null root is rejected up front with the parameter name as
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView poiPositionTextView = (TextView) rootView;

    return new PoiPositionLabelBinding((TextView) rootView, poiPositionTextView);
  }
}
