/*
 * Holds typed references to every view of the join-rewards sign-up layout, each found by id under
 * one CoordinatorLayout root. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind
 * searches the root for each required id in a fixed order and wraps the toolbar view in its own
 * ToolbarBinding. It stops at the first id it cannot find by throwing a NullPointerException that
 * names that id. Once an instance exists, its fields are final and none of them is null, so
 * callers can use them without checks.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomPasswordEditText;
import com.fenleren.hotelsapp.common.view.components.CustomTextInputLayout;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;
import com.fenleren.hotelsapp.common.view.components.ItemSpinnerView;
import com.fenleren.hotelsapp.common.view.components.PhoneNumberInputLayout;

public final class ActivityJoinRewardsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills both this field and rootLayout with the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomTextView infoPassWordTextView;

  @NonNull
  public final CustomButton onJoinRewardsButton;

  @NonNull
  public final CustomPasswordEditText repeatPasswordEditText;

  @NonNull
  public final LinearLayoutCompat rootForm;

  /**
   * Not looked up by id: bind casts the root view itself to CoordinatorLayout, so this field and
   * getRoot() refer to the same instance.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Form fields come as pairs, such as rwAddress1 and rwAddress1Text. bind finds each half by its
   * own id, searching from the root each time, so a missing half alone is enough to fail binding.
   */
  @NonNull
  public final CustomTextInputLayout rwAddress1;

  @NonNull
  public final TextInputEditText rwAddress1Text;

  @NonNull
  public final CustomTextInputLayout rwAddress2;

  @NonNull
  public final TextInputEditText rwAddress2Text;

  @NonNull
  public final CustomTextInputLayout rwCity;

  @NonNull
  public final TextInputEditText rwCityText;

  @NonNull
  public final ItemSpinnerView rwCountriesSpinner;

  @NonNull
  public final CustomTextInputLayout rwEmail;

  @NonNull
  public final TextInputEditText rwEmailText;

  @NonNull
  public final CustomPasswordEditText rwFirstPassword;

  @NonNull
  public final ItemSpinnerView rwLanguageSpinner;

  @NonNull
  public final CustomTextInputLayout rwLastname;

  @NonNull
  public final TextInputEditText rwLastnameText;

  @NonNull
  public final CustomTextInputLayout rwName;

  @NonNull
  public final TextInputEditText rwNameText;

  @NonNull
  public final PhoneNumberInputLayout rwPhoneNumber;

  @NonNull
  public final CustomTextInputLayout rwPostalCode;

  @NonNull
  public final TextInputEditText rwPostalCodeText;

  @NonNull
  public final ItemSpinnerView rwStateSpinner;

  /**
   * A nested binding rather than a raw view. bind finds the toolbar view by id and passes it to
   * ToolbarBinding.bind, so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final NestedScrollView wrapperScrollView;

  @NonNull
  public final CustomTextView yourDetailsLabel;

  /**
   * Private and called only from bind, after every lookup has succeeded, which is why each
   * argument can be marked non-null.
   */
  private ActivityJoinRewardsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomTextView infoPassWordTextView, @NonNull CustomButton onJoinRewardsButton,
      @NonNull CustomPasswordEditText repeatPasswordEditText,
      @NonNull LinearLayoutCompat rootForm, @NonNull CoordinatorLayout rootLayout,
      @NonNull CustomTextInputLayout rwAddress1, @NonNull TextInputEditText rwAddress1Text,
      @NonNull CustomTextInputLayout rwAddress2, @NonNull TextInputEditText rwAddress2Text,
      @NonNull CustomTextInputLayout rwCity, @NonNull TextInputEditText rwCityText,
      @NonNull ItemSpinnerView rwCountriesSpinner, @NonNull CustomTextInputLayout rwEmail,
      @NonNull TextInputEditText rwEmailText, @NonNull CustomPasswordEditText rwFirstPassword,
      @NonNull ItemSpinnerView rwLanguageSpinner, @NonNull CustomTextInputLayout rwLastname,
      @NonNull TextInputEditText rwLastnameText, @NonNull CustomTextInputLayout rwName,
      @NonNull TextInputEditText rwNameText, @NonNull PhoneNumberInputLayout rwPhoneNumber,
      @NonNull CustomTextInputLayout rwPostalCode, @NonNull TextInputEditText rwPostalCodeText,
      @NonNull ItemSpinnerView rwStateSpinner, @NonNull ToolbarBinding toolbar,
      @NonNull NestedScrollView wrapperScrollView, @NonNull CustomTextView yourDetailsLabel) {
    this.rootView = rootView;
    this.infoPassWordTextView = infoPassWordTextView;
    this.onJoinRewardsButton = onJoinRewardsButton;
    this.repeatPasswordEditText = repeatPasswordEditText;
    this.rootForm = rootForm;
    this.rootLayout = rootLayout;
    this.rwAddress1 = rwAddress1;
    this.rwAddress1Text = rwAddress1Text;
    this.rwAddress2 = rwAddress2;
    this.rwAddress2Text = rwAddress2Text;
    this.rwCity = rwCity;
    this.rwCityText = rwCityText;
    this.rwCountriesSpinner = rwCountriesSpinner;
    this.rwEmail = rwEmail;
    this.rwEmailText = rwEmailText;
    this.rwFirstPassword = rwFirstPassword;
    this.rwLanguageSpinner = rwLanguageSpinner;
    this.rwLastname = rwLastname;
    this.rwLastnameText = rwLastnameText;
    this.rwName = rwName;
    this.rwNameText = rwNameText;
    this.rwPhoneNumber = rwPhoneNumber;
    this.rwPostalCode = rwPostalCode;
    this.rwPostalCodeText = rwPostalCodeText;
    this.rwStateSpinner = rwStateSpinner;
    this.toolbar = toolbar;
    this.wrapperScrollView = wrapperScrollView;
    this.yourDetailsLabel = yourDetailsLabel;
  }

  /**
   * Satisfies ViewBinding while typing the root as CoordinatorLayout instead of View, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the view gets no LayoutParams from a container and is not
   * attached, leaving the caller to place it.
   */
  @NonNull
  public static ActivityJoinRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView is called and
   * a null parent throws.
   */
  @NonNull
  public static ActivityJoinRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and then added by hand, so bind
    // receives the layout's own root rather than parent. Passing parent still lets the inflater
    // build LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_join_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not just one from inflate. The root must be
   * a CoordinatorLayout, or the cast further down throws ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public static ActivityJoinRewardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, which skips the
    // constructor entirely.
    missingId: {
      // Lookups run in the order of the fields, so when several views are missing, only the first
      // one in this order is reported.
      id = R.id.infoPassWordTextView;
      CustomTextView infoPassWordTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoPassWordTextView == null) {
        break missingId;
      }

      id = R.id.onJoinRewardsButton;
      CustomButton onJoinRewardsButton = ViewBindings.findChildViewById(rootView, id);
      if (onJoinRewardsButton == null) {
        break missingId;
      }

      id = R.id.repeatPasswordEditText;
      CustomPasswordEditText repeatPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordEditText == null) {
        break missingId;
      }

      id = R.id.rootForm;
      LinearLayoutCompat rootForm = ViewBindings.findChildViewById(rootView, id);
      if (rootForm == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so no id lookup or null check is needed here.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.rwAddress1;
      CustomTextInputLayout rwAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (rwAddress1 == null) {
        break missingId;
      }

      id = R.id.rwAddress1Text;
      TextInputEditText rwAddress1Text = ViewBindings.findChildViewById(rootView, id);
      if (rwAddress1Text == null) {
        break missingId;
      }

      id = R.id.rwAddress2;
      CustomTextInputLayout rwAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (rwAddress2 == null) {
        break missingId;
      }

      id = R.id.rwAddress2Text;
      TextInputEditText rwAddress2Text = ViewBindings.findChildViewById(rootView, id);
      if (rwAddress2Text == null) {
        break missingId;
      }

      id = R.id.rwCity;
      CustomTextInputLayout rwCity = ViewBindings.findChildViewById(rootView, id);
      if (rwCity == null) {
        break missingId;
      }

      id = R.id.rwCityText;
      TextInputEditText rwCityText = ViewBindings.findChildViewById(rootView, id);
      if (rwCityText == null) {
        break missingId;
      }

      id = R.id.rwCountriesSpinner;
      ItemSpinnerView rwCountriesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rwCountriesSpinner == null) {
        break missingId;
      }

      id = R.id.rwEmail;
      CustomTextInputLayout rwEmail = ViewBindings.findChildViewById(rootView, id);
      if (rwEmail == null) {
        break missingId;
      }

      id = R.id.rwEmailText;
      TextInputEditText rwEmailText = ViewBindings.findChildViewById(rootView, id);
      if (rwEmailText == null) {
        break missingId;
      }

      id = R.id.rwFirstPassword;
      CustomPasswordEditText rwFirstPassword = ViewBindings.findChildViewById(rootView, id);
      if (rwFirstPassword == null) {
        break missingId;
      }

      id = R.id.rwLanguageSpinner;
      ItemSpinnerView rwLanguageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rwLanguageSpinner == null) {
        break missingId;
      }

      id = R.id.rwLastname;
      CustomTextInputLayout rwLastname = ViewBindings.findChildViewById(rootView, id);
      if (rwLastname == null) {
        break missingId;
      }

      id = R.id.rwLastnameText;
      TextInputEditText rwLastnameText = ViewBindings.findChildViewById(rootView, id);
      if (rwLastnameText == null) {
        break missingId;
      }

      id = R.id.rwName;
      CustomTextInputLayout rwName = ViewBindings.findChildViewById(rootView, id);
      if (rwName == null) {
        break missingId;
      }

      id = R.id.rwNameText;
      TextInputEditText rwNameText = ViewBindings.findChildViewById(rootView, id);
      if (rwNameText == null) {
        break missingId;
      }

      id = R.id.rwPhoneNumber;
      PhoneNumberInputLayout rwPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (rwPhoneNumber == null) {
        break missingId;
      }

      id = R.id.rwPostalCode;
      CustomTextInputLayout rwPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (rwPostalCode == null) {
        break missingId;
      }

      id = R.id.rwPostalCodeText;
      TextInputEditText rwPostalCodeText = ViewBindings.findChildViewById(rootView, id);
      if (rwPostalCodeText == null) {
        break missingId;
      }

      id = R.id.rwStateSpinner;
      ItemSpinnerView rwStateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rwStateSpinner == null) {
        break missingId;
      }

      // The toolbar id constant is read from a library's R class instead of the app's R; the
      // search still uses only its integer value under rootView.
      id = com.longtailvideo.jwplayer.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above. ToolbarBinding.bind does its own lookups on the
      // toolbar view, before the remaining fields of this layout are searched.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.wrapperScrollView;
      NestedScrollView wrapperScrollView = ViewBindings.findChildViewById(rootView, id);
      if (wrapperScrollView == null) {
        break missingId;
      }

      id = R.id.yourDetailsLabel;
      CustomTextView yourDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (yourDetailsLabel == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; rootView is cast again here instead of reusing
      // rootLayout, which yields the same object.
      return new ActivityJoinRewardsBinding((CoordinatorLayout) rootView, infoPassWordTextView,
          onJoinRewardsButton, repeatPasswordEditText, rootForm, rootLayout, rwAddress1,
          rwAddress1Text, rwAddress2, rwAddress2Text, rwCity, rwCityText, rwCountriesSpinner,
          rwEmail, rwEmailText, rwFirstPassword, rwLanguageSpinner, rwLastname, rwLastnameText,
          rwName, rwNameText, rwPhoneNumber, rwPostalCode, rwPostalCodeText, rwStateSpinner,
          binding_toolbar, wrapperScrollView, yourDetailsLabel);
    }
    // id still holds the last id assigned, which is the one that was not found. For example, if
    // rwCity is absent, id equals R.id.rwCity, and getResourceName turns it into a name of the
    // form package:id/rwCity that the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
