/*
 * Holds typed references to the views of the search_results_row_saver_points layout: a CardView
 * row with a price view, a tag view and two included sections that get their own bindings. Both
 * inflate overloads end in bind. bind checks each required child in order and throws, naming the
 * first missing ID, instead of returning a partial instance. The included header and rating
 * sections are bound through their own bind methods, so their inner views are checked during this
 * same call.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.DiscountPriceView;
import com.fenleren.hotelsapp.common.view.components.RewardSaverTagView;

public final class SearchResultsRowSaverPointsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView resultsPageListCardView;

  @NonNull
  public final DiscountPriceView searchResultsSaverPriceComponent;

  @NonNull
  public final SearchResultsSectionHeaderBinding searchResultsSaverPriceHeader;

  @NonNull
  public final SearchResultsSectionTripadvisorRatingBinding searchResultsSaverPriceTripadvisor;

  @NonNull
  public final RewardSaverTagView searchResultsSaverTag;

  private SearchResultsRowSaverPointsBinding(@NonNull CardView rootView,
      @NonNull CardView resultsPageListCardView,
      @NonNull DiscountPriceView searchResultsSaverPriceComponent,
      @NonNull SearchResultsSectionHeaderBinding searchResultsSaverPriceHeader,
      @NonNull SearchResultsSectionTripadvisorRatingBinding searchResultsSaverPriceTripadvisor,
      @NonNull RewardSaverTagView searchResultsSaverTag) {
    this.rootView = rootView;
    this.resultsPageListCardView = resultsPageListCardView;
    this.searchResultsSaverPriceComponent = searchResultsSaverPriceComponent;
    this.searchResultsSaverPriceHeader = searchResultsSaverPriceHeader;
    this.searchResultsSaverPriceTripadvisor = searchResultsSaverPriceTripadvisor;
    this.searchResultsSaverTag = searchResultsSaverTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsRowSaverPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsRowSaverPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that the inflater returns the row itself, not parent,
    // for bind.
    View root = inflater.inflate(R.layout.search_results_row_saver_points, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsRowSaverPointsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView fails with
      // ClassCastException and never reaches the missing-ID message.
      CardView resultsPageListCardView = (CardView) rootView;

      // id is set before each search so that, after a break, it still names the view that was not
      // found.
      id = R.id.searchResultsSaverPriceComponent;
      DiscountPriceView searchResultsSaverPriceComponent = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsSaverPriceComponent == null) {
        break missingId;
      }

      id = R.id.search_results_saver_price_header;
      View searchResultsSaverPriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsSaverPriceHeader == null) {
        break missingId;
      }
      // A missing view inside the included header makes this bind throw with that inner ID before
      // the later lookups run.
      SearchResultsSectionHeaderBinding binding_searchResultsSaverPriceHeader = SearchResultsSectionHeaderBinding.bind(searchResultsSaverPriceHeader);

      id = R.id.search_results_saver_price_tripadvisor;
      View searchResultsSaverPriceTripadvisor = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsSaverPriceTripadvisor == null) {
        break missingId;
      }
      SearchResultsSectionTripadvisorRatingBinding binding_searchResultsSaverPriceTripadvisor = SearchResultsSectionTripadvisorRatingBinding.bind(searchResultsSaverPriceTripadvisor);

      // Last check; with both the header and this tag missing, only the header ID is reported,
      // because it is looked up first.
      id = R.id.search_results_saver_tag;
      RewardSaverTagView searchResultsSaverTag = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsSaverTag == null) {
        break missingId;
      }

      return new SearchResultsRowSaverPointsBinding((CardView) rootView, resultsPageListCardView,
          searchResultsSaverPriceComponent, binding_searchResultsSaverPriceHeader,
          binding_searchResultsSaverPriceTripadvisor, searchResultsSaverTag);
    }
    // Resolves the recorded ID to its full resource name, package:id/entry, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
