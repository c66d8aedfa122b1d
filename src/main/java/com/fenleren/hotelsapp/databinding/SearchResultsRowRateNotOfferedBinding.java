/*
 * Holds typed references to the views of the search_results_row_rate_not_offered layout, a
 * CardView row that embeds three included sections, each wrapped in its own binding. Both inflate
 * overloads end in bind, and callers with an already inflated root can call bind directly. bind
 * looks up every required child in a fixed order and binds the included sections through their own
 * bind methods. It builds the instance only once every lookup succeeds; otherwise it throws,
 * naming the first missing ID. The constructor is private, so bind is the only way to get an
 * instance.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class SearchResultsRowRateNotOfferedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomTextView noAvailableRoomLabel;

  @NonNull
  public final CardView resultsPageListCardView;

  @NonNull
  public final View searchResultsRateNotOfferedDivider;

  /**
   * Binding for an included section, built by SearchResultsSectionEcertBinding.bind on the child
   * view found under this row.
   */
  @NonNull
  public final SearchResultsSectionEcertBinding searchResultsRateNotOfferedEcert;

  @NonNull
  public final SearchResultsSectionHeaderBinding searchResultsRateNotOfferedHeader;

  @NonNull
  public final CustomTextView searchResultsRateNotOfferedSeeAllRatesButton;

  @NonNull
  public final SearchResultsSectionTripadvisorRatingBinding searchResultsRateNotOfferedTripadvisor;

  /**
   * A ConstraintLayout helper that is found by ID like the other children, and bind requires it to
   * be present.
   */
  @NonNull
  public final Barrier searchResultsRowCheckAvBarrier;

  private SearchResultsRowRateNotOfferedBinding(@NonNull CardView rootView,
      @NonNull CustomTextView noAvailableRoomLabel, @NonNull CardView resultsPageListCardView,
      @NonNull View searchResultsRateNotOfferedDivider,
      @NonNull SearchResultsSectionEcertBinding searchResultsRateNotOfferedEcert,
      @NonNull SearchResultsSectionHeaderBinding searchResultsRateNotOfferedHeader,
      @NonNull CustomTextView searchResultsRateNotOfferedSeeAllRatesButton,
      @NonNull SearchResultsSectionTripadvisorRatingBinding searchResultsRateNotOfferedTripadvisor,
      @NonNull Barrier searchResultsRowCheckAvBarrier) {
    this.rootView = rootView;
    this.noAvailableRoomLabel = noAvailableRoomLabel;
    this.resultsPageListCardView = resultsPageListCardView;
    this.searchResultsRateNotOfferedDivider = searchResultsRateNotOfferedDivider;
    this.searchResultsRateNotOfferedEcert = searchResultsRateNotOfferedEcert;
    this.searchResultsRateNotOfferedHeader = searchResultsRateNotOfferedHeader;
    this.searchResultsRateNotOfferedSeeAllRatesButton = searchResultsRateNotOfferedSeeAllRatesButton;
    this.searchResultsRateNotOfferedTripadvisor = searchResultsRateNotOfferedTripadvisor;
    this.searchResultsRowCheckAvBarrier = searchResultsRowCheckAvBarrier;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsRowRateNotOfferedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsRowRateNotOfferedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false for attaching, so the inflater can build layout params from parent
    // and still return the row root; with attaching on, it would return parent, and bind would
    // fail.
    View root = inflater.inflate(R.layout.search_results_row_rate_not_offered, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsRowRateNotOfferedBinding bind(@NonNull View rootView) {
    // Each step sets this before searching, so that after a break it names the view that was not
    // found.
    int id;
    // Labelled block: a failed lookup breaks out to the throw below, and success leaves through
    // the return at its end.
    missingId: {
      id = R.id.noAvailableRoomLabel;
      CustomTextView noAvailableRoomLabel = ViewBindings.findChildViewById(rootView, id);
      if (noAvailableRoomLabel == null) {
        break missingId;
      }

      // The root itself fills this field; the cast throws ClassCastException if the root is not a
      // CardView, and it runs only after the first lookup has succeeded.
      CardView resultsPageListCardView = (CardView) rootView;

      id = R.id.search_results_rate_not_offered_divider;
      View searchResultsRateNotOfferedDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsRateNotOfferedDivider == null) {
        break missingId;
      }

      id = R.id.search_results_rate_not_offered_ecert;
      View searchResultsRateNotOfferedEcert = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsRateNotOfferedEcert == null) {
        break missingId;
      }
      // Binding the included section here also checks that section's own children, so a missing
      // inner view throws from that bind with the inner ID instead of breaking out of this block.
      SearchResultsSectionEcertBinding binding_searchResultsRateNotOfferedEcert = SearchResultsSectionEcertBinding.bind(searchResultsRateNotOfferedEcert);

      id = R.id.search_results_rate_not_offered_header;
      View searchResultsRateNotOfferedHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsRateNotOfferedHeader == null) {
        break missingId;
      }
      SearchResultsSectionHeaderBinding binding_searchResultsRateNotOfferedHeader = SearchResultsSectionHeaderBinding.bind(searchResultsRateNotOfferedHeader);

      id = R.id.searchResultsRateNotOfferedSeeAllRatesButton;
      CustomTextView searchResultsRateNotOfferedSeeAllRatesButton = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsRateNotOfferedSeeAllRatesButton == null) {
        break missingId;
      }

      id = R.id.search_results_rate_not_offered_tripadvisor;
      View searchResultsRateNotOfferedTripadvisor = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsRateNotOfferedTripadvisor == null) {
        break missingId;
      }
      SearchResultsSectionTripadvisorRatingBinding binding_searchResultsRateNotOfferedTripadvisor = SearchResultsSectionTripadvisorRatingBinding.bind(searchResultsRateNotOfferedTripadvisor);

      id = R.id.searchResultsRowCheckAvBarrier;
      // Last lookup; the order of the steps decides which ID is reported, e.g. with both the
      // header and this barrier absent the message names the header.
      Barrier searchResultsRowCheckAvBarrier = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsRowCheckAvBarrier == null) {
        break missingId;
      }

      return new SearchResultsRowRateNotOfferedBinding((CardView) rootView, noAvailableRoomLabel,
          resultsPageListCardView, searchResultsRateNotOfferedDivider,
          binding_searchResultsRateNotOfferedEcert, binding_searchResultsRateNotOfferedHeader,
          searchResultsRateNotOfferedSeeAllRatesButton,
          binding_searchResultsRateNotOfferedTripadvisor, searchResultsRowCheckAvBarrier);
    }
    // getResourceName turns the recorded ID into its full package:id/entry name, e.g. ending in
    // id/search_results_rate_not_offered_divider when the divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is ever built with a missing view; the failure surfaces as a
    // NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
