/*
 * Wraps the room card of the room-preferences list, a CardView root, and resolves its seven
 * children into typed, non-null fields. The inflate overloads inflate the layout, attach it only
 * on request, and hand the root to bind. bind checks each id in a fixed order and either returns a
 * fully populated holder or throws, naming the first id it did not find. No field aliases the
 * root, so getRoot is the only way to reach the card itself.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.checkout.room_preferences.custom.CheckoutRoomPreferencesOption;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ItemCheckoutRoomPreferencesRoomBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Group checkoutRoomOptionItemHeaderGroup;

  @NonNull
  public final RecyclerView checkoutRoomPreferencesOptionsRecycler;

  /**
   * The view under this id must be a CheckoutRoomPreferencesOption or a subclass of it. Any other
   * class makes bind fail with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final CheckoutRoomPreferencesOption checkoutRoomPreferencesOptionsSelected;

  @NonNull
  public final AppCompatImageView checkoutRoomPreferencesRoomArrow;

  /**
   * Typed as plain View, so any widget under this id satisfies the lookup.
   */
  @NonNull
  public final View checkoutRoomPreferencesRoomDivider;

  @NonNull
  public final CustomTextView checkoutRoomPreferencesRoomExpandText;

  @NonNull
  public final CustomTextView checkoutRoomPreferencesRoomTitle;

  private ItemCheckoutRoomPreferencesRoomBinding(@NonNull CardView rootView,
      @NonNull Group checkoutRoomOptionItemHeaderGroup,
      @NonNull RecyclerView checkoutRoomPreferencesOptionsRecycler,
      @NonNull CheckoutRoomPreferencesOption checkoutRoomPreferencesOptionsSelected,
      @NonNull AppCompatImageView checkoutRoomPreferencesRoomArrow,
      @NonNull View checkoutRoomPreferencesRoomDivider,
      @NonNull CustomTextView checkoutRoomPreferencesRoomExpandText,
      @NonNull CustomTextView checkoutRoomPreferencesRoomTitle) {
    this.rootView = rootView;
    this.checkoutRoomOptionItemHeaderGroup = checkoutRoomOptionItemHeaderGroup;
    this.checkoutRoomPreferencesOptionsRecycler = checkoutRoomPreferencesOptionsRecycler;
    this.checkoutRoomPreferencesOptionsSelected = checkoutRoomPreferencesOptionsSelected;
    this.checkoutRoomPreferencesRoomArrow = checkoutRoomPreferencesRoomArrow;
    this.checkoutRoomPreferencesRoomDivider = checkoutRoomPreferencesRoomDivider;
    this.checkoutRoomPreferencesRoomExpandText = checkoutRoomPreferencesRoomExpandText;
    this.checkoutRoomPreferencesRoomTitle = checkoutRoomPreferencesRoomTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutRoomPreferencesRoomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutRoomPreferencesRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the card root rather than the parent.
    // That lets bind cast it to CardView.
    View root = inflater.inflate(R.layout.item_checkout_room_preferences_room, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutRoomPreferencesRoomBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor call and reaches the throw, with id left on
    // the failing lookup.
    missingId: {
      id = R.id.checkoutRoomOptionItemHeaderGroup;
      Group checkoutRoomOptionItemHeaderGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRoomOptionItemHeaderGroup == null) {
        break missingId;
      }

      id = R.id.checkoutRoomPreferencesOptionsRecycler;
      RecyclerView checkoutRoomPreferencesOptionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRoomPreferencesOptionsRecycler == null) {
        break missingId;
      }

      id = R.id.checkoutRoomPreferencesOptionsSelected;
      CheckoutRoomPreferencesOption checkoutRoomPreferencesOptionsSelected = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRoomPreferencesOptionsSelected == null) {
        break missingId;
      }

      id = R.id.checkoutRoomPreferencesRoomArrow;
      AppCompatImageView checkoutRoomPreferencesRoomArrow = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRoomPreferencesRoomArrow == null) {
        break missingId;
      }

      id = R.id.checkoutRoomPreferencesRoomDivider;
      View checkoutRoomPreferencesRoomDivider = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRoomPreferencesRoomDivider == null) {
        break missingId;
      }

      id = R.id.checkoutRoomPreferencesRoomExpandText;
      CustomTextView checkoutRoomPreferencesRoomExpandText = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRoomPreferencesRoomExpandText == null) {
        break missingId;
      }

      id = R.id.checkoutRoomPreferencesRoomTitle;
      CustomTextView checkoutRoomPreferencesRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRoomPreferencesRoomTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView. Unlike the
      // missing-child case, this failure is not reported by id.
      return new ItemCheckoutRoomPreferencesRoomBinding((CardView) rootView,
          checkoutRoomOptionItemHeaderGroup, checkoutRoomPreferencesOptionsRecycler,
          checkoutRoomPreferencesOptionsSelected, checkoutRoomPreferencesRoomArrow,
          checkoutRoomPreferencesRoomDivider, checkoutRoomPreferencesRoomExpandText,
          checkoutRoomPreferencesRoomTitle);
    }
    // Example: if the header group is found but checkoutRoomPreferencesOptionsRecycler is not, id
    // holds the recycler's id and the message names it. Later ids such as the arrow are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
