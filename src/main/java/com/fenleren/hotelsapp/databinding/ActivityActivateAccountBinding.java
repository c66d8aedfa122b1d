/*
 * Holds typed references to the views of the activity_activate_account layout: input layouts, two
 * password fields, info and label texts, a continue button, a form container, a scroll view and an
 * included toolbar, all under a CoordinatorLayout root. inflate builds the layout without
 * attaching it, adds it to a parent only on request, and hands the new root to bind. bind checks
 * each required view in a fixed order, wraps the toolbar view in its own ToolbarBinding, and
 * throws on the first missing ID instead of returning a partial binding.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomInputLayout;
import com.fenleren.hotelsapp.common.view.components.CustomPasswordEditText;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ActivityActivateAccountBinding implements ViewBinding {
  /**
   * Same object as rootLayout, because bind stores the cast root in both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomButton continueActivateAccountButton;

  @NonNull
  public final CustomInputLayout emailEditText;

  @NonNull
  public final CustomPasswordEditText firstPasswordEditText;

  @NonNull
  public final CustomTextView infoPassWordTextView;

  @NonNull
  public final CustomInputLayout nameEditText;

  @NonNull
  public final CustomPasswordEditText repeatPasswordEditText;

  @NonNull
  public final CustomInputLayout rewardsTMNumber;

  @NonNull
  public final LinearLayout rootForm;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final CustomInputLayout surnameEditText;

  /**
   * A nested binding over the toolbar view rather than the view itself, so the toolbar's children
   * are reached through this object's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ScrollView wrapperScrollView;

  @NonNull
  public final CustomTextView yourDetailsLabel;

  private ActivityActivateAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomButton continueActivateAccountButton,
      @NonNull CustomInputLayout emailEditText,
      @NonNull CustomPasswordEditText firstPasswordEditText,
      @NonNull CustomTextView infoPassWordTextView, @NonNull CustomInputLayout nameEditText,
      @NonNull CustomPasswordEditText repeatPasswordEditText,
      @NonNull CustomInputLayout rewardsTMNumber, @NonNull LinearLayout rootForm,
      @NonNull CoordinatorLayout rootLayout, @NonNull CustomInputLayout surnameEditText,
      @NonNull ToolbarBinding toolbar, @NonNull ScrollView wrapperScrollView,
      @NonNull CustomTextView yourDetailsLabel) {
    this.rootView = rootView;
    this.continueActivateAccountButton = continueActivateAccountButton;
    this.emailEditText = emailEditText;
    this.firstPasswordEditText = firstPasswordEditText;
    this.infoPassWordTextView = infoPassWordTextView;
    this.nameEditText = nameEditText;
    this.repeatPasswordEditText = repeatPasswordEditText;
    this.rewardsTMNumber = rewardsTMNumber;
    this.rootForm = rootForm;
    this.rootLayout = rootLayout;
    this.surnameEditText = surnameEditText;
    this.toolbar = toolbar;
    this.wrapperScrollView = wrapperScrollView;
    this.yourDetailsLabel = yourDetailsLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes produce no layout params, and the caller must
   * attach the returned root itself.
   */
  @NonNull
  public static ActivityActivateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that fit it. The inflater never
    // attaches here; attaching is done below with addView, so the returned root is the layout's
    // own root, not parent.
    View root = inflater.inflate(R.layout.activity_activate_account, parent, false);
    // attachToParent may be true only with a non-null parent; otherwise the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.continueActivateAccountButton;
      CustomButton continueActivateAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (continueActivateAccountButton == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      CustomInputLayout emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.firstPasswordEditText;
      CustomPasswordEditText firstPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstPasswordEditText == null) {
        break missingId;
      }

      id = R.id.infoPassWordTextView;
      CustomTextView infoPassWordTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoPassWordTextView == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      CustomInputLayout nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.repeatPasswordEditText;
      CustomPasswordEditText repeatPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordEditText == null) {
        break missingId;
      }

      id = R.id.rewardsTMNumber;
      CustomInputLayout rewardsTMNumber = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTMNumber == null) {
        break missingId;
      }

      id = R.id.rootForm;
      LinearLayout rootForm = ViewBindings.findChildViewById(rootView, id);
      if (rootForm == null) {
        break missingId;
      }

      // The root itself is rootLayout, so it is cast rather than looked up. A root that is not a
      // CoordinatorLayout throws ClassCastException here, after the eight lookups before it have
      // passed.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.surnameEditText;
      CustomInputLayout surnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (surnameEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only ToolbarBinding needs its concrete type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception raised while binding the toolbar's own children leaves this method through
      // this call, not through the missing-ID path below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.wrapperScrollView;
      ScrollView wrapperScrollView = ViewBindings.findChildViewById(rootView, id);
      if (wrapperScrollView == null) {
        break missingId;
      }

      id = R.id.yourDetailsLabel;
      CustomTextView yourDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (yourDetailsLabel == null) {
        break missingId;
      }

      // The same root is cast again for the private root field, so rootView and rootLayout hold
      // one object.
      return new ActivityActivateAccountBinding((CoordinatorLayout) rootView,
          continueActivateAccountButton, emailEditText, firstPasswordEditText, infoPassWordTextView,
          nameEditText, repeatPasswordEditText, rewardsTMNumber, rootForm, rootLayout,
          surnameEditText, binding_toolbar, wrapperScrollView, yourDetailsLabel);
    }
    // For example, if only surnameEditText is missing, the lookups before it pass, the cast
    // succeeds, id is R.id.surnameEditText, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
