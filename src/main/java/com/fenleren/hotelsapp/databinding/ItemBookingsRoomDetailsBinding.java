/*
 * Holds typed references to the views of the room-details booking item layout, so callers can read
 * and set those views without looking them up by id. Instances come only from bind. Callers reach
 * bind either through the two inflate methods, which inflate the layout first, or directly on a
 * view they already inflated. bind looks up the twenty-three required children in a fixed order
 * and builds the object only when every one is found; otherwise it throws, naming the first
 * missing id. All fields are final, so one lookup per inflated view is enough.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ItemBookingsRoomDetailsBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is the same object that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowCustomerImageView;

  @NonNull
  public final CustomTextView cancelRoomButton;

  @NonNull
  public final CustomTextView checkInLabel;

  @NonNull
  public final TextView checkInTextView;

  @NonNull
  public final CustomTextView checkOutLabel;

  @NonNull
  public final TextView checkOutTextView;

  @NonNull
  public final CustomTextView guaranteeTypeLabel;

  @NonNull
  public final TextView guaranteeTypeView;

  @NonNull
  public final CustomTextView guestsLabel;

  /**
   * Only the list view itself is bound. Nothing in this class sets its adapter or layout manager,
   * so the caller has to do that before it can show items.
   */
  @NonNull
  public final RecyclerView guestsRoomRecyclerView;

  @NonNull
  public final TextView guestsTextView;

  @NonNull
  public final CustomButton modifyButton;

  @NonNull
  public final TextView nameRoomLabelTextView;

  @NonNull
  public final TextView nameRoomTextView;

  @NonNull
  public final CustomTextView rateLabel;

  @NonNull
  public final TextView rateTextView;

  /**
   * A nested ConstraintLayout found by its own id. It is a different view from the root, even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout roomDetailsContainer;

  @NonNull
  public final TextView roomDetailsLabel;

  @NonNull
  public final LinearLayout roomsInfoContainer;

  @NonNull
  public final CustomTextView specialRequestLabel;

  @NonNull
  public final TextView specialRequestView;

  @NonNull
  public final CustomTextView stayLabel;

  @NonNull
  public final TextView stayTextView;

  /**
   * Private, so bind is the only way to build an instance. bind passes each view only after
   * checking it is non-null, and that check is what makes the NonNull annotations hold.
   */
  private ItemBookingsRoomDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowCustomerImageView,
      @NonNull CustomTextView cancelRoomButton, @NonNull CustomTextView checkInLabel,
      @NonNull TextView checkInTextView, @NonNull CustomTextView checkOutLabel,
      @NonNull TextView checkOutTextView, @NonNull CustomTextView guaranteeTypeLabel,
      @NonNull TextView guaranteeTypeView, @NonNull CustomTextView guestsLabel,
      @NonNull RecyclerView guestsRoomRecyclerView, @NonNull TextView guestsTextView,
      @NonNull CustomButton modifyButton, @NonNull TextView nameRoomLabelTextView,
      @NonNull TextView nameRoomTextView, @NonNull CustomTextView rateLabel,
      @NonNull TextView rateTextView, @NonNull ConstraintLayout roomDetailsContainer,
      @NonNull TextView roomDetailsLabel, @NonNull LinearLayout roomsInfoContainer,
      @NonNull CustomTextView specialRequestLabel, @NonNull TextView specialRequestView,
      @NonNull CustomTextView stayLabel, @NonNull TextView stayTextView) {
    this.rootView = rootView;
    this.arrowCustomerImageView = arrowCustomerImageView;
    this.cancelRoomButton = cancelRoomButton;
    this.checkInLabel = checkInLabel;
    this.checkInTextView = checkInTextView;
    this.checkOutLabel = checkOutLabel;
    this.checkOutTextView = checkOutTextView;
    this.guaranteeTypeLabel = guaranteeTypeLabel;
    this.guaranteeTypeView = guaranteeTypeView;
    this.guestsLabel = guestsLabel;
    this.guestsRoomRecyclerView = guestsRoomRecyclerView;
    this.guestsTextView = guestsTextView;
    this.modifyButton = modifyButton;
    this.nameRoomLabelTextView = nameRoomLabelTextView;
    this.nameRoomTextView = nameRoomTextView;
    this.rateLabel = rateLabel;
    this.rateTextView = rateTextView;
    this.roomDetailsContainer = roomDetailsContainer;
    this.roomDetailsLabel = roomDetailsLabel;
    this.roomsInfoContainer = roomsInfoContainer;
    this.specialRequestLabel = specialRequestLabel;
    this.specialRequestView = specialRequestView;
    this.stayLabel = stayLabel;
    this.stayTextView = stayTextView;
  }

  /**
   * Returns the declared ConstraintLayout type rather than View, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The layout's root width and height attributes therefore produce no
   * LayoutParams. Use the three-argument form when the view will sit in a known parent.
   */
  @NonNull
  public static ItemBookingsRoomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so it can build matching LayoutParams, but the inflater
   * is always told not to attach. If attaching is requested, it happens through addView instead.
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ItemBookingsRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bookings_room_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A missing child is therefore reported only after the view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Each call allocates a new binding and repeats all twenty-three lookups, so callers that touch
   * the same view often can keep the first instance.
   */
  @NonNull
  public static ItemBookingsRoomDetailsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its id is reported.
    int id;
    // id is assigned before each lookup so that, when a break leaves the block, it still holds the
    // id that failed. Example: if checkInLabel is absent, the first three lookups succeed, id
    // equals R.id.checkInLabel at the break, and the exception names that resource.
    missingId: {
      id = R.id.arrowCustomerImageView;
      // The declared type of the variable fixes the cast. A child with this id but of another
      // class throws ClassCastException at this assignment instead of producing null.
      AppCompatImageView arrowCustomerImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowCustomerImageView == null) {
        break missingId;
      }

      id = R.id.cancelRoomButton;
      CustomTextView cancelRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelRoomButton == null) {
        break missingId;
      }

      id = R.id.checkInLabel;
      CustomTextView checkInLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkInLabel == null) {
        break missingId;
      }

      id = R.id.checkInTextView;
      TextView checkInTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkInTextView == null) {
        break missingId;
      }

      id = R.id.checkOutLabel;
      CustomTextView checkOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkOutLabel == null) {
        break missingId;
      }

      id = R.id.checkOutTextView;
      TextView checkOutTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkOutTextView == null) {
        break missingId;
      }

      id = R.id.guaranteeTypeLabel;
      CustomTextView guaranteeTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (guaranteeTypeLabel == null) {
        break missingId;
      }

      id = R.id.guaranteeTypeView;
      TextView guaranteeTypeView = ViewBindings.findChildViewById(rootView, id);
      if (guaranteeTypeView == null) {
        break missingId;
      }

      id = R.id.guestsLabel;
      CustomTextView guestsLabel = ViewBindings.findChildViewById(rootView, id);
      if (guestsLabel == null) {
        break missingId;
      }

      id = R.id.guestsRoomRecyclerView;
      RecyclerView guestsRoomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (guestsRoomRecyclerView == null) {
        break missingId;
      }

      id = R.id.guestsTextView;
      TextView guestsTextView = ViewBindings.findChildViewById(rootView, id);
      if (guestsTextView == null) {
        break missingId;
      }

      id = R.id.modifyButton;
      CustomButton modifyButton = ViewBindings.findChildViewById(rootView, id);
      if (modifyButton == null) {
        break missingId;
      }

      id = R.id.nameRoomLabelTextView;
      TextView nameRoomLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameRoomLabelTextView == null) {
        break missingId;
      }

      id = R.id.nameRoomTextView;
      TextView nameRoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameRoomTextView == null) {
        break missingId;
      }

      id = R.id.rateLabel;
      CustomTextView rateLabel = ViewBindings.findChildViewById(rootView, id);
      if (rateLabel == null) {
        break missingId;
      }

      id = R.id.rateTextView;
      TextView rateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateTextView == null) {
        break missingId;
      }

      id = R.id.roomDetailsContainer;
      ConstraintLayout roomDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailsContainer == null) {
        break missingId;
      }

      id = R.id.roomDetailsLabel;
      TextView roomDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailsLabel == null) {
        break missingId;
      }

      id = R.id.roomsInfoContainer;
      LinearLayout roomsInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomsInfoContainer == null) {
        break missingId;
      }

      id = R.id.specialRequestLabel;
      CustomTextView specialRequestLabel = ViewBindings.findChildViewById(rootView, id);
      if (specialRequestLabel == null) {
        break missingId;
      }

      id = R.id.specialRequestView;
      TextView specialRequestView = ViewBindings.findChildViewById(rootView, id);
      if (specialRequestView == null) {
        break missingId;
      }

      id = R.id.stayLabel;
      CustomTextView stayLabel = ViewBindings.findChildViewById(rootView, id);
      if (stayLabel == null) {
        break missingId;
      }

      id = R.id.stayTextView;
      TextView stayTextView = ViewBindings.findChildViewById(rootView, id);
      if (stayTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView throws ClassCastException
      // if the root is not a ConstraintLayout, and that check comes after all child lookups have
      // passed.
      return new ItemBookingsRoomDetailsBinding((ConstraintLayout) rootView, arrowCustomerImageView,
          cancelRoomButton, checkInLabel, checkInTextView, checkOutLabel, checkOutTextView,
          guaranteeTypeLabel, guaranteeTypeView, guestsLabel, guestsRoomRecyclerView, guestsTextView,
          modifyButton, nameRoomLabelTextView, nameRoomTextView, rateLabel, rateTextView,
          roomDetailsContainer, roomDetailsLabel, roomsInfoContainer, specialRequestLabel,
          specialRequestView, stayLabel, stayTextView);
    }
    // Reached only through a break, so id names the view that was not found. getResourceName turns
    // it into a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks any required view fails at bind time, rather than
    // later when a field would be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
