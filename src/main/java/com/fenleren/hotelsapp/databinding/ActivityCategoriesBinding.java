/*
 * Holds the views of the activity_categories layout: an apply button, a RecyclerView and an
 * included toolbar under a CoordinatorLayout root. inflate builds the tree detached, adds it to a
 * parent if asked, and calls bind. bind finds the button and list, casts the root into rootLayout,
 * wraps the toolbar view in its own ToolbarBinding, and throws a NullPointerException naming the
 * first missing ID.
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

public final class ActivityCategoriesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomButton applyCategoriesButton;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Nested binding built from the toolbar view, so the toolbar's children are reached through its
   * fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityCategoriesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomButton applyCategoriesButton,
      @NonNull RecyclerView categoriesRecyclerView, @NonNull CoordinatorLayout rootLayout,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.applyCategoriesButton = applyCategoriesButton;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and joining it happens
    // through addView.
    View root = inflater.inflate(R.layout.activity_categories, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoriesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.applyCategoriesButton;
      CustomButton applyCategoriesButton = ViewBindings.findChildViewById(rootView, id);
      if (applyCategoriesButton == null) {
        break missingId;
      }

      id = R.id.categoriesRecyclerView;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      // The cast comes before the toolbar lookup, so a wrong root type fails with
      // ClassCastException even if the toolbar is also missing.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // An exception from binding the toolbar's own views propagates out of this method unchanged.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityCategoriesBinding((CoordinatorLayout) rootView, applyCategoriesButton,
          categoriesRecyclerView, rootLayout, binding_toolbar);
    }
    // For example, if categoriesRecyclerView is missing, the button lookup has passed, id is
    // R.id.categoriesRecyclerView, and the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
