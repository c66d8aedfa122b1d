/*
 * Wraps a view tree inflated from R.layout.item_occupancy_room in final, typed references to nine
 * child views and the root. Both inflate overloads end in bind, which finds each child by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. The root must
 * be a ConstraintLayout. It is kept privately for getRoot and also exposed as
 * wrapperGroupRoomConstrainLayout, so both fields refer to one object. The constructor is private,
 * so instances come only from inflate or bind.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ItemOccupancyRoomBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addAdultsButton;

  @NonNull
  public final TextView addAdultsTexView;

  @NonNull
  public final AppCompatButton addChildrenButton;

  @NonNull
  public final TextView addChildrenTexView;

  @NonNull
  public final CustomTextView numberAdultsTextView;

  @NonNull
  public final CustomTextView numberChildrenTextView;

  @NonNull
  public final AppCompatButton removeAdultsButton;

  @NonNull
  public final AppCompatButton removeChildrenButton;

  @NonNull
  public final TextView roomTitleTextView;

  /**
   * Same object as rootView. bind casts the root to fill it instead of looking it up by id, so a
   * change made through either reference affects the same view.
   */
  @NonNull
  public final ConstraintLayout wrapperGroupRoomConstrainLayout;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
   * null.
   */
  private ItemOccupancyRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addAdultsButton, @NonNull TextView addAdultsTexView,
      @NonNull AppCompatButton addChildrenButton, @NonNull TextView addChildrenTexView,
      @NonNull CustomTextView numberAdultsTextView, @NonNull CustomTextView numberChildrenTextView,
      @NonNull AppCompatButton removeAdultsButton, @NonNull AppCompatButton removeChildrenButton,
      @NonNull TextView roomTitleTextView,
      @NonNull ConstraintLayout wrapperGroupRoomConstrainLayout) {
    this.rootView = rootView;
    this.addAdultsButton = addAdultsButton;
    this.addAdultsTexView = addAdultsTexView;
    this.addChildrenButton = addChildrenButton;
    this.addChildrenTexView = addChildrenTexView;
    this.numberAdultsTextView = numberAdultsTextView;
    this.numberChildrenTextView = numberChildrenTextView;
    this.removeAdultsButton = removeAdultsButton;
    this.removeChildrenButton = removeChildrenButton;
    this.roomTitleTextView = roomTitleTextView;
    this.wrapperGroupRoomConstrainLayout = wrapperGroupRoomConstrainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemOccupancyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemOccupancyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent, while
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_occupancy_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a failed lookup can leave root already added to
    // parent.
    return bind(root);
  }

  /**
   * Takes a root already inflated from this layout. A root that is not a ConstraintLayout fails
   * with a ClassCastException at the cast, and only after all nine lookups have passed. Each found
   * view is cast to its field type, so a view of another class under a matching id also fails with
   * a ClassCastException.
   */
  @NonNull
  public static ItemOccupancyRoomBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on break, it holds the id that came back
      // null. The lookups run in this order, so when several views are missing only the first is
      // reported.
      id = R.id.addAdultsButton;
      AppCompatButton addAdultsButton = ViewBindings.findChildViewById(rootView, id);
      if (addAdultsButton == null) {
        break missingId;
      }

      id = R.id.addAdultsTexView;
      TextView addAdultsTexView = ViewBindings.findChildViewById(rootView, id);
      if (addAdultsTexView == null) {
        break missingId;
      }

      id = R.id.addChildrenButton;
      AppCompatButton addChildrenButton = ViewBindings.findChildViewById(rootView, id);
      if (addChildrenButton == null) {
        break missingId;
      }

      id = R.id.addChildrenTexView;
      TextView addChildrenTexView = ViewBindings.findChildViewById(rootView, id);
      if (addChildrenTexView == null) {
        break missingId;
      }

      id = R.id.numberAdultsTextView;
      CustomTextView numberAdultsTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberAdultsTextView == null) {
        break missingId;
      }

      id = R.id.numberChildrenTextView;
      CustomTextView numberChildrenTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberChildrenTextView == null) {
        break missingId;
      }

      id = R.id.removeAdultsButton;
      AppCompatButton removeAdultsButton = ViewBindings.findChildViewById(rootView, id);
      if (removeAdultsButton == null) {
        break missingId;
      }

      id = R.id.removeChildrenButton;
      AppCompatButton removeChildrenButton = ViewBindings.findChildViewById(rootView, id);
      if (removeChildrenButton == null) {
        break missingId;
      }

      id = R.id.roomTitleTextView;
      TextView roomTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomTitleTextView == null) {
        break missingId;
      }

      // No lookup is made for this one, because it is the root itself.
      ConstraintLayout wrapperGroupRoomConstrainLayout = (ConstraintLayout) rootView;

      return new ItemOccupancyRoomBinding((ConstraintLayout) rootView, addAdultsButton,
          addAdultsTexView, addChildrenButton, addChildrenTexView, numberAdultsTextView,
          numberChildrenTextView, removeAdultsButton, removeChildrenButton, roomTitleTextView,
          wrapperGroupRoomConstrainLayout);
    }
    // getResourceName gives the full name, for example
    // com.fenleren.hotelsapp:id/roomTitleTextView, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers need no throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
