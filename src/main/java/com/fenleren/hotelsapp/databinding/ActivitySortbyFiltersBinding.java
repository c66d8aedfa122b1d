/*
 * Binds R.layout.activity_sortby_filters to a CoordinatorLayout root, a RecyclerView and a nested
 * ToolbarBinding. Either inflate creates the tree and passes it to bind, or bind is called on an
 * existing tree. bind checks the two ids in order and stores the results through the private
 * constructor, or throws a NullPointerException naming the first id that is missing. rootView and
 * rootLayout refer to the same root object.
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

public final class ActivitySortbyFiltersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RecyclerView sortByRecyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivitySortbyFiltersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout rootLayout, @NonNull RecyclerView sortByRecyclerView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.sortByRecyclerView = sortByRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySortbyFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySortbyFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sortby_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySortbyFiltersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast here rather than looked up, so it is never reported as missing. A root
      // that is not a CoordinatorLayout throws ClassCastException before either lookup.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.sortByRecyclerView;
      RecyclerView sortByRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sortByRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only ToolbarBinding.bind consumes it, and the stored
      // field is that binding, not this view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Exceptions from ToolbarBinding.bind propagate from this call, not from the missing-id
      // throw below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivitySortbyFiltersBinding((CoordinatorLayout) rootView, rootLayout,
          sortByRecyclerView, binding_toolbar);
    }
    // Reached only after a break. For example, if sortByRecyclerView is present but the toolbar is
    // not, id is R.id.toolbar and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
