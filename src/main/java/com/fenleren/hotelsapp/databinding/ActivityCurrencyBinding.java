/*
 * Binds the activity_currency layout: a CoordinatorLayout root holding a RecyclerView, a divider
 * view and a toolbar sub-layout. inflate builds the tree and passes its root to bind. bind finds
 * each child by id in a fixed order and wraps the toolbar view in a ToolbarBinding, so callers
 * reach the toolbar's own views through the toolbar field. The first missing id ends binding with
 * a NullPointerException naming that id.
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

public final class ActivityCurrencyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView currencyRecyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityCurrencyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView currencyRecyclerView, @NonNull View divider,
      @NonNull CoordinatorLayout rootLayout, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.currencyRecyclerView = currencyRecyclerView;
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
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. The parent only supplies layout params, and the root is added to it
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.currencyRecyclerView;
      RecyclerView currencyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (currencyRecyclerView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Not looked up: the root itself is stored as rootLayout, so rootLayout and getRoot return
      // the same object.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      // This id is read from a different package's R class than the layout's own. The match
      // depends on the toolbar view carrying an id with that value.
      id = com.longtailvideo.jwplayer.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown by ToolbarBinding.bind propagates out of this method unchanged,
      // outside the missingId handling.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityCurrencyBinding((CoordinatorLayout) rootView, currencyRecyclerView,
          divider, rootLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
