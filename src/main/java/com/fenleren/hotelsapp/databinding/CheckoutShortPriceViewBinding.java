/*
 * Wraps the ConstraintLayout inflated from checkout_short_price_view and holds typed references to
 * its seven child views, so callers can fill in the stay price texts and the info icon without
 * their own lookups. Callers either use one of the two inflate overloads, which both end in bind,
 * or pass an existing root straight to bind. bind finds every child once, and the constructor
 * stores them in final fields, so a binding never changes which views it points at.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class CheckoutShortPriceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView stayPriceAmount;

  @NonNull
  public final CustomTextView stayPriceEstimatedAmount;

  @NonNull
  public final AppCompatImageView stayPriceInfo;

  @NonNull
  public final CustomTextView stayPriceSummaryLeft;

  @NonNull
  public final CustomTextView stayPriceSummaryRight;

  @NonNull
  public final CustomTextView stayPriceTotalForStayLabel;

  @NonNull
  public final Guideline stayPriceVerticalGuideline;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CheckoutShortPriceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView stayPriceAmount, @NonNull CustomTextView stayPriceEstimatedAmount,
      @NonNull AppCompatImageView stayPriceInfo, @NonNull CustomTextView stayPriceSummaryLeft,
      @NonNull CustomTextView stayPriceSummaryRight,
      @NonNull CustomTextView stayPriceTotalForStayLabel,
      @NonNull Guideline stayPriceVerticalGuideline) {
    this.rootView = rootView;
    this.stayPriceAmount = stayPriceAmount;
    this.stayPriceEstimatedAmount = stayPriceEstimatedAmount;
    this.stayPriceInfo = stayPriceInfo;
    this.stayPriceSummaryLeft = stayPriceSummaryLeft;
    this.stayPriceSummaryRight = stayPriceSummaryRight;
    this.stayPriceTotalForStayLabel = stayPriceTotalForStayLabel;
    this.stayPriceVerticalGuideline = stayPriceVerticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutShortPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutShortPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params; attaching is done separately below, so bind always receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.checkout_short_price_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutShortPriceViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Checks run in field order, and id always holds the view being checked, so after a break it
      // names the first missing view.
      id = R.id.stayPriceAmount;
      CustomTextView stayPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (stayPriceAmount == null) {
        break missingId;
      }

      id = R.id.stayPriceEstimatedAmount;
      CustomTextView stayPriceEstimatedAmount = ViewBindings.findChildViewById(rootView, id);
      if (stayPriceEstimatedAmount == null) {
        break missingId;
      }

      id = R.id.stayPriceInfo;
      AppCompatImageView stayPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (stayPriceInfo == null) {
        break missingId;
      }

      id = R.id.stayPriceSummaryLeft;
      CustomTextView stayPriceSummaryLeft = ViewBindings.findChildViewById(rootView, id);
      if (stayPriceSummaryLeft == null) {
        break missingId;
      }

      id = R.id.stayPriceSummaryRight;
      CustomTextView stayPriceSummaryRight = ViewBindings.findChildViewById(rootView, id);
      if (stayPriceSummaryRight == null) {
        break missingId;
      }

      id = R.id.stayPriceTotalForStayLabel;
      CustomTextView stayPriceTotalForStayLabel = ViewBindings.findChildViewById(rootView, id);
      if (stayPriceTotalForStayLabel == null) {
        break missingId;
      }

      id = R.id.stayPriceVerticalGuideline;
      Guideline stayPriceVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (stayPriceVerticalGuideline == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new CheckoutShortPriceViewBinding((ConstraintLayout) rootView, stayPriceAmount,
          stayPriceEstimatedAmount, stayPriceInfo, stayPriceSummaryLeft, stayPriceSummaryRight,
          stayPriceTotalForStayLabel, stayPriceVerticalGuideline);
    }
    // Turns the numeric id into its full resource name, for example package:id/stayPriceInfo when
    // the icon is the first view absent, so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
