/*
 * Binds a ConstraintLayout-rooted control holding a divider and two text labels to typed
 * references. inflate inflates and calls bind, which resolves the child IDs in order and throws on
 * the first missing one. floatingButton is the root itself, obtained by a cast, so it is the same
 * object that getRoot returns.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class SearchResultFloatingButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerSwitch;

  @NonNull
  public final CustomTextView filtersSwitchLabel;

  @NonNull
  public final ConstraintLayout floatingButton;

  @NonNull
  public final CustomTextView mapListSwitchTextView;

  /**
   * Private, so only bind creates instances, after all lookups have succeeded.
   */
  private SearchResultFloatingButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerSwitch, @NonNull CustomTextView filtersSwitchLabel,
      @NonNull ConstraintLayout floatingButton, @NonNull CustomTextView mapListSwitchTextView) {
    this.rootView = rootView;
    this.dividerSwitch = dividerSwitch;
    this.filtersSwitchLabel = filtersSwitchLabel;
    this.floatingButton = floatingButton;
    this.mapListSwitchTextView = mapListSwitchTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultFloatingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and attached by hand below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.search_result_floating_button, parent, false);
    // A null parent combined with attachToParent set to true causes a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultFloatingButtonBinding bind(@NonNull View rootView) {
    // Set before each lookup and read on the error path to name the view that was not found.
    int id;
    missingId: {
      id = R.id.dividerSwitch;
      View dividerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dividerSwitch == null) {
        break missingId;
      }

      id = R.id.filtersSwitchLabel;
      CustomTextView filtersSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (filtersSwitchLabel == null) {
        break missingId;
      }

      // The root carries this ID, and findChildViewById searches only below the root, so a cast is
      // used. A non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout floatingButton = (ConstraintLayout) rootView;

      id = R.id.mapListSwitchTextView;
      CustomTextView mapListSwitchTextView = ViewBindings.findChildViewById(rootView, id);
      if (mapListSwitchTextView == null) {
        break missingId;
      }

      // Reached only when all three child lookups returned views.
      return new SearchResultFloatingButtonBinding((ConstraintLayout) rootView, dividerSwitch,
          filtersSwitchLabel, floatingButton, mapListSwitchTextView);
    }
    // Example: if filtersSwitchLabel is absent, the block breaks before the cast and before the
    // mapListSwitchTextView lookup, and the message names filtersSwitchLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
