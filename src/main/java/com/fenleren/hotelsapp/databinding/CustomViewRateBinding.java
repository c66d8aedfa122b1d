/*
 * Binds the custom_view_rate layout to twelve typed child references plus its ConstraintLayout
 * root. Callers go through inflate, which builds the tree from the layout resource and passes the
 * root to bind, or they call bind directly on a view inflated elsewhere. bind checks each required
 * child in a fixed order. It returns a fully populated, immutable binding, or, if a child is
 * missing, throws a NullPointerException naming the first id not found. wrapperRateConstrainLayout
 * is not looked up; it is the root itself.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;
import com.fenleren.hotelsapp.common.view.components.DiscountPriceView;
import com.fenleren.hotelsapp.common.view.components.RewardSaverTagView;

public final class CustomViewRateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is typed as ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final DiscountPriceView discountPriceView;

  @NonNull
  public final CustomTextView ecertLabel;

  /**
   * A Guideline is itself a View, so it is looked up and required by id like the visible children.
   */
  @NonNull
  public final Guideline glVerticalDiv;

  @NonNull
  public final CustomTextView lowestRateTextView;

  @NonNull
  public final CustomTextView noComissionTextView;

  @NonNull
  public final TextView rateDescriptionTextView;

  @NonNull
  public final TextView rateNameTextView;

  @NonNull
  public final LinearLayout ratePoliciesContainer;

  @NonNull
  public final RewardSaverTagView rateRewardSaverLabel;

  @NonNull
  public final CustomTextView roomsLeftTextView;

  @NonNull
  public final CustomTextView seeConditionsLabel;

  /**
   * Same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final ConstraintLayout wrapperRateConstrainLayout;

  /**
   * Private, so instances come only from bind, which has already checked each looked-up child for
   * null.
   */
  private CustomViewRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowImageView, @NonNull DiscountPriceView discountPriceView,
      @NonNull CustomTextView ecertLabel, @NonNull Guideline glVerticalDiv,
      @NonNull CustomTextView lowestRateTextView, @NonNull CustomTextView noComissionTextView,
      @NonNull TextView rateDescriptionTextView, @NonNull TextView rateNameTextView,
      @NonNull LinearLayout ratePoliciesContainer, @NonNull RewardSaverTagView rateRewardSaverLabel,
      @NonNull CustomTextView roomsLeftTextView, @NonNull CustomTextView seeConditionsLabel,
      @NonNull ConstraintLayout wrapperRateConstrainLayout) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.discountPriceView = discountPriceView;
    this.ecertLabel = ecertLabel;
    this.glVerticalDiv = glVerticalDiv;
    this.lowestRateTextView = lowestRateTextView;
    this.noComissionTextView = noComissionTextView;
    this.rateDescriptionTextView = rateDescriptionTextView;
    this.rateNameTextView = rateNameTextView;
    this.ratePoliciesContainer = ratePoliciesContainer;
    this.rateRewardSaverLabel = rateRewardSaverLabel;
    this.roomsLeftTextView = roomsLeftTextView;
    this.seeConditionsLabel = seeConditionsLabel;
    this.wrapperRateConstrainLayout = wrapperRateConstrainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater size the root against the parent without attaching it,
    // because attachment happens by hand below. With attachToParent true, the parent must
    // therefore be non-null.
    View root = inflater.inflate(R.layout.custom_view_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewRateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.arrowImageView;
      // findChildViewById returns null when no descendant carries the id, and each null check
      // below turns that into a break. A view of the wrong class fails the cast on assignment with
      // a ClassCastException instead.
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.discountPriceView;
      DiscountPriceView discountPriceView = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceView == null) {
        break missingId;
      }

      id = R.id.ecertLabel;
      CustomTextView ecertLabel = ViewBindings.findChildViewById(rootView, id);
      if (ecertLabel == null) {
        break missingId;
      }

      id = R.id.glVerticalDiv;
      Guideline glVerticalDiv = ViewBindings.findChildViewById(rootView, id);
      if (glVerticalDiv == null) {
        break missingId;
      }

      id = R.id.lowestRateTextView;
      CustomTextView lowestRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (lowestRateTextView == null) {
        break missingId;
      }

      id = R.id.noComissionTextView;
      CustomTextView noComissionTextView = ViewBindings.findChildViewById(rootView, id);
      if (noComissionTextView == null) {
        break missingId;
      }

      id = R.id.rateDescriptionTextView;
      TextView rateDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.rateNameTextView;
      TextView rateNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateNameTextView == null) {
        break missingId;
      }

      id = R.id.ratePoliciesContainer;
      LinearLayout ratePoliciesContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratePoliciesContainer == null) {
        break missingId;
      }

      id = R.id.rateRewardSaverLabel;
      RewardSaverTagView rateRewardSaverLabel = ViewBindings.findChildViewById(rootView, id);
      if (rateRewardSaverLabel == null) {
        break missingId;
      }

      id = R.id.roomsLeftTextView;
      CustomTextView roomsLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomsLeftTextView == null) {
        break missingId;
      }

      id = R.id.seeConditionsLabel;
      CustomTextView seeConditionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (seeConditionsLabel == null) {
        break missingId;
      }

      // The root is cast only after all lookups. So a root that is not a ConstraintLayout and also
      // lacks a child reports the missing id rather than a ClassCastException.
      ConstraintLayout wrapperRateConstrainLayout = (ConstraintLayout) rootView;

      return new CustomViewRateBinding((ConstraintLayout) rootView, arrowImageView,
          discountPriceView, ecertLabel, glVerticalDiv, lowestRateTextView, noComissionTextView,
          rateDescriptionTextView, rateNameTextView, ratePoliciesContainer, rateRewardSaverLabel,
          roomsLeftTextView, seeConditionsLabel, wrapperRateConstrainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if arrowImageView is found but discountPriceView is not, id still holds
    // R.id.discountPriceView at the break and the message names that entry. Views later in the
    // order are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
