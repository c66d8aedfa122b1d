/*
 * Gives typed references to the views of the hotel attractions layout. The inflate methods inflate
 * that layout and pass the root to bind; bind can also be called on a root inflated elsewhere.
 * bind looks up each required child by ID in a fixed order and either returns a fully populated
 * binding or throws, naming the first child it could not find. The root must be a LinearLayout,
 * and it fills two fields: the private rootView and the public rootHotelReviews.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;
import com.fenleren.hotelsapp.common.view.components.GridViewMeasureFix;
import com.fenleren.hotelsapp.common.view.components.HotelHeaderView;
import com.fenleren.hotelsapp.resultspage.map.presentation.custommaps.CustomRadissonMapContainer;

public final class ActivityHotelAttractionsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rootHotelReviews, because bind casts the one
   * root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attractionsRecyclerView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final GridViewMeasureFix filtersGridView;

  @NonNull
  public final CustomTextView filtersTitleTextView;

  @NonNull
  public final HotelHeaderView hotelHeaderContactsView;

  @NonNull
  public final CustomRadissonMapContainer mapContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CustomTextView readMoreTextView;

  /**
   * Not found by a child lookup. bind assigns the root view itself, so this field can never be the
   * one reported missing.
   */
  @NonNull
  public final LinearLayout rootHotelReviews;

  @NonNull
  public final ImageView scrollMap;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances only come from bind, after every reference has been checked for null.
   */
  private ActivityHotelAttractionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attractionsRecyclerView, @NonNull TextView descriptionTextView,
      @NonNull GridViewMeasureFix filtersGridView, @NonNull CustomTextView filtersTitleTextView,
      @NonNull HotelHeaderView hotelHeaderContactsView,
      @NonNull CustomRadissonMapContainer mapContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull CustomTextView readMoreTextView, @NonNull LinearLayout rootHotelReviews,
      @NonNull ImageView scrollMap, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.attractionsRecyclerView = attractionsRecyclerView;
    this.descriptionTextView = descriptionTextView;
    this.filtersGridView = filtersGridView;
    this.filtersTitleTextView = filtersTitleTextView;
    this.hotelHeaderContactsView = hotelHeaderContactsView;
    this.mapContainer = mapContainer;
    this.nestedScrollView = nestedScrollView;
    this.readMoreTextView = readMoreTextView;
    this.rootHotelReviews = rootHotelReviews;
    this.scrollMap = scrollMap;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelAttractionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so no parent is available to
    // supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelAttractionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent but leaves attaching to the step below. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_hotel_attractions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelAttractionsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its resource ID.
    int id;
    // The labeled block serves as an early exit. Each step sets id before searching, so after a
    // break id holds the ID of the view that was missing. The lookup order decides which ID is
    // reported when several views are absent.
    missingId: {
      id = R.id.attractionsRecyclerView;
      RecyclerView attractionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attractionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.filtersGridView;
      GridViewMeasureFix filtersGridView = ViewBindings.findChildViewById(rootView, id);
      if (filtersGridView == null) {
        break missingId;
      }

      id = R.id.filtersTitleTextView;
      CustomTextView filtersTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (filtersTitleTextView == null) {
        break missingId;
      }

      id = R.id.hotelHeaderContactsView;
      HotelHeaderView hotelHeaderContactsView = ViewBindings.findChildViewById(rootView, id);
      if (hotelHeaderContactsView == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      CustomRadissonMapContainer mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.readMoreTextView;
      CustomTextView readMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (readMoreTextView == null) {
        break missingId;
      }

      // No lookup here. A root that is not a LinearLayout fails with a ClassCastException instead
      // of the missing-view message.
      LinearLayout rootHotelReviews = (LinearLayout) rootView;

      id = R.id.scrollMap;
      ImageView scrollMap = ViewBindings.findChildViewById(rootView, id);
      if (scrollMap == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new ActivityHotelAttractionsBinding((LinearLayout) rootView, attractionsRecyclerView,
          descriptionTextView, filtersGridView, filtersTitleTextView, hotelHeaderContactsView,
          mapContainer, nestedScrollView, readMoreTextView, rootHotelReviews, scrollMap,
          titleTextView);
    }
    // For example, if descriptionTextView is absent, the block breaks with id set to
    // R.id.descriptionTextView. The message then ends with that entry's full resource name, in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
