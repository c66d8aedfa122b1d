/*
 * Gives typed access to the six child views of the checkout_additional_guests_room_view layout:
 * the title and add-item text views, a SwitchCompat with its message and its ConstraintLayout
 * Group, and a LinearLayout named guestsContainer. The inflate methods inflate the layout and pass
 * its root to bind, which finds each view by ID in a fixed order. bind throws on the first view
 * that is absent, so a built instance always has every field set.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class CheckoutAdditionalGuestsRoomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView checkoutAdditionalGuestRoomAddItem;

  @NonNull
  public final CustomTextView checkoutAdditionalGuestRoomTitle;

  @NonNull
  public final SwitchCompat checkoutAdditionalGuestRoomToggle;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies the same
   * visibility to every view it references in the layout XML.
   */
  @NonNull
  public final Group checkoutAdditionalGuestRoomToggleGroup;

  @NonNull
  public final CustomTextView checkoutAdditionalGuestRoomToggleMessage;

  /**
   * Bound like the other children; views added to it at run time are stacked in the LinearLayout's
   * orientation.
   */
  @NonNull
  public final LinearLayout guestsContainer;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private CheckoutAdditionalGuestsRoomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView checkoutAdditionalGuestRoomAddItem,
      @NonNull CustomTextView checkoutAdditionalGuestRoomTitle,
      @NonNull SwitchCompat checkoutAdditionalGuestRoomToggle,
      @NonNull Group checkoutAdditionalGuestRoomToggleGroup,
      @NonNull CustomTextView checkoutAdditionalGuestRoomToggleMessage,
      @NonNull LinearLayout guestsContainer) {
    this.rootView = rootView;
    this.checkoutAdditionalGuestRoomAddItem = checkoutAdditionalGuestRoomAddItem;
    this.checkoutAdditionalGuestRoomTitle = checkoutAdditionalGuestRoomTitle;
    this.checkoutAdditionalGuestRoomToggle = checkoutAdditionalGuestRoomToggle;
    this.checkoutAdditionalGuestRoomToggleGroup = checkoutAdditionalGuestRoomToggleGroup;
    this.checkoutAdditionalGuestRoomToggleMessage = checkoutAdditionalGuestRoomToggleMessage;
    this.guestsContainer = guestsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutAdditionalGuestsRoomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies the root's layout params during inflation even though
   * attaching happens afterwards; attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static CheckoutAdditionalGuestsRoomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_additional_guests_room_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutAdditionalGuestsRoomViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the ID that failed; the error path
    // below turns it into a resource name.
    missingId: {
      id = R.id.checkoutAdditionalGuestRoomAddItem;
      CustomTextView checkoutAdditionalGuestRoomAddItem = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdditionalGuestRoomAddItem == null) {
        break missingId;
      }

      id = R.id.checkoutAdditionalGuestRoomTitle;
      CustomTextView checkoutAdditionalGuestRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdditionalGuestRoomTitle == null) {
        break missingId;
      }

      id = R.id.checkoutAdditionalGuestRoomToggle;
      SwitchCompat checkoutAdditionalGuestRoomToggle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdditionalGuestRoomToggle == null) {
        break missingId;
      }

      id = R.id.checkoutAdditionalGuestRoomToggleGroup;
      // Found by ID like the visible views; if its ID is missing, bind fails even though the Group
      // draws nothing.
      Group checkoutAdditionalGuestRoomToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdditionalGuestRoomToggleGroup == null) {
        break missingId;
      }

      id = R.id.checkoutAdditionalGuestRoomToggleMessage;
      CustomTextView checkoutAdditionalGuestRoomToggleMessage = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdditionalGuestRoomToggleMessage == null) {
        break missingId;
      }

      id = R.id.guestsContainer;
      LinearLayout guestsContainer = ViewBindings.findChildViewById(rootView, id);
      if (guestsContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding a root of any other type
      // throws ClassCastException here, after all the children have been found.
      return new CheckoutAdditionalGuestsRoomViewBinding((ConstraintLayout) rootView,
          checkoutAdditionalGuestRoomAddItem, checkoutAdditionalGuestRoomTitle,
          checkoutAdditionalGuestRoomToggle, checkoutAdditionalGuestRoomToggleGroup,
          checkoutAdditionalGuestRoomToggleMessage, guestsContainer);
    }
    // Reached only through a break; the message reads "Missing required view with ID: " followed
    // by the package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
