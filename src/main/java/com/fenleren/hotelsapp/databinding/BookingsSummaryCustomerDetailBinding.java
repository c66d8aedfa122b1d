/*
 * Binds bookings_summary_customer_detail, a ConstraintLayout with labels and name, surname, gender
 * and rewards-number text views, an arrow icon and two nested containers. inflate builds the tree
 * and hands it to bind. bind looks up twelve required children in alphabetical order of their
 * field names and passes them all to the private constructor. A missing child stops bind at that
 * point and throws with the ID's resource name, so a binding is never created with a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class BookingsSummaryCustomerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowCustomerImageView;

  @NonNull
  public final TextView customerGenderTextView;

  /**
   * A LinearLayout nested inside the root; bind requires it to be present and of this type.
   */
  @NonNull
  public final LinearLayout customerInfoContainer;

  @NonNull
  public final TextView customerNameTextView;

  @NonNull
  public final TextView customerRewardsNumberTextView;

  @NonNull
  public final TextView customerSurnameTextView;

  @NonNull
  public final CustomTextView genderLabel;

  @NonNull
  public final CustomTextView nameLabel;

  @NonNull
  public final CustomTextView rewardsNumberLabel;

  @NonNull
  public final CustomTextView surnameLabel;

  /**
   * Found by lookup, so it is a descendant of the root rather than the root itself.
   */
  @NonNull
  public final ConstraintLayout yourDetailsContainer;

  @NonNull
  public final CustomTextView yourDetailsLabel;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private BookingsSummaryCustomerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowCustomerImageView,
      @NonNull TextView customerGenderTextView, @NonNull LinearLayout customerInfoContainer,
      @NonNull TextView customerNameTextView, @NonNull TextView customerRewardsNumberTextView,
      @NonNull TextView customerSurnameTextView, @NonNull CustomTextView genderLabel,
      @NonNull CustomTextView nameLabel, @NonNull CustomTextView rewardsNumberLabel,
      @NonNull CustomTextView surnameLabel, @NonNull ConstraintLayout yourDetailsContainer,
      @NonNull CustomTextView yourDetailsLabel) {
    this.rootView = rootView;
    this.arrowCustomerImageView = arrowCustomerImageView;
    this.customerGenderTextView = customerGenderTextView;
    this.customerInfoContainer = customerInfoContainer;
    this.customerNameTextView = customerNameTextView;
    this.customerRewardsNumberTextView = customerRewardsNumberTextView;
    this.customerSurnameTextView = customerSurnameTextView;
    this.genderLabel = genderLabel;
    this.nameLabel = nameLabel;
    this.rewardsNumberLabel = rewardsNumberLabel;
    this.surnameLabel = surnameLabel;
    this.yourDetailsContainer = yourDetailsContainer;
    this.yourDetailsLabel = yourDetailsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingsSummaryCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingsSummaryCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns this layout's own root; when attachToParent is true the view is
    // added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.bookings_summary_customer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingsSummaryCustomerDetailBinding bind(@NonNull View rootView) {
    int id;
    // All twelve lookups share one pattern: assign id, search the descendants of rootView, break
    // out on null. A break skips the constructor and reaches the throw with id still set.
    missingId: {
      id = R.id.arrowCustomerImageView;
      AppCompatImageView arrowCustomerImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowCustomerImageView == null) {
        break missingId;
      }

      id = R.id.customerGenderTextView;
      TextView customerGenderTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerGenderTextView == null) {
        break missingId;
      }

      // Assigning to a LinearLayout variable casts the found view; a view of another class under
      // this ID throws ClassCastException here rather than the missing-view exception.
      id = R.id.customerInfoContainer;
      LinearLayout customerInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoContainer == null) {
        break missingId;
      }

      id = R.id.customerNameTextView;
      TextView customerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTextView == null) {
        break missingId;
      }

      id = R.id.customerRewardsNumberTextView;
      TextView customerRewardsNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerRewardsNumberTextView == null) {
        break missingId;
      }

      id = R.id.customerSurnameTextView;
      TextView customerSurnameTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerSurnameTextView == null) {
        break missingId;
      }

      id = R.id.genderLabel;
      CustomTextView genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      CustomTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.rewardsNumberLabel;
      CustomTextView rewardsNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardsNumberLabel == null) {
        break missingId;
      }

      id = R.id.surnameLabel;
      CustomTextView surnameLabel = ViewBindings.findChildViewById(rootView, id);
      if (surnameLabel == null) {
        break missingId;
      }

      // Example: if only yourDetailsContainer and yourDetailsLabel were absent, the ten lookups
      // before this one succeed, the block breaks here and the message names yourDetailsContainer.
      id = R.id.yourDetailsContainer;
      ConstraintLayout yourDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (yourDetailsContainer == null) {
        break missingId;
      }

      id = R.id.yourDetailsLabel;
      CustomTextView yourDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (yourDetailsLabel == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast fails with
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new BookingsSummaryCustomerDetailBinding((ConstraintLayout) rootView,
          arrowCustomerImageView, customerGenderTextView, customerInfoContainer,
          customerNameTextView, customerRewardsNumberTextView, customerSurnameTextView, genderLabel,
          nameLabel, rewardsNumberLabel, surnameLabel, yourDetailsContainer, yourDetailsLabel);
    }
    // The failure is reported as a NullPointerException whose message carries the full resource
    // name of the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
