/*
 * Gives typed references to the views of the hotel contacts layout. The inflate methods inflate
 * the layout and hand its root to bind, which resolves each required child by ID in a fixed order.
 * The root has to be a LinearLayout and also fills the public rootHotelContacts field. If any
 * child is missing, binding stops with a NullPointerException that names that child's resource ID,
 * so a caller gets either a complete binding or none.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;
import com.fenleren.hotelsapp.common.view.components.HotelHeaderView;

public final class ActivityHotelContactsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rootHotelContacts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView contactLabelTextView;

  @NonNull
  public final RecyclerView hotelContactRecyclerView;

  @NonNull
  public final HotelHeaderView hotelHeaderContactsView;

  @NonNull
  public final CustomTextView linkDisputeResolutionLabel;

  /**
   * Assigned the root view itself in bind, never found by a child search, so it cannot trigger the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout rootHotelContacts;

  /**
   * Although its name suggests otherwise, this is a descendant found by ID, not the root of the
   * binding.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final NestedScrollView wrapperScrollView;

  private ActivityHotelContactsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView contactLabelTextView,
      @NonNull RecyclerView hotelContactRecyclerView,
      @NonNull HotelHeaderView hotelHeaderContactsView,
      @NonNull CustomTextView linkDisputeResolutionLabel,
      @NonNull LinearLayout rootHotelContacts, @NonNull CoordinatorLayout rootLayout,
      @NonNull NestedScrollView wrapperScrollView) {
    this.rootView = rootView;
    this.contactLabelTextView = contactLabelTextView;
    this.hotelContactRecyclerView = hotelContactRecyclerView;
    this.hotelHeaderContactsView = hotelHeaderContactsView;
    this.linkDisputeResolutionLabel = linkDisputeResolutionLabel;
    this.rootHotelContacts = rootHotelContacts;
    this.rootLayout = rootLayout;
    this.wrapperScrollView = wrapperScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only takes layout params from parent.
    // Attaching happens below, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_hotel_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelContactsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its resource ID.
    int id;
    // id is updated before each search, so a break leaves it naming the view that was not found.
    // When several views are missing, the first in this order is the one reported.
    missingId: {
      id = R.id.contactLabelTextView;
      CustomTextView contactLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactLabelTextView == null) {
        break missingId;
      }

      id = R.id.hotelContactRecyclerView;
      RecyclerView hotelContactRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotelContactRecyclerView == null) {
        break missingId;
      }

      id = R.id.hotelHeaderContactsView;
      HotelHeaderView hotelHeaderContactsView = ViewBindings.findChildViewById(rootView, id);
      if (hotelHeaderContactsView == null) {
        break missingId;
      }

      id = R.id.linkDisputeResolutionLabel;
      CustomTextView linkDisputeResolutionLabel = ViewBindings.findChildViewById(rootView, id);
      if (linkDisputeResolutionLabel == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup. A non-LinearLayout root throws a
      // ClassCastException here, not the missing-view error.
      LinearLayout rootHotelContacts = (LinearLayout) rootView;

      id = R.id.rootLayout;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.wrapperScrollView;
      NestedScrollView wrapperScrollView = ViewBindings.findChildViewById(rootView, id);
      if (wrapperScrollView == null) {
        break missingId;
      }

      return new ActivityHotelContactsBinding((LinearLayout) rootView, contactLabelTextView,
          hotelContactRecyclerView, hotelHeaderContactsView, linkDisputeResolutionLabel,
          rootHotelContacts, rootLayout, wrapperScrollView);
    }
    // For example, a layout without linkDisputeResolutionLabel breaks with id set to
    // R.id.linkDisputeResolutionLabel, and the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
