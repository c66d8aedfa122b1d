/*
 * Binds a CardView row layout that shows a DiscountPriceView plus ecert, header and tripadvisor
 * sections, with the sections held as nested bindings. inflate creates the tree and forwards to
 * bind, which can also wrap an already inflated tree. bind checks the four children in order,
 * price view first, and ends with a NullPointerException naming the first one not found.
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

public final class SearchResultsRowPriceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final CardView resultsPageListCardView;

  /**
   * A custom price view; its id must resolve to a DiscountPriceView or bind throws
   * ClassCastException.
   */
  @NonNull
  public final DiscountPriceView searchResultsPriceComponent;

  @NonNull
  public final SearchResultsSectionEcertBinding searchResultsPriceEcert;

  @NonNull
  public final SearchResultsSectionHeaderBinding searchResultsPriceHeader;

  @NonNull
  public final SearchResultsSectionTripadvisorRatingBinding searchResultsPriceTripadvisor;

  private SearchResultsRowPriceBinding(@NonNull CardView rootView,
      @NonNull CardView resultsPageListCardView,
      @NonNull DiscountPriceView searchResultsPriceComponent,
      @NonNull SearchResultsSectionEcertBinding searchResultsPriceEcert,
      @NonNull SearchResultsSectionHeaderBinding searchResultsPriceHeader,
      @NonNull SearchResultsSectionTripadvisorRatingBinding searchResultsPriceTripadvisor) {
    this.rootView = rootView;
    this.resultsPageListCardView = resultsPageListCardView;
    this.searchResultsPriceComponent = searchResultsPriceComponent;
    this.searchResultsPriceEcert = searchResultsPriceEcert;
    this.searchResultsPriceHeader = searchResultsPriceHeader;
    this.searchResultsPriceTripadvisor = searchResultsPriceTripadvisor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsRowPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsRowPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below does it instead and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_results_row_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsRowPriceBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means one of the four lookups returned null.
    missingId: {
      CardView resultsPageListCardView = (CardView) rootView;

      id = R.id.searchResultsPriceComponent;
      DiscountPriceView searchResultsPriceComponent = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsPriceComponent == null) {
        break missingId;
      }

      id = R.id.search_results_price_ecert;
      View searchResultsPriceEcert = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsPriceEcert == null) {
        break missingId;
      }
      // The binding returned by SearchResultsSectionEcertBinding.bind is stored, not the raw
      // section view; header and tripadvisor follow the same pattern.
      SearchResultsSectionEcertBinding binding_searchResultsPriceEcert = SearchResultsSectionEcertBinding.bind(searchResultsPriceEcert);

      id = R.id.search_results_price_header;
      View searchResultsPriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsPriceHeader == null) {
        break missingId;
      }
      SearchResultsSectionHeaderBinding binding_searchResultsPriceHeader = SearchResultsSectionHeaderBinding.bind(searchResultsPriceHeader);

      id = R.id.search_results_price_tripadvisor;
      View searchResultsPriceTripadvisor = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsPriceTripadvisor == null) {
        break missingId;
      }
      SearchResultsSectionTripadvisorRatingBinding binding_searchResultsPriceTripadvisor = SearchResultsSectionTripadvisorRatingBinding.bind(searchResultsPriceTripadvisor);

      return new SearchResultsRowPriceBinding((CardView) rootView, resultsPageListCardView,
          searchResultsPriceComponent, binding_searchResultsPriceEcert,
          binding_searchResultsPriceHeader, binding_searchResultsPriceTripadvisor);
    }
    // Example: a layout without search_results_price_header fails the third lookup, so id holds
    // that header id and the message appends its resolved name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
