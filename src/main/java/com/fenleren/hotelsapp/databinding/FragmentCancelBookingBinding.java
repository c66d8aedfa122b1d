/*
 * Gives typed access to the views of the fragment_cancel_booking layout, whose root is a
 * LinearLayout. inflate builds the tree, and bind resolves thirteen required children by id,
 * throwing with the resource name of the first one not found. On success every field points at a
 * view inside the bound tree. The root is reached only through getRoot; no public field refers to
 * it.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class FragmentCancelBookingBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the given view to LinearLayout to fill
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView areYouSureTextView;

  @NonNull
  public final ImageView bellImageView;

  @NonNull
  public final CustomTextView cancellationPoliciesLabel;

  /**
   * A plain TextView, unlike the CustomTextView labels around it. The view found for this id must
   * be a TextView, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView cancellationPoliciesTextView;

  @NonNull
  public final CustomTextView checkConditionLabel;

  @NonNull
  public final CustomButton confirmCancelButton;

  @NonNull
  public final CustomButton goBackButton;

  @NonNull
  public final CustomTextView messageDetailTextView;

  @NonNull
  public final CustomTextView messageTextView;

  /**
   * A LinearLayout child found by id, separate from the LinearLayout root.
   */
  @NonNull
  public final LinearLayout redAlertContainer;

  @NonNull
  public final CustomTextView reservationLabelTextView;

  @NonNull
  public final TextView reservationNumberTextView;

  @NonNull
  public final CustomTextView titleTextView;

  /**
   * Arguments are positional, and seven parameters share the CustomTextView type. Transposed
   * arguments in bind would still compile and bind the wrong labels.
   */
  private FragmentCancelBookingBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView areYouSureTextView, @NonNull ImageView bellImageView,
      @NonNull CustomTextView cancellationPoliciesLabel,
      @NonNull TextView cancellationPoliciesTextView,
      @NonNull CustomTextView checkConditionLabel, @NonNull CustomButton confirmCancelButton,
      @NonNull CustomButton goBackButton, @NonNull CustomTextView messageDetailTextView,
      @NonNull CustomTextView messageTextView, @NonNull LinearLayout redAlertContainer,
      @NonNull CustomTextView reservationLabelTextView,
      @NonNull TextView reservationNumberTextView, @NonNull CustomTextView titleTextView) {
    this.rootView = rootView;
    this.areYouSureTextView = areYouSureTextView;
    this.bellImageView = bellImageView;
    this.cancellationPoliciesLabel = cancellationPoliciesLabel;
    this.cancellationPoliciesTextView = cancellationPoliciesTextView;
    this.checkConditionLabel = checkConditionLabel;
    this.confirmCancelButton = confirmCancelButton;
    this.goBackButton = goBackButton;
    this.messageDetailTextView = messageDetailTextView;
    this.messageTextView = messageTextView;
    this.redAlertContainer = redAlertContainer;
    this.reservationLabelTextView = reservationLabelTextView;
    this.reservationNumberTextView = reservationNumberTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params from a container, so the
   * caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static FragmentCancelBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. A true attachToParent needs
    // a non-null parent for the explicit addView.
    View root = inflater.inflate(R.layout.fragment_cancel_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelBookingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is set just before each lookup, so a break leaves it holding the failed one. For example,
    // if confirmCancelButton is missing, the first five lookups succeed and id is
    // R.id.confirmCancelButton at the break. goBackButton and the later views are never searched.
    missingId: {
      id = R.id.areYouSureTextView;
      CustomTextView areYouSureTextView = ViewBindings.findChildViewById(rootView, id);
      if (areYouSureTextView == null) {
        break missingId;
      }

      id = R.id.bellImageView;
      ImageView bellImageView = ViewBindings.findChildViewById(rootView, id);
      if (bellImageView == null) {
        break missingId;
      }

      id = R.id.cancellationPoliciesLabel;
      CustomTextView cancellationPoliciesLabel = ViewBindings.findChildViewById(rootView, id);
      if (cancellationPoliciesLabel == null) {
        break missingId;
      }

      id = R.id.cancellationPoliciesTextView;
      TextView cancellationPoliciesTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancellationPoliciesTextView == null) {
        break missingId;
      }

      id = R.id.checkConditionLabel;
      CustomTextView checkConditionLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkConditionLabel == null) {
        break missingId;
      }

      id = R.id.confirmCancelButton;
      CustomButton confirmCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmCancelButton == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      CustomButton goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.messageDetailTextView;
      CustomTextView messageDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailTextView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      CustomTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.redAlertContainer;
      LinearLayout redAlertContainer = ViewBindings.findChildViewById(rootView, id);
      if (redAlertContainer == null) {
        break missingId;
      }

      id = R.id.reservationLabelTextView;
      CustomTextView reservationLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationLabelTextView == null) {
        break missingId;
      }

      id = R.id.reservationNumberTextView;
      TextView reservationNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationNumberTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      CustomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast here, not looked up. A view that is not a LinearLayout makes bind throw
      // ClassCastException even after all children were found.
      return new FragmentCancelBookingBinding((LinearLayout) rootView, areYouSureTextView,
          bellImageView, cancellationPoliciesLabel, cancellationPoliciesTextView, checkConditionLabel,
          confirmCancelButton, goBackButton, messageDetailTextView, messageTextView, redAlertContainer,
          reservationLabelTextView, reservationNumberTextView, titleTextView);
    }
    // getResourceName maps the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
