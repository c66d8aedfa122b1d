/*
 * Wraps the expandable rooms section of the confirmation layout, giving typed access to its arrow
 * image, room list, container, label and two plain views. inflate builds the layout and passes its
 * root to bind. bind finds each child by id and stops at the first one that is absent with a
 * NullPointerException that names it. The root is exposed twice, through getRoot and through the
 * rootRoomsExpandable field, and both hold the same ConstraintLayout.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ConfirmationRoomsExpandableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowRoomsImageView;

  @NonNull
  public final RecyclerView roomRecyclerView;

  @NonNull
  public final ConstraintLayout roomsContainer;

  @NonNull
  public final CustomTextView roomsLabelTextView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootRoomsExpandable;

  /**
   * Typed as plain View, so any view class carrying this id is accepted, as is the case for the
   * view field below.
   */
  @NonNull
  public final View splitBarView;

  @NonNull
  public final View view;

  private ConfirmationRoomsExpandableBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowRoomsImageView, @NonNull RecyclerView roomRecyclerView,
      @NonNull ConstraintLayout roomsContainer, @NonNull CustomTextView roomsLabelTextView,
      @NonNull ConstraintLayout rootRoomsExpandable, @NonNull View splitBarView,
      @NonNull View view) {
    this.rootView = rootView;
    this.arrowRoomsImageView = arrowRoomsImageView;
    this.roomRecyclerView = roomRecyclerView;
    this.roomsContainer = roomsContainer;
    this.roomsLabelTextView = roomsLabelTextView;
    this.rootRoomsExpandable = rootRoomsExpandable;
    this.splitBarView = splitBarView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationRoomsExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationRoomsExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated view as the one that is bound; parent, if given, only
    // supplies layout parameters, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.confirmation_rooms_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationRoomsExpandableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks to the error code after the block; a full run returns from inside
    // it.
    missingId: {
      id = R.id.arrowRoomsImageView;
      AppCompatImageView arrowRoomsImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowRoomsImageView == null) {
        break missingId;
      }

      id = R.id.roomRecyclerView;
      RecyclerView roomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomRecyclerView == null) {
        break missingId;
      }

      id = R.id.roomsContainer;
      ConstraintLayout roomsContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomsContainer == null) {
        break missingId;
      }

      id = R.id.roomsLabelTextView;
      CustomTextView roomsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomsLabelTextView == null) {
        break missingId;
      }

      // Needs no null check because it is the passed root itself; if that root is not a
      // ConstraintLayout, the cast throws ClassCastException here, before the last two lookups
      // run.
      ConstraintLayout rootRoomsExpandable = (ConstraintLayout) rootView;

      id = R.id.splitBarView;
      View splitBarView = ViewBindings.findChildViewById(rootView, id);
      if (splitBarView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ConfirmationRoomsExpandableBinding((ConstraintLayout) rootView,
          arrowRoomsImageView, roomRecyclerView, roomsContainer, roomsLabelTextView,
          rootRoomsExpandable, splitBarView, view);
    }
    // For example, if every view up to roomsLabelTextView exists but splitBarView does not, id
    // holds R.id.splitBarView and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
