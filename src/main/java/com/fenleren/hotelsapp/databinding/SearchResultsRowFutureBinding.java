/*
 * Holds typed references into a CardView row layout with a text view, a button view and three
 * nested section bindings. inflate builds the tree from the row layout and calls bind, while bind
 * alone attaches to a tree that already exists. Lookups run in field order starting with the ecert
 * section, and the first one that fails ends bind with a NullPointerException naming its id.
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

public final class SearchResultsRowFutureBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Always the same CardView as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final CardView resultsPageListCardView;

  @NonNull
  public final SearchResultsSectionEcertBinding searchResultsFutureEcert;

  /**
   * A plain TextView here, unlike the button, which is a CustomTextView; bind casts to whichever
   * type is declared.
   */
  @NonNull
  public final TextView searchResultsFutureExpectedOnTv;

  @NonNull
  public final CustomTextView searchResultsFutureExploreHotelButton;

  @NonNull
  public final SearchResultsSectionHeaderBinding searchResultsFutureHeader;

  @NonNull
  public final SearchResultsSectionTripadvisorRatingBinding searchResultsFutureTripadvisor;

  private SearchResultsRowFutureBinding(@NonNull CardView rootView,
      @NonNull CardView resultsPageListCardView,
      @NonNull SearchResultsSectionEcertBinding searchResultsFutureEcert,
      @NonNull TextView searchResultsFutureExpectedOnTv,
      @NonNull CustomTextView searchResultsFutureExploreHotelButton,
      @NonNull SearchResultsSectionHeaderBinding searchResultsFutureHeader,
      @NonNull SearchResultsSectionTripadvisorRatingBinding searchResultsFutureTripadvisor) {
    this.rootView = rootView;
    this.resultsPageListCardView = resultsPageListCardView;
    this.searchResultsFutureEcert = searchResultsFutureEcert;
    this.searchResultsFutureExpectedOnTv = searchResultsFutureExpectedOnTv;
    this.searchResultsFutureExploreHotelButton = searchResultsFutureExploreHotelButton;
    this.searchResultsFutureHeader = searchResultsFutureHeader;
    this.searchResultsFutureTripadvisor = searchResultsFutureTripadvisor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsRowFutureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsRowFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches. When a parent is given, it only shapes the
    // root's layout params, and the explicit addView below does the attaching, which needs parent
    // non-null.
    View root = inflater.inflate(R.layout.search_results_row_future, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsRowFutureBinding bind(@NonNull View rootView) {
    int id;
    // Any break lands just after this block, with id still set to the lookup that failed.
    missingId: {
      CardView resultsPageListCardView = (CardView) rootView;

      id = R.id.search_results_future_ecert;
      View searchResultsFutureEcert = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsFutureEcert == null) {
        break missingId;
      }
      // The field keeps the nested binding that SearchResultsSectionEcertBinding.bind returns for
      // this subtree, not the subtree's root view.
      SearchResultsSectionEcertBinding binding_searchResultsFutureEcert = SearchResultsSectionEcertBinding.bind(searchResultsFutureEcert);

      id = R.id.searchResultsFutureExpectedOnTv;
      // A view under this id that is not a TextView throws ClassCastException at this assignment
      // rather than taking the null path.
      TextView searchResultsFutureExpectedOnTv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsFutureExpectedOnTv == null) {
        break missingId;
      }

      id = R.id.searchResultsFutureExploreHotelButton;
      CustomTextView searchResultsFutureExploreHotelButton = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsFutureExploreHotelButton == null) {
        break missingId;
      }

      id = R.id.search_results_future_header;
      View searchResultsFutureHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsFutureHeader == null) {
        break missingId;
      }
      SearchResultsSectionHeaderBinding binding_searchResultsFutureHeader = SearchResultsSectionHeaderBinding.bind(searchResultsFutureHeader);

      id = R.id.search_results_future_tripadvisor;
      View searchResultsFutureTripadvisor = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsFutureTripadvisor == null) {
        break missingId;
      }
      SearchResultsSectionTripadvisorRatingBinding binding_searchResultsFutureTripadvisor = SearchResultsSectionTripadvisorRatingBinding.bind(searchResultsFutureTripadvisor);

      // Reached only when every lookup above returned non-null.
      return new SearchResultsRowFutureBinding((CardView) rootView, resultsPageListCardView,
          binding_searchResultsFutureEcert, searchResultsFutureExpectedOnTv,
          searchResultsFutureExploreHotelButton, binding_searchResultsFutureHeader,
          binding_searchResultsFutureTripadvisor);
    }
    // Example: with the header present but search_results_future_tripadvisor absent, id is the
    // tripadvisor id, and the message ends with its resolved resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
