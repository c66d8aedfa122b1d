/*
 * Gives callers typed references to the fifteen child views of the price calendar footer: picker
 * cards, information texts, a popup with its close button, icon, message and overlay, a switch
 * with its title, and two Groups. inflate builds the tree from R.layout.price_calendar_footer and
 * passes its root to bind. bind looks up every child in declaration order and throws at the first
 * one absent. It then casts the root to ConstraintLayout and hands all views to the private
 * constructor.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomPickerView;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class PriceCalendarFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomPickerView priceCalendarFooterCodeCard;

  @NonNull
  public final CustomTextView priceCalendarFooterLowestInformation;

  @NonNull
  public final CustomTextView priceCalendarFooterPoints;

  /**
   * Group is a ConstraintLayout helper that draws nothing itself but applies its visibility to the
   * views it references. Setting this field's visibility therefore shows or hides a set of views
   * together. Which views those are is declared in the layout, not here.
   */
  @NonNull
  public final Group priceCalendarFooterPopup;

  @NonNull
  public final ImageView priceCalendarFooterPopupClose;

  @NonNull
  public final ImageView priceCalendarFooterPopupIcon;

  @NonNull
  public final CustomTextView priceCalendarFooterPopupMessage;

  /**
   * This is typed as a plain View, so only the id matters for the lookup; any view class with that
   * id in the layout satisfies it.
   */
  @NonNull
  public final View priceCalendarFooterPopupOverlay;

  @NonNull
  public final CustomPickerView priceCalendarFooterRatesCard;

  @NonNull
  public final CustomTextView priceCalendarFooterRatesInformation;

  @NonNull
  public final CustomPickerView priceCalendarFooterRoomCard;

  @NonNull
  public final ImageView priceCalendarFooterSaveMore;

  @NonNull
  public final SwitchCompat priceCalendarFooterSwitch;

  @NonNull
  public final CustomTextView priceCalendarFooterSwitchTitle;

  /**
   * Like priceCalendarFooterPopup, this is a Group whose member views are listed in the layout.
   */
  @NonNull
  public final Group priceCalendarSaverGroup;

  /**
   * The constructor is private, so every instance comes from bind, which passes only non-null
   * views. Several parameters share a type, such as six CustomTextView-or-picker pairs. Swapping
   * two of them in the call from bind would still compile but would bind the wrong views.
   */
  private PriceCalendarFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomPickerView priceCalendarFooterCodeCard,
      @NonNull CustomTextView priceCalendarFooterLowestInformation,
      @NonNull CustomTextView priceCalendarFooterPoints,
      @NonNull Group priceCalendarFooterPopup,
      @NonNull ImageView priceCalendarFooterPopupClose,
      @NonNull ImageView priceCalendarFooterPopupIcon,
      @NonNull CustomTextView priceCalendarFooterPopupMessage,
      @NonNull View priceCalendarFooterPopupOverlay,
      @NonNull CustomPickerView priceCalendarFooterRatesCard,
      @NonNull CustomTextView priceCalendarFooterRatesInformation,
      @NonNull CustomPickerView priceCalendarFooterRoomCard,
      @NonNull ImageView priceCalendarFooterSaveMore, @NonNull SwitchCompat priceCalendarFooterSwitch,
      @NonNull CustomTextView priceCalendarFooterSwitchTitle,
      @NonNull Group priceCalendarSaverGroup) {
    this.rootView = rootView;
    this.priceCalendarFooterCodeCard = priceCalendarFooterCodeCard;
    this.priceCalendarFooterLowestInformation = priceCalendarFooterLowestInformation;
    this.priceCalendarFooterPoints = priceCalendarFooterPoints;
    this.priceCalendarFooterPopup = priceCalendarFooterPopup;
    this.priceCalendarFooterPopupClose = priceCalendarFooterPopupClose;
    this.priceCalendarFooterPopupIcon = priceCalendarFooterPopupIcon;
    this.priceCalendarFooterPopupMessage = priceCalendarFooterPopupMessage;
    this.priceCalendarFooterPopupOverlay = priceCalendarFooterPopupOverlay;
    this.priceCalendarFooterRatesCard = priceCalendarFooterRatesCard;
    this.priceCalendarFooterRatesInformation = priceCalendarFooterRatesInformation;
    this.priceCalendarFooterRoomCard = priceCalendarFooterRoomCard;
    this.priceCalendarFooterSaveMore = priceCalendarFooterSaveMore;
    this.priceCalendarFooterSwitch = priceCalendarFooterSwitch;
    this.priceCalendarFooterSwitchTitle = priceCalendarFooterSwitchTitle;
    this.priceCalendarSaverGroup = priceCalendarSaverGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceCalendarFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params until a caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceCalendarFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching builds layout params of parent's type while still
    // returning the layout's own root. bind needs that root; an attached inflate would return
    // parent.
    View root = inflater.inflate(R.layout.price_calendar_footer, parent, false);
    if (attachToParent) {
      // Passing attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceCalendarFooterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // Fifteen lookups run in field order, and only the first failure is reported. If the popup
    // close button and the switch are both missing, the message names
    // priceCalendarFooterPopupClose. A maintainer fixing that may then hit the next error for the
    // switch.
    missingId: {
      id = R.id.priceCalendarFooterCodeCard;
      CustomPickerView priceCalendarFooterCodeCard = ViewBindings.findChildViewById(rootView, id);
      if (priceCalendarFooterCodeCard == null) {
        break missingId;
      }

      id = R.id.priceCalendarFooterLowestInformation;
      CustomTextView priceCalendarFooterLowestInformation = ViewBindings.findChildViewById(rootView, id);
      if (priceCalendarFooterLowestInformation == null) {
        break missingId;
      }

      id = R.id.priceCalendarFooterPoints;
      CustomTextView priceCalendarFooterPoints = ViewBindings.findChildViewById(rootView, id);
      if (priceCalendarFooterPoints == null) {
        break missingId;
      }

      id = R.id.priceCalendarFooterPopup;
      // A Group is itself a View child of the ConstraintLayout, so it is found by id like any
      // other child.
      Group priceCalendarFooterPopup = ViewBindings.findChildViewById(rootView, id);
      if (priceCalendarFooterPopup == null) {
        break missingId;
      }

      id = R.id.priceCalendarFooterPopupClose;
      ImageView priceCalendarFooterPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (priceCalendarFooterPopupClose == null) {
        break missingId;
      }

      id = R.id.priceCalendarFooterPopupIcon;
      ImageView priceCalendarFooterPopupIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceCalendarFooterPopupIcon == null) {
        break missingId;
      }

      id = R.id.priceCalendarFooterPopupMessage;
      CustomTextView priceCalendarFooterPopupMessage = ViewBindings.findChildViewById(rootView, id);
      if (priceCalendarFooterPopupMessage == null) {
        break missingId;
      }

      id = R.id.priceCalendarFooterPopupOverlay;
      View priceCalendarFooterPopupOverlay = ViewBindings.findChildViewById(rootView, id);
      if (priceCalendarFooterPopupOverlay == null) {
        break missingId;
      }

      id = R.id.priceCalendarFooterRatesCard;
      CustomPickerView priceCalendarFooterRatesCard = ViewBindings.findChildViewById(rootView, id);
      if (priceCalendarFooterRatesCard == null) {
        break missingId;
      }

      id = R.id.priceCalendarFooterRatesInformation;
      CustomTextView priceCalendarFooterRatesInformation = ViewBindings.findChildViewById(rootView, id);
      if (priceCalendarFooterRatesInformation == null) {
        break missingId;
      }

      id = R.id.priceCalendarFooterRoomCard;
      CustomPickerView priceCalendarFooterRoomCard = ViewBindings.findChildViewById(rootView, id);
      if (priceCalendarFooterRoomCard == null) {
        break missingId;
      }

      id = R.id.priceCalendarFooterSaveMore;
      ImageView priceCalendarFooterSaveMore = ViewBindings.findChildViewById(rootView, id);
      if (priceCalendarFooterSaveMore == null) {
        break missingId;
      }

      id = R.id.priceCalendarFooterSwitch;
      // findChildViewById infers its result type from this assignment. A view with this id that is
      // not a SwitchCompat throws ClassCastException here rather than returning null.
      SwitchCompat priceCalendarFooterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (priceCalendarFooterSwitch == null) {
        break missingId;
      }

      id = R.id.priceCalendarFooterSwitchTitle;
      CustomTextView priceCalendarFooterSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceCalendarFooterSwitchTitle == null) {
        break missingId;
      }

      id = R.id.priceCalendarSaverGroup;
      Group priceCalendarSaverGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceCalendarSaverGroup == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order exactly. The root
      // cast requires a ConstraintLayout and throws ClassCastException after all lookups succeed
      // if the root is anything else.
      return new PriceCalendarFooterBinding((ConstraintLayout) rootView,
          priceCalendarFooterCodeCard, priceCalendarFooterLowestInformation,
          priceCalendarFooterPoints, priceCalendarFooterPopup, priceCalendarFooterPopupClose,
          priceCalendarFooterPopupIcon, priceCalendarFooterPopupMessage,
          priceCalendarFooterPopupOverlay, priceCalendarFooterRatesCard,
          priceCalendarFooterRatesInformation, priceCalendarFooterRoomCard,
          priceCalendarFooterSaveMore, priceCalendarFooterSwitch, priceCalendarFooterSwitchTitle,
          priceCalendarSaverGroup);
    }
    // id still holds the id that failed, and getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
