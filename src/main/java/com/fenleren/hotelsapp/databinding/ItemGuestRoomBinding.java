/*
 * Gives typed access to the item_guest_room layout, a LinearLayout that shows a guest's name,
 * surname and rewards number as CustomTextView labels and TextView values. Both inflate overloads
 * end in bind. bind treats the root itself as customerInfoContainer and looks up the six text
 * views by id before it calls the private constructor.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

/**
 * <p>Guest item room display.</p>
 */
public final class ItemGuestRoomBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as customerInfoContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id. bind assigns it the cast root, so views added here are added to the root.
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
  public final CustomTextView nameLabel;

  @NonNull
  public final CustomTextView rewardsNumberLabel;

  @NonNull
  public final CustomTextView surnameLabel;

  /**
   * Receives the root twice: as rootView and as customerInfoContainer.
   */
  private ItemGuestRoomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customerInfoContainer, @NonNull TextView customerNameTextView,
      @NonNull TextView customerRewardsNumberTextView, @NonNull TextView customerSurnameTextView,
      @NonNull CustomTextView nameLabel, @NonNull CustomTextView rewardsNumberLabel,
      @NonNull CustomTextView surnameLabel) {
    this.rootView = rootView;
    this.customerInfoContainer = customerInfoContainer;
    this.customerNameTextView = customerNameTextView;
    this.customerRewardsNumberTextView = customerRewardsNumberTextView;
    this.customerSurnameTextView = customerSurnameTextView;
    this.nameLabel = nameLabel;
    this.rewardsNumberLabel = rewardsNumberLabel;
    this.surnameLabel = surnameLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuestRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuestRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here. Attaching happens on the next line when
    // requested, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_guest_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuestRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup. A root that is not a LinearLayout therefore fails with
      // ClassCastException at once, before any missing view could be reported.
      LinearLayout customerInfoContainer = (LinearLayout) rootView;

      // The first lookup that returns null breaks out with id still holding it. If
      // customerNameTextView and nameLabel are both absent, only customerNameTextView is named.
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

      return new ItemGuestRoomBinding((LinearLayout) rootView, customerInfoContainer,
          customerNameTextView, customerRewardsNumberTextView, customerSurnameTextView, nameLabel,
          rewardsNumberLabel, surnameLabel);
    }
    // id is not assigned before the first lookup, but the only way to reach this line is a break
    // from the block, and every break follows an assignment to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
