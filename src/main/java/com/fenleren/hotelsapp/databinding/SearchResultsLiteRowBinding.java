/*
 * Binds a CardView-rooted row layout to typed references for its explore label, its distance and
 * name text views and its image view. inflate inflates the layout and calls bind, which looks up
 * the four child IDs in order and throws on the first one that is missing. The card field is the
 * root itself, taken by a cast, so searchResultsOtherRegionHotelCard and getRoot return the same
 * CardView. The constructor is private, so every instance comes from bind.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class SearchResultsLiteRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomTextView searchResultsOtherRegionExploreHotelButton;

  @NonNull
  public final CardView searchResultsOtherRegionHotelCard;

  @NonNull
  public final TextView searchResultsOtherRegionHotelDistanceText;

  @NonNull
  public final AppCompatImageView searchResultsOtherRegionHotelImageView;

  @NonNull
  public final TextView searchResultsOtherRegionHotelNameText;

  /**
   * Private, so an instance exists only after bind has found every required child.
   */
  private SearchResultsLiteRowBinding(@NonNull CardView rootView,
      @NonNull CustomTextView searchResultsOtherRegionExploreHotelButton,
      @NonNull CardView searchResultsOtherRegionHotelCard,
      @NonNull TextView searchResultsOtherRegionHotelDistanceText,
      @NonNull AppCompatImageView searchResultsOtherRegionHotelImageView,
      @NonNull TextView searchResultsOtherRegionHotelNameText) {
    this.rootView = rootView;
    this.searchResultsOtherRegionExploreHotelButton = searchResultsOtherRegionExploreHotelButton;
    this.searchResultsOtherRegionHotelCard = searchResultsOtherRegionHotelCard;
    this.searchResultsOtherRegionHotelDistanceText = searchResultsOtherRegionHotelDistanceText;
    this.searchResultsOtherRegionHotelImageView = searchResultsOtherRegionHotelImageView;
    this.searchResultsOtherRegionHotelNameText = searchResultsOtherRegionHotelNameText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsLiteRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsLiteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides the root's layout params, because attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.search_results_lite_row, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsLiteRowBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved, so that the error path can name the one that failed.
    int id;
    missingId: {
      id = R.id.searchResultsOtherRegionExploreHotelButton;
      CustomTextView searchResultsOtherRegionExploreHotelButton = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsOtherRegionExploreHotelButton == null) {
        break missingId;
      }

      // This ID is on the root itself, which findChildViewById never matches, so the root is cast.
      // A root that is not a CardView throws ClassCastException.
      CardView searchResultsOtherRegionHotelCard = (CardView) rootView;

      id = R.id.searchResultsOtherRegionHotelDistanceText;
      TextView searchResultsOtherRegionHotelDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsOtherRegionHotelDistanceText == null) {
        break missingId;
      }

      id = R.id.searchResultsOtherRegionHotelImageView;
      AppCompatImageView searchResultsOtherRegionHotelImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsOtherRegionHotelImageView == null) {
        break missingId;
      }

      id = R.id.searchResultsOtherRegionHotelNameText;
      TextView searchResultsOtherRegionHotelNameText = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsOtherRegionHotelNameText == null) {
        break missingId;
      }

      // The root is cast to CardView a second time here. This is the same object as
      // searchResultsOtherRegionHotelCard.
      return new SearchResultsLiteRowBinding((CardView) rootView,
          searchResultsOtherRegionExploreHotelButton, searchResultsOtherRegionHotelCard,
          searchResultsOtherRegionHotelDistanceText, searchResultsOtherRegionHotelImageView,
          searchResultsOtherRegionHotelNameText);
    }
    // Example: if searchResultsOtherRegionHotelImageView is absent, the distance lookup has
    // already succeeded, the block breaks at the image lookup, and only that view's resource name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
