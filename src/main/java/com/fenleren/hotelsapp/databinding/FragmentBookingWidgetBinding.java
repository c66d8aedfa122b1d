/*
 * Binds the fragment_booking_widget layout, a LinearLayout root holding nine input fields and one
 * register-offer button. Each field is a pair made of a TextInputEditText and a
 * CustomTextInputLayout, and both are exposed, so callers hold the editor and its container
 * separately. inflate produces the tree and calls bind. bind checks all nineteen views in
 * declaration order and throws for the first one missing, so a returned binding has no null field.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextInputLayout;

/**
 * Every field is final and set once in the private constructor, so the view references never
 * change for the life of the binding.
 */
public final class FragmentBookingWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Paired with checkInInputLayout; the same pairing of edit text and layout holds for checkOut,
   * city, country, promotionalCode, region, rooms, specialRate and state.
   */
  @NonNull
  public final TextInputEditText checkInEditText;

  @NonNull
  public final CustomTextInputLayout checkInInputLayout;

  @NonNull
  public final TextInputEditText checkOutEditText;

  @NonNull
  public final CustomTextInputLayout checkOutInputLayout;

  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final CustomTextInputLayout cityInputLayout;

  @NonNull
  public final TextInputEditText countryEditText;

  @NonNull
  public final CustomTextInputLayout countryInputLayout;

  @NonNull
  public final TextInputEditText promotionalCodeEditText;

  @NonNull
  public final CustomTextInputLayout promotionalCodeInputLayout;

  @NonNull
  public final TextInputEditText regionEditText;

  @NonNull
  public final CustomTextInputLayout regionInputLayout;

  @NonNull
  public final CustomButton registerOfferButton;

  @NonNull
  public final TextInputEditText roomsEditText;

  @NonNull
  public final CustomTextInputLayout roomsInputLayout;

  @NonNull
  public final TextInputEditText specialRateEditText;

  @NonNull
  public final CustomTextInputLayout specialRateInputLayout;

  @NonNull
  public final TextInputEditText stateEditText;

  @NonNull
  public final CustomTextInputLayout stateInputLayout;

  /**
   * Only bind calls this, after each of the nineteen lookups has returned a non-null view.
   */
  private FragmentBookingWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText checkInEditText,
      @NonNull CustomTextInputLayout checkInInputLayout,
      @NonNull TextInputEditText checkOutEditText,
      @NonNull CustomTextInputLayout checkOutInputLayout,
      @NonNull TextInputEditText cityEditText,
      @NonNull CustomTextInputLayout cityInputLayout,
      @NonNull TextInputEditText countryEditText,
      @NonNull CustomTextInputLayout countryInputLayout,
      @NonNull TextInputEditText promotionalCodeEditText,
      @NonNull CustomTextInputLayout promotionalCodeInputLayout,
      @NonNull TextInputEditText regionEditText,
      @NonNull CustomTextInputLayout regionInputLayout,
      @NonNull CustomButton registerOfferButton,
      @NonNull TextInputEditText roomsEditText,
      @NonNull CustomTextInputLayout roomsInputLayout,
      @NonNull TextInputEditText specialRateEditText,
      @NonNull CustomTextInputLayout specialRateInputLayout,
      @NonNull TextInputEditText stateEditText,
      @NonNull CustomTextInputLayout stateInputLayout) {
    this.rootView = rootView;
    this.checkInEditText = checkInEditText;
    this.checkInInputLayout = checkInInputLayout;
    this.checkOutEditText = checkOutEditText;
    this.checkOutInputLayout = checkOutInputLayout;
    this.cityEditText = cityEditText;
    this.cityInputLayout = cityInputLayout;
    this.countryEditText = countryEditText;
    this.countryInputLayout = countryInputLayout;
    this.promotionalCodeEditText = promotionalCodeEditText;
    this.promotionalCodeInputLayout = promotionalCodeInputLayout;
    this.regionEditText = regionEditText;
    this.regionInputLayout = regionInputLayout;
    this.registerOfferButton = registerOfferButton;
    this.roomsEditText = roomsEditText;
    this.roomsInputLayout = roomsInputLayout;
    this.specialRateEditText = specialRateEditText;
    this.specialRateInputLayout = specialRateInputLayout;
    this.stateEditText = stateEditText;
    this.stateInputLayout = stateInputLayout;
  }

  /**
   * Returns the LinearLayout type rather than View, so callers get LinearLayout methods on the
   * root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so root stays the layout's own root for bind to
    // search. Attachment happens through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_booking_widget, parent, false);
    if (attachToParent) {
      // The root is added with the layout params it received from parent in the inflate call
      // above.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingWidgetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each pair is checked edit text first, then its layout, so a pair missing both views is
    // reported by its edit text id. With cityEditText and cityInputLayout both absent, the message
    // names cityEditText.
    missingId: {
      id = R.id.checkInEditText;
      TextInputEditText checkInEditText = ViewBindings.findChildViewById(rootView, id);
      if (checkInEditText == null) {
        break missingId;
      }

      // The layout and its edit text are looked up separately by id under rootView, so this lookup
      // does not depend on the edit text being nested inside the layout.
      id = R.id.checkInInputLayout;
      CustomTextInputLayout checkInInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkInInputLayout == null) {
        break missingId;
      }

      id = R.id.checkOutEditText;
      TextInputEditText checkOutEditText = ViewBindings.findChildViewById(rootView, id);
      if (checkOutEditText == null) {
        break missingId;
      }

      id = R.id.checkOutInputLayout;
      CustomTextInputLayout checkOutInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkOutInputLayout == null) {
        break missingId;
      }

      id = R.id.cityEditText;
      TextInputEditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.cityInputLayout;
      CustomTextInputLayout cityInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityInputLayout == null) {
        break missingId;
      }

      id = R.id.countryEditText;
      TextInputEditText countryEditText = ViewBindings.findChildViewById(rootView, id);
      if (countryEditText == null) {
        break missingId;
      }

      id = R.id.countryInputLayout;
      CustomTextInputLayout countryInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryInputLayout == null) {
        break missingId;
      }

      id = R.id.promotionalCodeEditText;
      TextInputEditText promotionalCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (promotionalCodeEditText == null) {
        break missingId;
      }

      id = R.id.promotionalCodeInputLayout;
      CustomTextInputLayout promotionalCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionalCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.regionEditText;
      TextInputEditText regionEditText = ViewBindings.findChildViewById(rootView, id);
      if (regionEditText == null) {
        break missingId;
      }

      id = R.id.regionInputLayout;
      CustomTextInputLayout regionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionInputLayout == null) {
        break missingId;
      }

      // The button sits between the region and rooms pairs in the check order, so a missing button
      // is reported only when every view before it was found.
      id = R.id.registerOfferButton;
      CustomButton registerOfferButton = ViewBindings.findChildViewById(rootView, id);
      if (registerOfferButton == null) {
        break missingId;
      }

      id = R.id.roomsEditText;
      TextInputEditText roomsEditText = ViewBindings.findChildViewById(rootView, id);
      if (roomsEditText == null) {
        break missingId;
      }

      id = R.id.roomsInputLayout;
      CustomTextInputLayout roomsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomsInputLayout == null) {
        break missingId;
      }

      id = R.id.specialRateEditText;
      TextInputEditText specialRateEditText = ViewBindings.findChildViewById(rootView, id);
      if (specialRateEditText == null) {
        break missingId;
      }

      id = R.id.specialRateInputLayout;
      CustomTextInputLayout specialRateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialRateInputLayout == null) {
        break missingId;
      }

      id = R.id.stateEditText;
      TextInputEditText stateEditText = ViewBindings.findChildViewById(rootView, id);
      if (stateEditText == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all nineteen views were found.
      id = R.id.stateInputLayout;
      CustomTextInputLayout stateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateInputLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor. Nine TextInputEditText and nine
      // CustomTextInputLayout values share types, so a swapped pair compiles but binds, for
      // example, cityEditText to the country field.
      return new FragmentBookingWidgetBinding((LinearLayout) rootView, checkInEditText,
          checkInInputLayout, checkOutEditText, checkOutInputLayout, cityEditText, cityInputLayout,
          countryEditText, countryInputLayout, promotionalCodeEditText, promotionalCodeInputLayout,
          regionEditText, regionInputLayout, registerOfferButton, roomsEditText, roomsInputLayout,
          specialRateEditText, specialRateInputLayout, stateEditText, stateInputLayout);
    }
    // Reached only by break, with id holding the failed lookup; getResourceName turns it into a
    // name such as package:id/roomsEditText for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, the type thrown
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
