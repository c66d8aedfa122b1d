/*
 * Binds an upsell rate item, exposing a CustomButton, three CustomTextView labels and two
 * TextViews for the rate's name and price inside a ConstraintLayout root. Callers inflate through
 * one of the overloads, both ending in bind, or call bind on an existing root. bind resolves the
 * six children in a fixed order and builds the holder only if every one is found, otherwise
 * throwing with the first missing id.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ItemUpsellRateBinding implements ViewBinding {
  /**
   * Root of the item; only reachable through getRoot, unlike the six child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton changeRateNow;

  @NonNull
  public final CustomTextView changesMayAlterLabel;

  @NonNull
  public final CustomTextView forAditionalLabel;

  @NonNull
  public final CustomTextView seeRateDetails;

  @NonNull
  public final TextView upsellingRateName;

  @NonNull
  public final TextView upsellingRatePrice;

  private ItemUpsellRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton changeRateNow, @NonNull CustomTextView changesMayAlterLabel,
      @NonNull CustomTextView forAditionalLabel, @NonNull CustomTextView seeRateDetails,
      @NonNull TextView upsellingRateName, @NonNull TextView upsellingRatePrice) {
    this.rootView = rootView;
    this.changeRateNow = changeRateNow;
    this.changesMayAlterLabel = changesMayAlterLabel;
    this.forAditionalLabel = forAditionalLabel;
    this.seeRateDetails = seeRateDetails;
    this.upsellingRateName = upsellingRateName;
    this.upsellingRatePrice = upsellingRatePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpsellRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: no parent layout params, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpsellRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent layout params are applied but attachment waits for the flag; a true flag with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_upsell_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpsellRateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.changeRateNow;
      // The generic lookup's result is cast to CustomButton here, so a view of another type under
      // this id throws ClassCastException instead of yielding null.
      CustomButton changeRateNow = ViewBindings.findChildViewById(rootView, id);
      if (changeRateNow == null) {
        break missingId;
      }

      id = R.id.changesMayAlterLabel;
      CustomTextView changesMayAlterLabel = ViewBindings.findChildViewById(rootView, id);
      if (changesMayAlterLabel == null) {
        break missingId;
      }

      // If the button and first label resolve but this label does not, id is
      // R.id.forAditionalLabel when the block is left.
      id = R.id.forAditionalLabel;
      CustomTextView forAditionalLabel = ViewBindings.findChildViewById(rootView, id);
      if (forAditionalLabel == null) {
        break missingId;
      }

      id = R.id.seeRateDetails;
      CustomTextView seeRateDetails = ViewBindings.findChildViewById(rootView, id);
      if (seeRateDetails == null) {
        break missingId;
      }

      id = R.id.upsellingRateName;
      TextView upsellingRateName = ViewBindings.findChildViewById(rootView, id);
      if (upsellingRateName == null) {
        break missingId;
      }

      id = R.id.upsellingRatePrice;
      TextView upsellingRatePrice = ViewBindings.findChildViewById(rootView, id);
      if (upsellingRatePrice == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemUpsellRateBinding((ConstraintLayout) rootView, changeRateNow,
          changesMayAlterLabel, forAditionalLabel, seeRateDetails, upsellingRateName,
          upsellingRatePrice);
    }
    // id names the first failing lookup; views after it are never queried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
