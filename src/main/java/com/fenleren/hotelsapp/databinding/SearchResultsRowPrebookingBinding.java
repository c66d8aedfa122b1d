/*
 * Gives typed access to a CardView row layout containing a check-availability button, a text view
 * and three sections, each wrapped in its own nested binding. Either inflate the row layout, which
 * ends in bind, or bind an existing tree. bind tries the children in a fixed order beginning with
 * the button and stops at the first one missing, raising a NullPointerException that names it. All
 * fields are final, so the binding never changes after construction.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class SearchResultsRowPrebookingBinding implements ViewBinding {
  /**
   * Private and identical to resultsPageListCardView; it is exposed only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView resultsPageListCardView;

  @NonNull
  public final CustomTextView searchResultsPrebookingCheckAvailabilityButton;

  /**
   * Nested binding produced by SearchResultsSectionEcertBinding.bind over the
   * search_results_prebooking_ecert subtree.
   */
  @NonNull
  public final SearchResultsSectionEcertBinding searchResultsPrebookingEcert;

  @NonNull
  public final TextView searchResultsPrebookingExpectedOnTv;

  @NonNull
  public final SearchResultsSectionHeaderBinding searchResultsPrebookingHeader;

  @NonNull
  public final SearchResultsSectionTripadvisorRatingBinding searchResultsPrebookingTripadvisor;

  private SearchResultsRowPrebookingBinding(@NonNull CardView rootView,
      @NonNull CardView resultsPageListCardView,
      @NonNull CustomTextView searchResultsPrebookingCheckAvailabilityButton,
      @NonNull SearchResultsSectionEcertBinding searchResultsPrebookingEcert,
      @NonNull TextView searchResultsPrebookingExpectedOnTv,
      @NonNull SearchResultsSectionHeaderBinding searchResultsPrebookingHeader,
      @NonNull SearchResultsSectionTripadvisorRatingBinding searchResultsPrebookingTripadvisor) {
    this.rootView = rootView;
    this.resultsPageListCardView = resultsPageListCardView;
    this.searchResultsPrebookingCheckAvailabilityButton = searchResultsPrebookingCheckAvailabilityButton;
    this.searchResultsPrebookingEcert = searchResultsPrebookingEcert;
    this.searchResultsPrebookingExpectedOnTv = searchResultsPrebookingExpectedOnTv;
    this.searchResultsPrebookingHeader = searchResultsPrebookingHeader;
    this.searchResultsPrebookingTripadvisor = searchResultsPrebookingTripadvisor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsRowPrebookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsRowPrebookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. If parent is non-null it only provides layout params,
    // and it must be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.search_results_row_prebooking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsRowPrebookingBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below skips the constructor and falls to the exception, with id
    // naming the failed lookup.
    missingId: {
      CardView resultsPageListCardView = (CardView) rootView;

      id = R.id.searchResultsPrebookingCheckAvailabilityButton;
      // Declared as CustomTextView, so a child of another class under this id throws
      // ClassCastException at assignment.
      CustomTextView searchResultsPrebookingCheckAvailabilityButton = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsPrebookingCheckAvailabilityButton == null) {
        break missingId;
      }

      id = R.id.search_results_prebooking_ecert;
      View searchResultsPrebookingEcert = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsPrebookingEcert == null) {
        break missingId;
      }
      SearchResultsSectionEcertBinding binding_searchResultsPrebookingEcert = SearchResultsSectionEcertBinding.bind(searchResultsPrebookingEcert);

      id = R.id.searchResultsPrebookingExpectedOnTv;
      TextView searchResultsPrebookingExpectedOnTv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsPrebookingExpectedOnTv == null) {
        break missingId;
      }

      id = R.id.search_results_prebooking_header;
      View searchResultsPrebookingHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsPrebookingHeader == null) {
        break missingId;
      }
      // Both the header and tripadvisor views pass through their section's bind the same way the
      // ecert view did, and only the results are kept.
      SearchResultsSectionHeaderBinding binding_searchResultsPrebookingHeader = SearchResultsSectionHeaderBinding.bind(searchResultsPrebookingHeader);

      id = R.id.search_results_prebooking_tripadvisor;
      View searchResultsPrebookingTripadvisor = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsPrebookingTripadvisor == null) {
        break missingId;
      }
      SearchResultsSectionTripadvisorRatingBinding binding_searchResultsPrebookingTripadvisor = SearchResultsSectionTripadvisorRatingBinding.bind(searchResultsPrebookingTripadvisor);

      return new SearchResultsRowPrebookingBinding((CardView) rootView, resultsPageListCardView,
          searchResultsPrebookingCheckAvailabilityButton, binding_searchResultsPrebookingEcert,
          searchResultsPrebookingExpectedOnTv, binding_searchResultsPrebookingHeader,
          binding_searchResultsPrebookingTripadvisor);
    }
    // Example: if the button lookup fails, the block is left before any section is bound, and the
    // message appends the resolved name of searchResultsPrebookingCheckAvailabilityButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
