/*
 * Binds R.layout.activity_special_rates: a CoordinatorLayout root, a RecyclerView and a
 * LinearLayout. inflate creates the tree and passes it to bind. bind resolves the two ids in order
 * and hands them with the root to the private constructor, or throws a NullPointerException naming
 * the first missing id. rootView and rootLayout hold the same object.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class ActivitySpecialRatesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView roomRecyclerView;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * A LinearLayout found by id under the root, distinct from rootLayout despite the similar name.
   */
  @NonNull
  public final LinearLayout rootSpecialRates;

  private ActivitySpecialRatesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView roomRecyclerView, @NonNull CoordinatorLayout rootLayout,
      @NonNull LinearLayout rootSpecialRates) {
    this.rootView = rootView;
    this.roomRecyclerView = roomRecyclerView;
    this.rootLayout = rootLayout;
    this.rootSpecialRates = rootSpecialRates;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_special_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialRatesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.roomRecyclerView;
      RecyclerView roomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomRecyclerView == null) {
        break missingId;
      }

      // The root is cast between the two lookups without touching id. A non-CoordinatorLayout root
      // therefore throws ClassCastException only after roomRecyclerView has been found.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.rootSpecialRates;
      LinearLayout rootSpecialRates = ViewBindings.findChildViewById(rootView, id);
      if (rootSpecialRates == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view, so every field of the new binding is
      // non-null.
      return new ActivitySpecialRatesBinding((CoordinatorLayout) rootView, roomRecyclerView,
          rootLayout, rootSpecialRates);
    }
    // After a break, id is R.id.roomRecyclerView or R.id.rootSpecialRates. For example, a layout
    // with the RecyclerView but without the LinearLayout reports rootSpecialRates.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
