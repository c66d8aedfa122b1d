/*
 * Wraps the item_confirmation_room layout, giving typed access to the row's room, rate and
 * breakfast texts, its arrow image and its root container. inflate creates the tree and passes its
 * root to bind. bind looks up the five child views one after another and builds the holder, or
 * throws a NullPointerException naming the first id it could not find. bind requires a
 * ConstraintLayout root, and rootGroupConfirmationRooms is that same root object rather than a
 * separate child.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ItemConfirmationRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final CustomTextView breafastIncludedTextView;

  @NonNull
  public final TextView rateNameAndOccupancyTextView;

  @NonNull
  public final TextView rateTypeTextView;

  @NonNull
  public final TextView roomNameTextView;

  /**
   * Not looked up by id: bind assigns the cast root here, so this field and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootGroupConfirmationRooms;

  private ItemConfirmationRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowImageView,
      @NonNull CustomTextView breafastIncludedTextView,
      @NonNull TextView rateNameAndOccupancyTextView, @NonNull TextView rateTypeTextView,
      @NonNull TextView roomNameTextView,
      @NonNull ConstraintLayout rootGroupConfirmationRooms) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.breafastIncludedTextView = breafastIncludedTextView;
    this.rateNameAndOccupancyTextView = rateNameAndOccupancyTextView;
    this.rateTypeTextView = rateTypeTextView;
    this.roomNameTextView = roomNameTextView;
    this.rootGroupConfirmationRooms = rootGroupConfirmationRooms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmationRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmationRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching happens below so that a false
    // flag leaves the row detached, as a list adapter needs.
    View root = inflater.inflate(R.layout.item_confirmation_room, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent has to be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmationRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each id is stored before its lookup, so after a break the variable still holds the id that
    // failed. For example, if rateTypeTextView is absent, the error reports that id even though
    // the arrow and breakfast views were found.
    missingId: {
      id = R.id.arrowImageView;
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.breafastIncludedTextView;
      // The local is typed CustomTextView, so the view under this id must be that class or a
      // subclass. A view of another class fails with ClassCastException here instead of producing
      // the missing-view error.
      CustomTextView breafastIncludedTextView = ViewBindings.findChildViewById(rootView, id);
      if (breafastIncludedTextView == null) {
        break missingId;
      }

      id = R.id.rateNameAndOccupancyTextView;
      TextView rateNameAndOccupancyTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateNameAndOccupancyTextView == null) {
        break missingId;
      }

      id = R.id.rateTypeTextView;
      TextView rateTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateTypeTextView == null) {
        break missingId;
      }

      id = R.id.roomNameTextView;
      TextView roomNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTextView == null) {
        break missingId;
      }

      // The cast comes after all five lookups, so a root that is not a ConstraintLayout only fails
      // once every child has been found.
      ConstraintLayout rootGroupConfirmationRooms = (ConstraintLayout) rootView;

      return new ItemConfirmationRoomBinding((ConstraintLayout) rootView, arrowImageView,
          breafastIncludedTextView, rateNameAndOccupancyTextView, rateTypeTextView, roomNameTextView,
          rootGroupConfirmationRooms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
