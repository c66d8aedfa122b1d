/*
 * Gives typed references to the views of the hotel map layout, including a nested binding for the
 * optional message section. The inflate methods inflate the layout and pass the root to bind. bind
 * resolves each required child by ID in a fixed order and hands the optionalMessageContainer child
 * to ItemOptionalMessageBinding.bind. The root must be a LinearLayout and also fills the public
 * hotelMapContainer field. A missing child stops binding with a NullPointerException naming that
 * child's resource ID.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ActivityHotelMapBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as hotelMapContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressStateTextView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final CustomButton getDirectionsButton;

  /**
   * Filled with the root view itself in bind, not by a child lookup, so it is never reported
   * missing.
   */
  @NonNull
  public final LinearLayout hotelMapContainer;

  @NonNull
  public final TextView hotelNameTextView;

  @NonNull
  public final ImageView mapTypesImpageView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Holds a nested binding rather than a view. Its root is the child found under
   * R.id.optionalMessageContainer.
   */
  @NonNull
  public final ItemOptionalMessageBinding optionalMessageContainer;

  /**
   * A descendant found by ID, not the binding root.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ImageView scrollMap;

  @NonNull
  public final CustomTextView transportLabelTextView;

  @NonNull
  public final RecyclerView transportRecyclerView;

  private ActivityHotelMapBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressStateTextView, @NonNull TextView addressTextView,
      @NonNull CustomButton getDirectionsButton, @NonNull LinearLayout hotelMapContainer,
      @NonNull TextView hotelNameTextView, @NonNull ImageView mapTypesImpageView,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull ItemOptionalMessageBinding optionalMessageContainer,
      @NonNull CoordinatorLayout rootLayout, @NonNull ImageView scrollMap,
      @NonNull CustomTextView transportLabelTextView, @NonNull RecyclerView transportRecyclerView) {
    this.rootView = rootView;
    this.addressStateTextView = addressStateTextView;
    this.addressTextView = addressTextView;
    this.getDirectionsButton = getDirectionsButton;
    this.hotelMapContainer = hotelMapContainer;
    this.hotelNameTextView = hotelNameTextView;
    this.mapTypesImpageView = mapTypesImpageView;
    this.nestedScrollView = nestedScrollView;
    this.optionalMessageContainer = optionalMessageContainer;
    this.rootLayout = rootLayout;
    this.scrollMap = scrollMap;
    this.transportLabelTextView = transportLabelTextView;
    this.transportRecyclerView = transportRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false. Attaching happens
    // below, and it needs a non-null parent when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_hotel_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelMapBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its resource ID.
    int id;
    // Every search sets id first, so after a break id names exactly the missing view. The order of
    // searches decides which ID is reported if several are absent.
    missingId: {
      id = R.id.addressStateTextView;
      TextView addressStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressStateTextView == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.getDirectionsButton;
      CustomButton getDirectionsButton = ViewBindings.findChildViewById(rootView, id);
      if (getDirectionsButton == null) {
        break missingId;
      }

      // Taken by casting the root. A root that is not a LinearLayout fails with a
      // ClassCastException rather than the missing-view message.
      LinearLayout hotelMapContainer = (LinearLayout) rootView;

      id = R.id.hotelNameTextView;
      TextView hotelNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameTextView == null) {
        break missingId;
      }

      id = R.id.mapTypesImpageView;
      ImageView mapTypesImpageView = ViewBindings.findChildViewById(rootView, id);
      if (mapTypesImpageView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.optionalMessageContainer;
      // Looked up as a plain View because only its presence is checked here; the typed access
      // comes from the nested binding built from it.
      View optionalMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionalMessageContainer == null) {
        break missingId;
      }
      // The container's own children are resolved by ItemOptionalMessageBinding.bind, and any
      // failure there comes from that call, not from this block's message.
      ItemOptionalMessageBinding binding_optionalMessageContainer = ItemOptionalMessageBinding.bind(optionalMessageContainer);

      id = R.id.rootLayout;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scrollMap;
      ImageView scrollMap = ViewBindings.findChildViewById(rootView, id);
      if (scrollMap == null) {
        break missingId;
      }

      id = R.id.transportLabelTextView;
      CustomTextView transportLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (transportLabelTextView == null) {
        break missingId;
      }

      id = R.id.transportRecyclerView;
      RecyclerView transportRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transportRecyclerView == null) {
        break missingId;
      }

      // Passes the nested binding, not the container view, into the constructor.
      return new ActivityHotelMapBinding((LinearLayout) rootView, addressStateTextView,
          addressTextView, getDirectionsButton, hotelMapContainer, hotelNameTextView,
          mapTypesImpageView, nestedScrollView, binding_optionalMessageContainer, rootLayout,
          scrollMap, transportLabelTextView, transportRecyclerView);
    }
    // For example, if transportRecyclerView is absent, id holds R.id.transportRecyclerView, and
    // the message ends with its full resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
