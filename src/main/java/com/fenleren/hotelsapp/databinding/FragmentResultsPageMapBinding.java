/*
 * Binds the results-page map layout, a ConstraintLayout holding a custom map container and a
 * RecyclerView. Both inflate overloads inflate the layout and pass the root to bind. bind finds
 * the two required children in order and throws a NullPointerException naming the first absent
 * one. Otherwise it builds the instance with the root cast to ConstraintLayout.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.resultspage.map.presentation.custommaps.CustomRadissonMapContainer;

public final class FragmentResultsPageMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomRadissonMapContainer resultsPageMapFragment;

  @NonNull
  public final RecyclerView resultsPageMapRecyclerView;

  /**
   * Called only from bind, once both views have been found.
   */
  private FragmentResultsPageMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRadissonMapContainer resultsPageMapFragment,
      @NonNull RecyclerView resultsPageMapRecyclerView) {
    this.rootView = rootView;
    this.resultsPageMapFragment = resultsPageMapFragment;
    this.resultsPageMapRecyclerView = resultsPageMapRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultsPageMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultsPageMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With attachToParent true it is added on the
    // next line, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_results_page_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultsPageMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If resultsPageMapFragment is missing, id still holds its id when the block is left. The
    // second lookup then never runs, and the message names the map container.
    missingId: {
      id = R.id.resultsPageMapFragment;
      CustomRadissonMapContainer resultsPageMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (resultsPageMapFragment == null) {
        break missingId;
      }

      id = R.id.resultsPageMapRecyclerView;
      RecyclerView resultsPageMapRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultsPageMapRecyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // have succeeded.
      return new FragmentResultsPageMapBinding((ConstraintLayout) rootView, resultsPageMapFragment,
          resultsPageMapRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
