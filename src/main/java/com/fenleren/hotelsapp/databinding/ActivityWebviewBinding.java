/*
 * Binds the activity_webview layout, exposing its CoordinatorLayout root, a LinearLayout section
 * and the RHGWebView as typed fields. The inflate overloads create the tree and forward it to
 * bind, which checks the two required children in turn and throws if either is absent. The root is
 * held twice: as rootView behind getRoot and as the public rootLayout.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.RHGWebView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final LinearLayout rootServicesDetailLayout;

  @NonNull
  public final RHGWebView webview;

  private ActivityWebviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout rootLayout, @NonNull LinearLayout rootServicesDetailLayout,
      @NonNull RHGWebView webview) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rootServicesDetailLayout = rootServicesDetailLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root instead of parent; parent, if given, only provides
    // layout params, and the view is attached below only when asked.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast rather than looked up, because findChildViewById only searches
      // descendants; a root of another type fails here with ClassCastException.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.root_services_detail_layout;
      LinearLayout rootServicesDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootServicesDetailLayout == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if both views are missing the exception names
      // root_services_detail_layout, the first one checked.
      id = R.id.webview;
      RHGWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((CoordinatorLayout) rootView, rootLayout,
          rootServicesDetailLayout, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
