/*
 * Wraps a layout whose only view is an RHGWebView and exposes it both as the root and as
 * bingWebview. bind does no child lookups; it null-checks and casts the given view, so both fields
 * hold the same object.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.RHGWebView;

public final class MapViewWebviewBinding implements ViewBinding {
  @NonNull
  private final RHGWebView rootView;

  @NonNull
  public final RHGWebView bingWebview;

  private MapViewWebviewBinding(@NonNull RHGWebView rootView, @NonNull RHGWebView bingWebview) {
    this.rootView = rootView;
    this.bingWebview = bingWebview;
  }

  @Override
  @NonNull
  public RHGWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapViewWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapViewWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an optional addView. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.map_view_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapViewWebviewBinding bind(@NonNull View rootView) {
    // Without this check, a null rootView would pass the cast and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any view type other than RHGWebView.
    RHGWebView bingWebview = (RHGWebView) rootView;

    return new MapViewWebviewBinding((RHGWebView) rootView, bingWebview);
  }
}
