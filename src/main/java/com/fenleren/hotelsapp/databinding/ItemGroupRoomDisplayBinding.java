/*
 * Gives typed access to the views of the item_group_room_display layout: thumbnail and arrow
 * images, bed type, price, points, a "book from" label, a rooms-left label and an inner
 * LinearLayout, all under a ConstraintLayout root. Both inflate overloads pass the inflated view
 * to bind, and bind looks up eight children by id before it calls the private constructor. The
 * field wrapperGroupRoomConstrainLayout is not looked up. It is the root itself, so it and getRoot
 * refer to the same object.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

/**
 * <p>Item for group room item.</p>
 */
public final class ItemGroupRoomDisplayBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same instance as wrapperGroupRoomConstrainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final CustomTextView bookFromLabelTextView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView pointsTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final CustomTextView roomsLeftTextView;

  @NonNull
  public final AppCompatImageView thumbImageView;

  @NonNull
  public final TextView typeBedTextView;

  /**
   * Not searched for by id. bind fills it by casting rootView, so changing its constraints changes
   * the root.
   */
  @NonNull
  public final ConstraintLayout wrapperGroupRoomConstrainLayout;

  /**
   * Receives rootView twice: once as rootView and once as wrapperGroupRoomConstrainLayout.
   */
  private ItemGroupRoomDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowImageView,
      @NonNull CustomTextView bookFromLabelTextView, @NonNull LinearLayout linearLayout2,
      @NonNull TextView pointsTextView, @NonNull TextView priceTextView,
      @NonNull CustomTextView roomsLeftTextView, @NonNull AppCompatImageView thumbImageView,
      @NonNull TextView typeBedTextView,
      @NonNull ConstraintLayout wrapperGroupRoomConstrainLayout) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.bookFromLabelTextView = bookFromLabelTextView;
    this.linearLayout2 = linearLayout2;
    this.pointsTextView = pointsTextView;
    this.priceTextView = priceTextView;
    this.roomsLeftTextView = roomsLeftTextView;
    this.thumbImageView = thumbImageView;
    this.typeBedTextView = typeBedTextView;
    this.wrapperGroupRoomConstrainLayout = wrapperGroupRoomConstrainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupRoomDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupRoomDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters here. It is attached on the next line if
    // asked, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_group_room_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupRoomDisplayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null one breaks out with id still set to it. A
    // layout missing both priceTextView and typeBedTextView reports only priceTextView.
    missingId: {
      id = R.id.arrowImageView;
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.bookFromLabelTextView;
      CustomTextView bookFromLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookFromLabelTextView == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.pointsTextView;
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.roomsLeftTextView;
      CustomTextView roomsLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomsLeftTextView == null) {
        break missingId;
      }

      id = R.id.thumbImageView;
      AppCompatImageView thumbImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbImageView == null) {
        break missingId;
      }

      id = R.id.typeBedTextView;
      TextView typeBedTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeBedTextView == null) {
        break missingId;
      }

      // This cast runs only after all eight lookups succeed. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException, not with the missing-view exception.
      ConstraintLayout wrapperGroupRoomConstrainLayout = (ConstraintLayout) rootView;

      return new ItemGroupRoomDisplayBinding((ConstraintLayout) rootView, arrowImageView,
          bookFromLabelTextView, linearLayout2, pointsTextView, priceTextView, roomsLeftTextView,
          thumbImageView, typeBedTextView, wrapperGroupRoomConstrainLayout);
    }
    // id holds the last id tried when the block was left, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
