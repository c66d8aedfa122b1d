/*
 * Binds the two text views of the search_results_section_footer_see_all_rates layout under a
 * LinearLayout root. inflate creates the layout and hands its root to bind. bind finds both
 * children in order and throws, naming the first missing ID, so every returned instance has both
 * fields set.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class SearchResultsSectionFooterSeeAllRatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView noAvailableRoomLabel;

  @NonNull
  public final CustomTextView searchResultsSeeAllRatesButton;

  private SearchResultsSectionFooterSeeAllRatesBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView noAvailableRoomLabel,
      @NonNull CustomTextView searchResultsSeeAllRatesButton) {
    this.rootView = rootView;
    this.noAvailableRoomLabel = noAvailableRoomLabel;
    this.searchResultsSeeAllRatesButton = searchResultsSeeAllRatesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsSectionFooterSeeAllRatesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is built without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsSectionFooterSeeAllRatesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off so that the inflater returns this layout's root, which bind needs;
    // the add below does the attaching.
    View root = inflater.inflate(R.layout.search_results_section_footer_see_all_rates, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsSectionFooterSeeAllRatesBinding bind(@NonNull View rootView) {
    // Records the ID being searched so that the failure path can report it.
    int id;
    missingId: {
      id = R.id.noAvailableRoomLabel;
      CustomTextView noAvailableRoomLabel = ViewBindings.findChildViewById(rootView, id);
      if (noAvailableRoomLabel == null) {
        break missingId;
      }

      id = R.id.searchResultsSeeAllRatesButton;
      CustomTextView searchResultsSeeAllRatesButton = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsSeeAllRatesButton == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root of another type with a missing child reports
      // the missing ID and not a ClassCastException.
      return new SearchResultsSectionFooterSeeAllRatesBinding((LinearLayout) rootView,
          noAvailableRoomLabel, searchResultsSeeAllRatesButton);
    }
    // The name includes package and type, e.g. ending in id/searchResultsSeeAllRatesButton when
    // the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
