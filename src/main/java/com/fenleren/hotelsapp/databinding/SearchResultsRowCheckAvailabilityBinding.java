/*
 * Wraps one inflated row layout whose root is a CardView and exposes its children as typed final
 * fields, so callers reach them without further id lookups. Both inflate overloads end in bind,
 * and bind can also be called on a view tree that already exists. bind resolves the required
 * children in a fixed order, hands the four section subtrees to their own binding classes and
 * stores the nested bindings they return. A missing child stops the whole bind with an exception,
 * so a binding is only returned when every lookup succeeded.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class SearchResultsRowCheckAvailabilityBinding implements ViewBinding {
  /**
   * Same object as resultsPageListCardView: bind passes the cast root for both, and getRoot
   * returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView resultsPageListCardView;

  @NonNull
  public final View searchResultsCheckAvDivider;

  /**
   * Holds the nested binding returned by SearchResultsSectionEcertBinding.bind for the
   * search_results_check_av_ecert subtree, not the raw view; reach that section's views through
   * it.
   */
  @NonNull
  public final SearchResultsSectionEcertBinding searchResultsCheckAvEcert;

  @NonNull
  public final SearchResultsSectionFooterSeeAllRatesBinding searchResultsCheckAvFooter;

  @NonNull
  public final SearchResultsSectionHeaderBinding searchResultsCheckAvHeader;

  @NonNull
  public final SearchResultsSectionTripadvisorRatingBinding searchResultsCheckAvTripadvisor;

  @NonNull
  public final CustomTextView searchResultsCheckAvailabilityButton;

  @NonNull
  public final CustomTextView searchResultsCheckAvailabilityMinNightsLabel;

  @NonNull
  public final Guideline searchResultsCheckCenterGuideline;

  @NonNull
  public final Barrier searchResultsRowCheckAvBarrier;

  private SearchResultsRowCheckAvailabilityBinding(@NonNull CardView rootView,
      @NonNull CardView resultsPageListCardView, @NonNull View searchResultsCheckAvDivider,
      @NonNull SearchResultsSectionEcertBinding searchResultsCheckAvEcert,
      @NonNull SearchResultsSectionFooterSeeAllRatesBinding searchResultsCheckAvFooter,
      @NonNull SearchResultsSectionHeaderBinding searchResultsCheckAvHeader,
      @NonNull SearchResultsSectionTripadvisorRatingBinding searchResultsCheckAvTripadvisor,
      @NonNull CustomTextView searchResultsCheckAvailabilityButton,
      @NonNull CustomTextView searchResultsCheckAvailabilityMinNightsLabel,
      @NonNull Guideline searchResultsCheckCenterGuideline,
      @NonNull Barrier searchResultsRowCheckAvBarrier) {
    this.rootView = rootView;
    this.resultsPageListCardView = resultsPageListCardView;
    this.searchResultsCheckAvDivider = searchResultsCheckAvDivider;
    this.searchResultsCheckAvEcert = searchResultsCheckAvEcert;
    this.searchResultsCheckAvFooter = searchResultsCheckAvFooter;
    this.searchResultsCheckAvHeader = searchResultsCheckAvHeader;
    this.searchResultsCheckAvTripadvisor = searchResultsCheckAvTripadvisor;
    this.searchResultsCheckAvailabilityButton = searchResultsCheckAvailabilityButton;
    this.searchResultsCheckAvailabilityMinNightsLabel = searchResultsCheckAvailabilityMinNightsLabel;
    this.searchResultsCheckCenterGuideline = searchResultsCheckCenterGuideline;
    this.searchResultsRowCheckAvBarrier = searchResultsRowCheckAvBarrier;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsRowCheckAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container; the
    // caller adds getRoot() wherever the row belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsRowCheckAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params for the root.
    // Attaching happens explicitly below and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.search_results_row_check_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsRowCheckAvailabilityBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that failed.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, so the
    // constructor only runs once all nine lookups have succeeded.
    missingId: {
      CardView resultsPageListCardView = (CardView) rootView;

      id = R.id.searchResultsCheckAvDivider;
      View searchResultsCheckAvDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsCheckAvDivider == null) {
        break missingId;
      }

      id = R.id.search_results_check_av_ecert;
      View searchResultsCheckAvEcert = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsCheckAvEcert == null) {
        break missingId;
      }
      // Every section follows the same pattern: the lookup guards against null, then the view is
      // passed to the section's own bind, and the field stores that result.
      SearchResultsSectionEcertBinding binding_searchResultsCheckAvEcert = SearchResultsSectionEcertBinding.bind(searchResultsCheckAvEcert);

      id = R.id.searchResultsCheckAvFooter;
      View searchResultsCheckAvFooter = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsCheckAvFooter == null) {
        break missingId;
      }
      SearchResultsSectionFooterSeeAllRatesBinding binding_searchResultsCheckAvFooter = SearchResultsSectionFooterSeeAllRatesBinding.bind(searchResultsCheckAvFooter);

      id = R.id.search_results_check_av_header;
      View searchResultsCheckAvHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsCheckAvHeader == null) {
        break missingId;
      }
      SearchResultsSectionHeaderBinding binding_searchResultsCheckAvHeader = SearchResultsSectionHeaderBinding.bind(searchResultsCheckAvHeader);

      id = R.id.search_results_check_av_tripadvisor;
      View searchResultsCheckAvTripadvisor = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsCheckAvTripadvisor == null) {
        break missingId;
      }
      SearchResultsSectionTripadvisorRatingBinding binding_searchResultsCheckAvTripadvisor = SearchResultsSectionTripadvisorRatingBinding.bind(searchResultsCheckAvTripadvisor);

      id = R.id.searchResultsCheckAvailabilityButton;
      // findChildViewById returns its result as the declared type, so a view of another class
      // under this id throws ClassCastException here instead of breaking out.
      CustomTextView searchResultsCheckAvailabilityButton = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsCheckAvailabilityButton == null) {
        break missingId;
      }

      id = R.id.searchResultsCheckAvailabilityMinNightsLabel;
      CustomTextView searchResultsCheckAvailabilityMinNightsLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsCheckAvailabilityMinNightsLabel == null) {
        break missingId;
      }

      // The Guideline and Barrier are Views as well, found and required the same way as the
      // visible children.
      id = R.id.search_results_check_center_guideline;
      Guideline searchResultsCheckCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsCheckCenterGuideline == null) {
        break missingId;
      }

      id = R.id.searchResultsRowCheckAvBarrier;
      Barrier searchResultsRowCheckAvBarrier = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsRowCheckAvBarrier == null) {
        break missingId;
      }

      // The cast root fills both the rootView and resultsPageListCardView parameters.
      return new SearchResultsRowCheckAvailabilityBinding((CardView) rootView, resultsPageListCardView,
          searchResultsCheckAvDivider, binding_searchResultsCheckAvEcert,
          binding_searchResultsCheckAvFooter, binding_searchResultsCheckAvHeader,
          binding_searchResultsCheckAvTripadvisor, searchResultsCheckAvailabilityButton,
          searchResultsCheckAvailabilityMinNightsLabel, searchResultsCheckCenterGuideline,
          searchResultsRowCheckAvBarrier);
    }
    // Example: if the divider is found but search_results_check_av_ecert is not, id still holds
    // the ecert id. getResourceName turns it into its full package:id/name form, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
