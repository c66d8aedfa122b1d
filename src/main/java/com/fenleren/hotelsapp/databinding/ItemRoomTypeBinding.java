/*
 * Holds typed references to the twelve public views of the item_room_type layout, whose root is a
 * CardView. inflate creates the layout and defers to bind, which checks each required child by id
 * in a fixed order and returns the populated binding or throws on the first missing one. The root
 * is exposed twice, as the private rootView returned by getRoot and as the public roomTypeCardView
 * field, and both point at the same object.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ItemRoomTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider;

  /**
   * A second divider, separate from divider above; bind requires both ids to be present in the
   * layout.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView guestsImageView;

  @NonNull
  public final CustomTextView maxGuestsTextView;

  /**
   * Same instance as rootView; it is taken from the root itself rather than found by id, so it can
   * never trigger the missing-view error.
   */
  @NonNull
  public final CardView roomTypeCardView;

  @NonNull
  public final TextView roomTypeDescTextView;

  @NonNull
  public final TextView roomTypeNameTextView;

  @NonNull
  public final ImageView roomTypePhotoImageView;

  /**
   * The view with this id must be a RecyclerView, because bind assigns the lookup result to that
   * type and a different class fails there with ClassCastException.
   */
  @NonNull
  public final RecyclerView servicesGridLayout;

  @NonNull
  public final ImageView sizeImageView;

  @NonNull
  public final CustomTextView sizeTextView;

  @NonNull
  public final RelativeLayout wrapperDescriptionLinearLayout;

  private ItemRoomTypeBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull View dividerView, @NonNull ImageView guestsImageView,
      @NonNull CustomTextView maxGuestsTextView, @NonNull CardView roomTypeCardView,
      @NonNull TextView roomTypeDescTextView, @NonNull TextView roomTypeNameTextView,
      @NonNull ImageView roomTypePhotoImageView, @NonNull RecyclerView servicesGridLayout,
      @NonNull ImageView sizeImageView, @NonNull CustomTextView sizeTextView,
      @NonNull RelativeLayout wrapperDescriptionLinearLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerView = dividerView;
    this.guestsImageView = guestsImageView;
    this.maxGuestsTextView = maxGuestsTextView;
    this.roomTypeCardView = roomTypeCardView;
    this.roomTypeDescTextView = roomTypeDescTextView;
    this.roomTypeNameTextView = roomTypeNameTextView;
    this.roomTypePhotoImageView = roomTypePhotoImageView;
    this.servicesGridLayout = servicesGridLayout;
    this.sizeImageView = sizeImageView;
    this.sizeTextView = sizeTextView;
    this.wrapperDescriptionLinearLayout = wrapperDescriptionLinearLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView passed to bind, the same object stored in roomTypeCardView.
    return rootView;
  }

  @NonNull
  public static ItemRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the card detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only shapes the layout params, and attaching
    // happens below only when requested.
    View root = inflater.inflate(R.layout.item_room_type, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomTypeBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      // id is reassigned before every lookup so that a break always carries the id that just
      // failed.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.guestsImageView;
      ImageView guestsImageView = ViewBindings.findChildViewById(rootView, id);
      if (guestsImageView == null) {
        break missingId;
      }

      id = R.id.maxGuestsTextView;
      CustomTextView maxGuestsTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxGuestsTextView == null) {
        break missingId;
      }

      // The root itself fills roomTypeCardView, so id is not updated; that is harmless because a
      // break only follows a fresh assignment. This cast runs midway, so a root that is not a
      // CardView fails here with ClassCastException unless one of the first four ids was already
      // missing.
      CardView roomTypeCardView = (CardView) rootView;

      id = R.id.roomTypeDescTextView;
      TextView roomTypeDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeDescTextView == null) {
        break missingId;
      }

      id = R.id.roomTypeNameTextView;
      TextView roomTypeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeNameTextView == null) {
        break missingId;
      }

      id = R.id.roomTypePhotoImageView;
      ImageView roomTypePhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (roomTypePhotoImageView == null) {
        break missingId;
      }

      id = R.id.servicesGridLayout;
      // The lookup result is assigned to RecyclerView, so a view of another class with this id
      // fails here with ClassCastException rather than producing the missing-view error.
      RecyclerView servicesGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (servicesGridLayout == null) {
        break missingId;
      }

      id = R.id.sizeImageView;
      ImageView sizeImageView = ViewBindings.findChildViewById(rootView, id);
      if (sizeImageView == null) {
        break missingId;
      }

      id = R.id.sizeTextView;
      CustomTextView sizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sizeTextView == null) {
        break missingId;
      }

      id = R.id.wrapperDescriptionLinearLayout;
      RelativeLayout wrapperDescriptionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (wrapperDescriptionLinearLayout == null) {
        break missingId;
      }

      // rootView is cast again and stored as the private root, so the card is held under both
      // rootView and roomTypeCardView.
      return new ItemRoomTypeBinding((CardView) rootView, divider, dividerView, guestsImageView,
          maxGuestsTextView, roomTypeCardView, roomTypeDescTextView, roomTypeNameTextView,
          roomTypePhotoImageView, servicesGridLayout, sizeImageView, sizeTextView,
          wrapperDescriptionLinearLayout);
    }
    // For example, if only sizeImageView is missing, the ten lookups before it succeed, id is
    // R.id.sizeImageView, and its resource name goes into the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
