/*
 * Gives typed access to one guest entry in the item_guest layout under a ConstraintLayout root.
 * The entry has name, surname and rewards-number inputs, each with its own input layout and error
 * text view, plus a copy switch with its label, add and remove labels, and a title. Both inflate
 * overloads hand the inflated view to bind. bind requires all fourteen child ids, looks them up in
 * a fixed order, and only then calls the private constructor, so a built instance has no null
 * fields.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.ClearableEditText;
import com.fenleren.hotelsapp.common.view.components.CustomTextInputLayout;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

/**
 * <p>Guest item view.</p>
 */
public final class ItemGuestBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns. Every other field is a view found beneath it by
   * id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView addAditionalGuestTexView;

  /**
   * errorNameTextView, errorRewardsNumberTextView and errorSurnameTextView are views of their own,
   * found by their own ids, not properties of the matching input layouts. All three must exist in
   * the layout.
   */
  @NonNull
  public final CustomTextView errorNameTextView;

  @NonNull
  public final CustomTextView errorRewardsNumberTextView;

  @NonNull
  public final CustomTextView errorSurnameTextView;

  @NonNull
  public final TextView guestTitleTexView;

  @NonNull
  public final SwitchCompat guestsCopySwitch;

  @NonNull
  public final CustomTextView guestsCopyTextView;

  /**
   * Each edit text and its input layout are looked up separately. Having nameGuestInputLayout in
   * the layout does not satisfy the lookup for nameGuestEditText, and the reverse is also true.
   */
  @NonNull
  public final ClearableEditText nameGuestEditText;

  @NonNull
  public final CustomTextInputLayout nameGuestInputLayout;

  @NonNull
  public final CustomTextView removeGuestTexView;

  @NonNull
  public final ClearableEditText rewardsNumberGuestEditText;

  @NonNull
  public final CustomTextInputLayout rewardsNumberGuestInputLayout;

  @NonNull
  public final ClearableEditText surnameGuestEditText;

  @NonNull
  public final CustomTextInputLayout surnameGuestInputLayout;

  /**
   * Takes the root plus fourteen children in the same order as the field declarations. Only bind
   * calls it, after every lookup has returned non-null.
   */
  private ItemGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView addAditionalGuestTexView,
      @NonNull CustomTextView errorNameTextView,
      @NonNull CustomTextView errorRewardsNumberTextView,
      @NonNull CustomTextView errorSurnameTextView, @NonNull TextView guestTitleTexView,
      @NonNull SwitchCompat guestsCopySwitch, @NonNull CustomTextView guestsCopyTextView,
      @NonNull ClearableEditText nameGuestEditText,
      @NonNull CustomTextInputLayout nameGuestInputLayout,
      @NonNull CustomTextView removeGuestTexView,
      @NonNull ClearableEditText rewardsNumberGuestEditText,
      @NonNull CustomTextInputLayout rewardsNumberGuestInputLayout,
      @NonNull ClearableEditText surnameGuestEditText,
      @NonNull CustomTextInputLayout surnameGuestInputLayout) {
    this.rootView = rootView;
    this.addAditionalGuestTexView = addAditionalGuestTexView;
    this.errorNameTextView = errorNameTextView;
    this.errorRewardsNumberTextView = errorRewardsNumberTextView;
    this.errorSurnameTextView = errorSurnameTextView;
    this.guestTitleTexView = guestTitleTexView;
    this.guestsCopySwitch = guestsCopySwitch;
    this.guestsCopyTextView = guestsCopyTextView;
    this.nameGuestEditText = nameGuestEditText;
    this.nameGuestInputLayout = nameGuestInputLayout;
    this.removeGuestTexView = removeGuestTexView;
    this.rewardsNumberGuestEditText = rewardsNumberGuestEditText;
    this.rewardsNumberGuestInputLayout = rewardsNumberGuestInputLayout;
    this.surnameGuestEditText = surnameGuestEditText;
    this.surnameGuestInputLayout = surnameGuestInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching is done separately
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labelled block with id still holding the id
    // just tried. Because the block stops at the first miss, later ids are never checked. For
    // example, if nameGuestEditText and surnameGuestEditText were both missing, only
    // nameGuestEditText would be reported.
    missingId: {
      id = R.id.addAditionalGuestTexView;
      CustomTextView addAditionalGuestTexView = ViewBindings.findChildViewById(rootView, id);
      if (addAditionalGuestTexView == null) {
        break missingId;
      }

      id = R.id.errorNameTextView;
      CustomTextView errorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorNameTextView == null) {
        break missingId;
      }

      id = R.id.errorRewardsNumberTextView;
      CustomTextView errorRewardsNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorRewardsNumberTextView == null) {
        break missingId;
      }

      id = R.id.errorSurnameTextView;
      CustomTextView errorSurnameTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorSurnameTextView == null) {
        break missingId;
      }

      id = R.id.guestTitleTexView;
      TextView guestTitleTexView = ViewBindings.findChildViewById(rootView, id);
      if (guestTitleTexView == null) {
        break missingId;
      }

      id = R.id.guestsCopySwitch;
      SwitchCompat guestsCopySwitch = ViewBindings.findChildViewById(rootView, id);
      if (guestsCopySwitch == null) {
        break missingId;
      }

      id = R.id.guestsCopyTextView;
      CustomTextView guestsCopyTextView = ViewBindings.findChildViewById(rootView, id);
      if (guestsCopyTextView == null) {
        break missingId;
      }

      id = R.id.nameGuestEditText;
      ClearableEditText nameGuestEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameGuestEditText == null) {
        break missingId;
      }

      id = R.id.nameGuestInputLayout;
      CustomTextInputLayout nameGuestInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameGuestInputLayout == null) {
        break missingId;
      }

      id = R.id.removeGuestTexView;
      CustomTextView removeGuestTexView = ViewBindings.findChildViewById(rootView, id);
      if (removeGuestTexView == null) {
        break missingId;
      }

      id = R.id.rewardsNumberGuestEditText;
      ClearableEditText rewardsNumberGuestEditText = ViewBindings.findChildViewById(rootView, id);
      if (rewardsNumberGuestEditText == null) {
        break missingId;
      }

      id = R.id.rewardsNumberGuestInputLayout;
      CustomTextInputLayout rewardsNumberGuestInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardsNumberGuestInputLayout == null) {
        break missingId;
      }

      id = R.id.surnameGuestEditText;
      ClearableEditText surnameGuestEditText = ViewBindings.findChildViewById(rootView, id);
      if (surnameGuestEditText == null) {
        break missingId;
      }

      id = R.id.surnameGuestInputLayout;
      CustomTextInputLayout surnameGuestInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (surnameGuestInputLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all fourteen lookups pass. A root of another
      // type then fails with ClassCastException, not with the missing-view exception.
      return new ItemGuestBinding((ConstraintLayout) rootView, addAditionalGuestTexView,
          errorNameTextView, errorRewardsNumberTextView, errorSurnameTextView, guestTitleTexView,
          guestsCopySwitch, guestsCopyTextView, nameGuestEditText, nameGuestInputLayout,
          removeGuestTexView, rewardsNumberGuestEditText, rewardsNumberGuestInputLayout,
          surnameGuestEditText, surnameGuestInputLayout);
    }
    // Turns the failed id into its resource name for the message, such as the name of
    // R.id.guestsCopySwitch when only that switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
