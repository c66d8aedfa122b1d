/*
 * Binds the occupancy screen layout to typed fields: a CoordinatorLayout root with add and remove
 * room buttons, an apply button and two RecyclerViews. The inflate overloads inflate
 * R.layout.activity_occupancy and pass the root to bind, which looks up ten children by ID in
 * field order. If all are found, bind builds the object, with the root also exposed as rootLayout.
 * The first missing child makes it throw a NullPointerException carrying that view's resource
 * name.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ActivityOccupancyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each view field is filled once by bind from the ID of the same name and is never null
   * afterwards. addRoomsButton and removeRoomsButton share a type, so only their ID lookups tell
   * them apart.
   */
  @NonNull
  public final AppCompatButton addRoomsButton;

  @NonNull
  public final CustomTextView addRoomsLabel;

  @NonNull
  public final TextView addRoomsTexView;

  @NonNull
  public final CustomButton applyButton;

  @NonNull
  public final LinearLayout occupancyContainer;

  @NonNull
  public final RecyclerView occupancyMoreOptionsRecyclerView;

  @NonNull
  public final LinearLayout occupancyMoreOptionsWrapper;

  @NonNull
  public final RecyclerView occupancyRecyclerView;

  @NonNull
  public final ConstraintLayout occupancyRoomContainer;

  @NonNull
  public final AppCompatButton removeRoomsButton;

  /**
   * Set from the root itself, not from a lookup, so it is the same object getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Only bind calls this, after every argument has passed its null check; it just stores them.
   */
  private ActivityOccupancyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton addRoomsButton, @NonNull CustomTextView addRoomsLabel,
      @NonNull TextView addRoomsTexView, @NonNull CustomButton applyButton,
      @NonNull LinearLayout occupancyContainer,
      @NonNull RecyclerView occupancyMoreOptionsRecyclerView,
      @NonNull LinearLayout occupancyMoreOptionsWrapper,
      @NonNull RecyclerView occupancyRecyclerView,
      @NonNull ConstraintLayout occupancyRoomContainer,
      @NonNull AppCompatButton removeRoomsButton, @NonNull CoordinatorLayout rootLayout) {
    this.rootView = rootView;
    this.addRoomsButton = addRoomsButton;
    this.addRoomsLabel = addRoomsLabel;
    this.addRoomsTexView = addRoomsTexView;
    this.applyButton = applyButton;
    this.occupancyContainer = occupancyContainer;
    this.occupancyMoreOptionsRecyclerView = occupancyMoreOptionsRecyclerView;
    this.occupancyMoreOptionsWrapper = occupancyMoreOptionsWrapper;
    this.occupancyRecyclerView = occupancyRecyclerView;
    this.occupancyRoomContainer = occupancyRoomContainer;
    this.removeRoomsButton = removeRoomsButton;
    this.rootLayout = rootLayout;
  }

  /**
   * Returns the root typed as CoordinatorLayout rather than the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOccupancyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOccupancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to the next step, so the returned binding wraps the inflated
    // root, never the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_occupancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOccupancyBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    // A failed check breaks out of this block to the lines after it, skipping the return; id then
    // names the view that was not found.
    missingId: {
      id = R.id.addRoomsButton;
      AppCompatButton addRoomsButton = ViewBindings.findChildViewById(rootView, id);
      if (addRoomsButton == null) {
        break missingId;
      }

      id = R.id.addRoomsLabel;
      CustomTextView addRoomsLabel = ViewBindings.findChildViewById(rootView, id);
      if (addRoomsLabel == null) {
        break missingId;
      }

      id = R.id.addRoomsTexView;
      TextView addRoomsTexView = ViewBindings.findChildViewById(rootView, id);
      if (addRoomsTexView == null) {
        break missingId;
      }

      id = R.id.applyButton;
      CustomButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.occupancyContainer;
      LinearLayout occupancyContainer = ViewBindings.findChildViewById(rootView, id);
      if (occupancyContainer == null) {
        break missingId;
      }

      id = R.id.occupancyMoreOptionsRecyclerView;
      RecyclerView occupancyMoreOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (occupancyMoreOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.occupancyMoreOptionsWrapper;
      LinearLayout occupancyMoreOptionsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (occupancyMoreOptionsWrapper == null) {
        break missingId;
      }

      id = R.id.occupancyRecyclerView;
      RecyclerView occupancyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (occupancyRecyclerView == null) {
        break missingId;
      }

      id = R.id.occupancyRoomContainer;
      ConstraintLayout occupancyRoomContainer = ViewBindings.findChildViewById(rootView, id);
      if (occupancyRoomContainer == null) {
        break missingId;
      }

      id = R.id.removeRoomsButton;
      AppCompatButton removeRoomsButton = ViewBindings.findChildViewById(rootView, id);
      if (removeRoomsButton == null) {
        break missingId;
      }

      // No lookup can fail for rootLayout. The cast throws ClassCastException when the root is not
      // a CoordinatorLayout, which can happen only after all ten children were found.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      // Arguments follow the constructor's parameter order. The two AppCompatButtons and the two
      // RecyclerViews could be swapped here without a compile error, so the order must match the
      // parameter list.
      return new ActivityOccupancyBinding((CoordinatorLayout) rootView, addRoomsButton,
          addRoomsLabel, addRoomsTexView, applyButton, occupancyContainer,
          occupancyMoreOptionsRecyclerView, occupancyMoreOptionsWrapper, occupancyRecyclerView,
          occupancyRoomContainer, removeRoomsButton, rootLayout);
    }
    // Example: with occupancyRecyclerView and removeRoomsButton both absent, occupancyRecyclerView
    // is checked first, so only its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
