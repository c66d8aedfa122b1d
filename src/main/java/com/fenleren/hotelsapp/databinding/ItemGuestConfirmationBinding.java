/*
 * Gives typed access to the item_guest_confirmation layout under a ConstraintLayout root. The
 * layout shows a guest's name, surname and rewards number as three pairs, each a CustomTextView
 * label next to a TextView value. Both inflate overloads pass the inflated view to bind. bind
 * requires all six child ids before it calls the private constructor, and getRoot returns the
 * bound root.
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
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

/**
 * <p>Guest item confirmation view.</p>
 */
public final class ItemGuestConfirmationBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns. The six text views are found beneath it by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The label and value of each pair are separate views with separate ids, and bind requires both.
   * A layout that drops a label fails even if the value is present.
   */
  @NonNull
  public final CustomTextView guestNameLabelTextView;

  @NonNull
  public final TextView guestNameTextView;

  @NonNull
  public final CustomTextView guestSurnameLabelTextView;

  @NonNull
  public final TextView guestSurnameTextView;

  @NonNull
  public final CustomTextView rewardsNumberLabelTextView;

  @NonNull
  public final TextView rewardsNumberTextView;

  /**
   * Only bind calls this, once all six lookups have returned non-null views.
   */
  private ItemGuestConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView guestNameLabelTextView, @NonNull TextView guestNameTextView,
      @NonNull CustomTextView guestSurnameLabelTextView, @NonNull TextView guestSurnameTextView,
      @NonNull CustomTextView rewardsNumberLabelTextView,
      @NonNull TextView rewardsNumberTextView) {
    this.rootView = rootView;
    this.guestNameLabelTextView = guestNameLabelTextView;
    this.guestNameTextView = guestNameTextView;
    this.guestSurnameLabelTextView = guestSurnameLabelTextView;
    this.guestSurnameTextView = guestSurnameTextView;
    this.rewardsNumberLabelTextView = rewardsNumberLabelTextView;
    this.rewardsNumberTextView = rewardsNumberTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuestConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuestConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root layout parameters that
    // suit that parent. If attachToParent is true, the view is then added explicitly, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_guest_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuestConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out of this block with id still set to it. The
    // lookup order is name label, name, surname label, surname, rewards label, rewards number, so
    // only the earliest missing view is reported.
    missingId: {
      id = R.id.guestNameLabelTextView;
      CustomTextView guestNameLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (guestNameLabelTextView == null) {
        break missingId;
      }

      id = R.id.guestNameTextView;
      TextView guestNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (guestNameTextView == null) {
        break missingId;
      }

      id = R.id.guestSurnameLabelTextView;
      CustomTextView guestSurnameLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (guestSurnameLabelTextView == null) {
        break missingId;
      }

      id = R.id.guestSurnameTextView;
      TextView guestSurnameTextView = ViewBindings.findChildViewById(rootView, id);
      if (guestSurnameTextView == null) {
        break missingId;
      }

      id = R.id.rewardsNumberLabelTextView;
      CustomTextView rewardsNumberLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsNumberLabelTextView == null) {
        break missingId;
      }

      id = R.id.rewardsNumberTextView;
      TextView rewardsNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsNumberTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root has another type. That
      // check happens only after all six children were found.
      return new ItemGuestConfirmationBinding((ConstraintLayout) rootView, guestNameLabelTextView,
          guestNameTextView, guestSurnameLabelTextView, guestSurnameTextView,
          rewardsNumberLabelTextView, rewardsNumberTextView);
    }
    // For example, if rewardsNumberTextView alone is missing, id equals
    // R.id.rewardsNumberTextView, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
