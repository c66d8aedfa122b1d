/*
 * Binds the room-details layout to typed view references. inflate builds the tree from
 * R.layout.custom_view_room_details and passes its root to bind. bind looks up each required child
 * by id in a fixed order and stops at the first one absent, throwing with that id's name;
 * otherwise it hands every reference to the private constructor. Three children are containers,
 * and each is wrapped in its own binding object by calling that class's bind on the found
 * container view. The resulting object holds only final references, so callers read and update the
 * views directly through its public fields and getRoot.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomSpinner;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

/**
 * Instances come only from bind, so once an object is returned every public field is set and
 * non-null.
 */
public final class CustomViewRoomDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind casts the passed root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView cancellationPolicyTextView;

  @NonNull
  public final CustomTextView checkInLabelTextView;

  @NonNull
  public final TextView checkInTextView;

  @NonNull
  public final CustomTextView checkOutLabelTextView;

  @NonNull
  public final TextView checkOutTextView;

  /**
   * Holds a binding object rather than a view; the views inside creditCardDetailsContainer are
   * reached through its own fields.
   */
  @NonNull
  public final CreditCardDetailsConfirmModifyBinding creditCardDetailsContainer;

  /**
   * Like creditCardDetailsContainer, this is a nested binding built from the
   * guaranteeRoomArrivalContainer view found in bind.
   */
  @NonNull
  public final GuaranteeRoomArrivalDateContainerBinding guaranteeRoomArrivalContainer;

  @NonNull
  public final CustomTextView guaranteeTypeLabelTextView;

  @NonNull
  public final CustomSpinner guaranteeTypeSpinner;

  @NonNull
  public final CustomTextView guestsLabelTextView;

  /**
   * Only the RecyclerView reference is bound here; nothing in this class sets an adapter or layout
   * manager, so the caller must supply them before it shows any rows.
   */
  @NonNull
  public final RecyclerView guestsRoomRecyclerView;

  @NonNull
  public final TextView guestsTextView;

  @NonNull
  public final CustomTextView modifyGuaranteeTypeView;

  @NonNull
  public final CustomTextView rateLabelTextView;

  @NonNull
  public final TextView rateTextView;

  @NonNull
  public final TextView roomNumberTextView;

  @NonNull
  public final CustomTextView roomTypeLabelTextView;

  @NonNull
  public final TextView roomTypeTextView;

  /**
   * A third nested binding, built from the specialRequestContainer view after most of the plain
   * views have been found.
   */
  @NonNull
  public final SpecialRequestMultilineBinding specialRequestContainer;

  @NonNull
  public final CustomTextView stayLabelTextView;

  @NonNull
  public final TextView stayTextView;

  /**
   * Private, and bind is its only caller, so no argument is checked here; each parameter maps
   * one-to-one onto the field of the same name.
   */
  private CustomViewRoomDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView cancellationPolicyTextView,
      @NonNull CustomTextView checkInLabelTextView, @NonNull TextView checkInTextView,
      @NonNull CustomTextView checkOutLabelTextView, @NonNull TextView checkOutTextView,
      @NonNull CreditCardDetailsConfirmModifyBinding creditCardDetailsContainer,
      @NonNull GuaranteeRoomArrivalDateContainerBinding guaranteeRoomArrivalContainer,
      @NonNull CustomTextView guaranteeTypeLabelTextView, @NonNull CustomSpinner guaranteeTypeSpinner,
      @NonNull CustomTextView guestsLabelTextView, @NonNull RecyclerView guestsRoomRecyclerView,
      @NonNull TextView guestsTextView, @NonNull CustomTextView modifyGuaranteeTypeView,
      @NonNull CustomTextView rateLabelTextView, @NonNull TextView rateTextView,
      @NonNull TextView roomNumberTextView, @NonNull CustomTextView roomTypeLabelTextView,
      @NonNull TextView roomTypeTextView,
      @NonNull SpecialRequestMultilineBinding specialRequestContainer,
      @NonNull CustomTextView stayLabelTextView, @NonNull TextView stayTextView) {
    this.rootView = rootView;
    this.cancellationPolicyTextView = cancellationPolicyTextView;
    this.checkInLabelTextView = checkInLabelTextView;
    this.checkInTextView = checkInTextView;
    this.checkOutLabelTextView = checkOutLabelTextView;
    this.checkOutTextView = checkOutTextView;
    this.creditCardDetailsContainer = creditCardDetailsContainer;
    this.guaranteeRoomArrivalContainer = guaranteeRoomArrivalContainer;
    this.guaranteeTypeLabelTextView = guaranteeTypeLabelTextView;
    this.guaranteeTypeSpinner = guaranteeTypeSpinner;
    this.guestsLabelTextView = guestsLabelTextView;
    this.guestsRoomRecyclerView = guestsRoomRecyclerView;
    this.guestsTextView = guestsTextView;
    this.modifyGuaranteeTypeView = modifyGuaranteeTypeView;
    this.rateLabelTextView = rateLabelTextView;
    this.rateTextView = rateTextView;
    this.roomNumberTextView = roomNumberTextView;
    this.roomTypeLabelTextView = roomTypeLabelTextView;
    this.roomTypeTextView = roomTypeTextView;
    this.specialRequestContainer = specialRequestContainer;
    this.stayLabelTextView = stayLabelTextView;
    this.stayTextView = stayTextView;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, for example to hand to
   * setContentView or to add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static CustomViewRoomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is then called on it;
   * a null parent with true throws NullPointerException.
   */
  @NonNull
  public static CustomViewRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets parent generate layout params, but it returns the
    // layout's own root instead of parent, which is what bind needs; attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.custom_view_room_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: the final cast to ConstraintLayout fails otherwise,
   * and each id is searched for beneath it.
   */
  @NonNull
  public static CustomViewRoomDetailsBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error below.
    int id;
    // Example: if checkInTextView is absent, the first two lookups succeed and id is left at
    // R.id.checkInTextView. The break then skips the remaining eighteen lookups and the
    // constructor, so the exception names that id.
    missingId: {
      id = R.id.cancellationPolicyTextView;
      // findChildViewById returns a generic type, so this assignment fixes the class; a view of
      // another class under this id throws ClassCastException here instead of reaching the
      // missing-id path.
      CustomTextView cancellationPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancellationPolicyTextView == null) {
        break missingId;
      }

      id = R.id.checkInLabelTextView;
      CustomTextView checkInLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkInLabelTextView == null) {
        break missingId;
      }

      id = R.id.checkInTextView;
      TextView checkInTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkInTextView == null) {
        break missingId;
      }

      id = R.id.checkOutLabelTextView;
      CustomTextView checkOutLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkOutLabelTextView == null) {
        break missingId;
      }

      id = R.id.checkOutTextView;
      TextView checkOutTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkOutTextView == null) {
        break missingId;
      }

      id = R.id.creditCardDetailsContainer;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by the nested bind on the next line.
      View creditCardDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditCardDetailsContainer == null) {
        break missingId;
      }
      // The nested binding is built before the later lookups, so anything the nested bind throws
      // surfaces before any view after this one is checked.
      CreditCardDetailsConfirmModifyBinding binding_creditCardDetailsContainer = CreditCardDetailsConfirmModifyBinding.bind(creditCardDetailsContainer);

      id = R.id.guaranteeRoomArrivalContainer;
      View guaranteeRoomArrivalContainer = ViewBindings.findChildViewById(rootView, id);
      if (guaranteeRoomArrivalContainer == null) {
        break missingId;
      }
      GuaranteeRoomArrivalDateContainerBinding binding_guaranteeRoomArrivalContainer = GuaranteeRoomArrivalDateContainerBinding.bind(guaranteeRoomArrivalContainer);

      id = R.id.guaranteeTypeLabelTextView;
      CustomTextView guaranteeTypeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (guaranteeTypeLabelTextView == null) {
        break missingId;
      }

      id = R.id.guaranteeTypeSpinner;
      CustomSpinner guaranteeTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (guaranteeTypeSpinner == null) {
        break missingId;
      }

      id = R.id.guestsLabelTextView;
      CustomTextView guestsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (guestsLabelTextView == null) {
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

      id = R.id.modifyGuaranteeTypeView;
      CustomTextView modifyGuaranteeTypeView = ViewBindings.findChildViewById(rootView, id);
      if (modifyGuaranteeTypeView == null) {
        break missingId;
      }

      id = R.id.rateLabelTextView;
      CustomTextView rateLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateLabelTextView == null) {
        break missingId;
      }

      id = R.id.rateTextView;
      TextView rateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateTextView == null) {
        break missingId;
      }

      id = R.id.roomNumberTextView;
      TextView roomNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomNumberTextView == null) {
        break missingId;
      }

      id = R.id.roomTypeLabelTextView;
      CustomTextView roomTypeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeLabelTextView == null) {
        break missingId;
      }

      id = R.id.roomTypeTextView;
      TextView roomTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeTextView == null) {
        break missingId;
      }

      id = R.id.specialRequestContainer;
      View specialRequestContainer = ViewBindings.findChildViewById(rootView, id);
      if (specialRequestContainer == null) {
        break missingId;
      }
      SpecialRequestMultilineBinding binding_specialRequestContainer = SpecialRequestMultilineBinding.bind(specialRequestContainer);

      id = R.id.stayLabelTextView;
      CustomTextView stayLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (stayLabelTextView == null) {
        break missingId;
      }

      id = R.id.stayTextView;
      TextView stayTextView = ViewBindings.findChildViewById(rootView, id);
      if (stayTextView == null) {
        break missingId;
      }

      // Reached only when all 21 lookups found a view.
      return new CustomViewRoomDetailsBinding((ConstraintLayout) rootView,
          cancellationPolicyTextView, checkInLabelTextView, checkInTextView, checkOutLabelTextView,
          checkOutTextView, binding_creditCardDetailsContainer, binding_guaranteeRoomArrivalContainer,
          guaranteeTypeLabelTextView, guaranteeTypeSpinner, guestsLabelTextView,
          guestsRoomRecyclerView, guestsTextView, modifyGuaranteeTypeView, rateLabelTextView,
          rateTextView, roomNumberTextView, roomTypeLabelTextView, roomTypeTextView,
          binding_specialRequestContainer, stayLabelTextView, stayTextView);
    }
    // Turns the numeric id left by the break into its full resource name, in the
    // package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends in this one NullPointerException; when stayTextView is absent, for
    // example, the message ends with id/stayTextView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
