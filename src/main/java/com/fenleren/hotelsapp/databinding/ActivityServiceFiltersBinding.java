/*
 * Binds the service filters layout: an apply button, a services RecyclerView and an included
 * toolbar, all under a CoordinatorLayout root that bind also stores as rootLayout. Both inflate
 * methods end in bind. bind checks the three lookups in the order applyButton,
 * servicesRecyclerView, toolbar and throws on the first one missing.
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

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;

public final class ActivityServiceFiltersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomButton applyButton;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RecyclerView servicesRecyclerView;

  /**
   * Wraps the view found under R.id.toolbar, built by ToolbarBinding.bind inside this class's
   * bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityServiceFiltersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomButton applyButton, @NonNull CoordinatorLayout rootLayout,
      @NonNull RecyclerView servicesRecyclerView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.rootLayout = rootLayout;
    this.servicesRecyclerView = servicesRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand below, so bind always receives the
    // layout's root.
    View root = inflater.inflate(R.layout.activity_service_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceFiltersBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.applyButton;
      CustomButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      // No lookup: rootLayout is the root itself, so a root of another class fails here with
      // ClassCastException.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.servicesRecyclerView;
      RecyclerView servicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (servicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built only once the toolbar view is known to exist.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityServiceFiltersBinding((CoordinatorLayout) rootView, applyButton,
          rootLayout, servicesRecyclerView, binding_toolbar);
    }
    // Resolves the failing id to its resource name, so a missing apply button shows up as its
    // package:id/applyButton name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
