/*
 * Wraps the room-preference option item layout and resolves its children into typed, non-null
 * fields in a single pass. Both inflate overloads end in bind. bind looks up each child by
 * resource id in a fixed order and builds the holder only if every lookup succeeds. Otherwise it
 * throws, naming the first id it could not find. The root ConstraintLayout is held twice: as
 * rootView for getRoot and as checkoutRoomOptionItemContainer.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ItemCheckoutRoomPreferencesOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkoutRoomOptionItemAccessibleIcon;

  @NonNull
  public final AppCompatImageView checkoutRoomOptionItemBed;

  @NonNull
  public final AppCompatImageView checkoutRoomOptionItemCheckBox;

  /**
   * This is the same object as rootView, because bind fills it with the root cast and not with a
   * child lookup. Changes made through it apply to the whole item.
   */
  @NonNull
  public final ConstraintLayout checkoutRoomOptionItemContainer;

  @NonNull
  public final AppCompatImageView checkoutRoomOptionItemInfoIcon;

  @NonNull
  public final AppCompatImageView checkoutRoomOptionItemSmockingIcon;

  @NonNull
  public final CustomTextView checkoutRoomOptionItemTitle;

  private ItemCheckoutRoomPreferencesOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkoutRoomOptionItemAccessibleIcon,
      @NonNull AppCompatImageView checkoutRoomOptionItemBed,
      @NonNull AppCompatImageView checkoutRoomOptionItemCheckBox,
      @NonNull ConstraintLayout checkoutRoomOptionItemContainer,
      @NonNull AppCompatImageView checkoutRoomOptionItemInfoIcon,
      @NonNull AppCompatImageView checkoutRoomOptionItemSmockingIcon,
      @NonNull CustomTextView checkoutRoomOptionItemTitle) {
    this.rootView = rootView;
    this.checkoutRoomOptionItemAccessibleIcon = checkoutRoomOptionItemAccessibleIcon;
    this.checkoutRoomOptionItemBed = checkoutRoomOptionItemBed;
    this.checkoutRoomOptionItemCheckBox = checkoutRoomOptionItemCheckBox;
    this.checkoutRoomOptionItemContainer = checkoutRoomOptionItemContainer;
    this.checkoutRoomOptionItemInfoIcon = checkoutRoomOptionItemInfoIcon;
    this.checkoutRoomOptionItemSmockingIcon = checkoutRoomOptionItemSmockingIcon;
    this.checkoutRoomOptionItemTitle = checkoutRoomOptionItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutRoomPreferencesOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutRoomPreferencesOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies LayoutParams. inflate
    // then returns the item root and not the parent, which is what bind needs. The addView below
    // does the actual attaching.
    View root = inflater.inflate(R.layout.item_checkout_room_preferences_option, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutRoomPreferencesOptionBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below. At that point id
    // still holds the id that was being searched for.
    missingId: {
      id = R.id.checkoutRoomOptionItemAccessibleIcon;
      // The search covers the root's children, not the root itself. The result is cast to the
      // declared type, so a view of another class under this id fails with ClassCastException at
      // the assignment.
      AppCompatImageView checkoutRoomOptionItemAccessibleIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRoomOptionItemAccessibleIcon == null) {
        break missingId;
      }

      id = R.id.checkoutRoomOptionItemBed;
      AppCompatImageView checkoutRoomOptionItemBed = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRoomOptionItemBed == null) {
        break missingId;
      }

      id = R.id.checkoutRoomOptionItemCheckBox;
      AppCompatImageView checkoutRoomOptionItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRoomOptionItemCheckBox == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups. A root that is not a ConstraintLayout
      // therefore fails here with ClassCastException instead of the missing-id error.
      ConstraintLayout checkoutRoomOptionItemContainer = (ConstraintLayout) rootView;

      id = R.id.checkoutRoomOptionItemInfoIcon;
      AppCompatImageView checkoutRoomOptionItemInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRoomOptionItemInfoIcon == null) {
        break missingId;
      }

      id = R.id.checkoutRoomOptionItemSmockingIcon;
      AppCompatImageView checkoutRoomOptionItemSmockingIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRoomOptionItemSmockingIcon == null) {
        break missingId;
      }

      id = R.id.checkoutRoomOptionItemTitle;
      CustomTextView checkoutRoomOptionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRoomOptionItemTitle == null) {
        break missingId;
      }

      return new ItemCheckoutRoomPreferencesOptionBinding((ConstraintLayout) rootView,
          checkoutRoomOptionItemAccessibleIcon, checkoutRoomOptionItemBed,
          checkoutRoomOptionItemCheckBox, checkoutRoomOptionItemContainer,
          checkoutRoomOptionItemInfoIcon, checkoutRoomOptionItemSmockingIcon,
          checkoutRoomOptionItemTitle);
    }
    // Example: if checkoutRoomOptionItemBed is absent, the block breaks right after that lookup
    // and id equals R.id.checkoutRoomOptionItemBed. The message then ends with that id's full name
    // in package:type/entry form. Only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
