/*
 * Binds the views of the fragment_cancel_room layout to typed fields so callers can reach them
 * without doing their own id lookups. The inflate overloads build the view tree from that layout
 * and pass its root to bind. bind finds fourteen child views by id and stops at the first one that
 * is absent. If all are present, it passes them with the root to the private constructor. A
 * missing id never produces a partial binding; it raises a NullPointerException naming that id.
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

public final class FragmentCancelRoomBinding implements ViewBinding {
  /**
   * The layout root, which bind casts to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView areYouSureTextView;

  @NonNull
  public final ImageView bellImageView;

  /**
   * Typed as CustomTextView rather than CustomButton, so callers get only what that class offers,
   * such as click listeners from View.
   */
  @NonNull
  public final CustomTextView cancelAllRoomsButton;

  @NonNull
  public final CustomTextView cancellationPoliciesLabel;

  @NonNull
  public final TextView cancellationPoliciesTextView;

  @NonNull
  public final CustomTextView checkConditionLabel;

  @NonNull
  public final CustomButton confirmCancelButton;

  @NonNull
  public final CustomButton goBackButton;

  @NonNull
  public final TextView messageDetailTextView;

  @NonNull
  public final CustomTextView messageTextView;

  @NonNull
  public final LinearLayout redAlertContainer;

  @NonNull
  public final CustomTextView reservationLabelTextView;

  @NonNull
  public final TextView reservationNumberTextView;

  @NonNull
  public final CustomTextView titleTextView;

  /**
   * Private, so bind is the only way to get an instance, and the checks in bind ensure every field
   * it fills is non-null.
   */
  private FragmentCancelRoomBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView areYouSureTextView, @NonNull ImageView bellImageView,
      @NonNull CustomTextView cancelAllRoomsButton,
      @NonNull CustomTextView cancellationPoliciesLabel,
      @NonNull TextView cancellationPoliciesTextView, @NonNull CustomTextView checkConditionLabel,
      @NonNull CustomButton confirmCancelButton, @NonNull CustomButton goBackButton,
      @NonNull TextView messageDetailTextView, @NonNull CustomTextView messageTextView,
      @NonNull LinearLayout redAlertContainer, @NonNull CustomTextView reservationLabelTextView,
      @NonNull TextView reservationNumberTextView, @NonNull CustomTextView titleTextView) {
    this.rootView = rootView;
    this.areYouSureTextView = areYouSureTextView;
    this.bellImageView = bellImageView;
    this.cancelAllRoomsButton = cancelAllRoomsButton;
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
   * Inflates with no parent, so the root's XML layout parameters have no parent to be resolved
   * against.
   */
  @NonNull
  public static FragmentCancelRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because parent.addView is then
   * called and a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentCancelRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so that layout parameters are built for it. Attach is false so that
    // inflate returns the layout's own root instead of parent, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_cancel_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child id throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child in field order; the first null result ends the search, and when
   * all are found the binding is built in one call.
   */
  @NonNull
  public static FragmentCancelRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.areYouSureTextView;
      // findChildViewById searches below rootView, so the root itself never matches one of these
      // ids.
      CustomTextView areYouSureTextView = ViewBindings.findChildViewById(rootView, id);
      if (areYouSureTextView == null) {
        break missingId;
      }

      id = R.id.bellImageView;
      ImageView bellImageView = ViewBindings.findChildViewById(rootView, id);
      if (bellImageView == null) {
        break missingId;
      }

      id = R.id.cancelAllRoomsButton;
      CustomTextView cancelAllRoomsButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelAllRoomsButton == null) {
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
      TextView messageDetailTextView = ViewBindings.findChildViewById(rootView, id);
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

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentCancelRoomBinding((LinearLayout) rootView, areYouSureTextView, bellImageView,
          cancelAllRoomsButton, cancellationPoliciesLabel, cancellationPoliciesTextView,
          checkConditionLabel, confirmCancelButton, goBackButton, messageDetailTextView,
          messageTextView, redAlertContainer, reservationLabelTextView, reservationNumberTextView,
          titleTextView);
    }
    // getResourceName returns the full name in the form package:id/entry, so a missing title view
    // gives a message ending in id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
