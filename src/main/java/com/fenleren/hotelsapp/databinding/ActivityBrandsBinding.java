/*
 * Holds the views of the activity_brands layout: a RecyclerView, an apply button, a divider and an
 * included toolbar under a CoordinatorLayout root. Creating a binding runs inflate, which builds
 * the layout detached and optionally adds it to a parent, and then bind. bind finds the three
 * plain views and the toolbar, wraps the toolbar in a ToolbarBinding, and throws a
 * NullPointerException naming the first absent ID.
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

public final class ActivityBrandsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomButton applyBrandButton;

  @NonNull
  public final RecyclerView brandsRecyclerView;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityBrandsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomButton applyBrandButton, @NonNull RecyclerView brandsRecyclerView,
      @NonNull View divider, @NonNull CoordinatorLayout rootLayout, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.applyBrandButton = applyBrandButton;
    this.brandsRecyclerView = brandsRecyclerView;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the inflater never attaches, and attaching happens
    // through addView.
    View root = inflater.inflate(R.layout.activity_brands, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.applyBrandButton;
      CustomButton applyBrandButton = ViewBindings.findChildViewById(rootView, id);
      if (applyBrandButton == null) {
        break missingId;
      }

      id = R.id.brandsRecyclerView;
      RecyclerView brandsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (brandsRecyclerView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast runs before the toolbar lookup, so a root of the wrong type fails with
      // ClassCastException even if the toolbar is also missing.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // An exception from binding the toolbar's inner views propagates out of this method
      // unchanged.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityBrandsBinding((CoordinatorLayout) rootView, applyBrandButton,
          brandsRecyclerView, divider, rootLayout, binding_toolbar);
    }
    // For example, if the divider is missing, id is R.id.divider and the toolbar is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
