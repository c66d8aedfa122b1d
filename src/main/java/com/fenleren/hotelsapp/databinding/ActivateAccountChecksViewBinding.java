/*
 * Holds typed references to the two consent check boxes, their label and error texts, and two
 * accessibility texts of the activate_account_checks_view layout. inflate puts the layout's views
 * straight into a parent the caller supplies, then has bind look up every required view beneath
 * that parent, so the binding's root is the parent itself. bind either returns a fully populated
 * instance or throws before constructing anything.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

import java.util.Objects;

public final class ActivateAccountChecksViewBinding implements ViewBinding {
  /**
   * The view that bind searched; for instances made by inflate this is the caller's parent group,
   * not a view taken from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextView accessibilityPrivacyPolicy;

  @NonNull
  public final CustomTextView accessibilityTermsAndConditions;

  @NonNull
  public final CheckBox privacyPolicyCheckBox;

  @NonNull
  public final CustomTextView privacyPolicyErrorTextView;

  @NonNull
  public final CustomTextView privacyPolicyTextView;

  @NonNull
  public final CheckBox termsAndConditionsCheckBox;

  @NonNull
  public final CustomTextView termsAndConditionsErrorTextView;

  @NonNull
  public final CustomTextView termsAndConditionsTextView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivateAccountChecksViewBinding(@NonNull View rootView,
      @NonNull CustomTextView accessibilityPrivacyPolicy,
      @NonNull CustomTextView accessibilityTermsAndConditions,
      @NonNull CheckBox privacyPolicyCheckBox,
      @NonNull CustomTextView privacyPolicyErrorTextView,
      @NonNull CustomTextView privacyPolicyTextView,
      @NonNull CheckBox termsAndConditionsCheckBox,
      @NonNull CustomTextView termsAndConditionsErrorTextView,
      @NonNull CustomTextView termsAndConditionsTextView) {
    this.rootView = rootView;
    this.accessibilityPrivacyPolicy = accessibilityPrivacyPolicy;
    this.accessibilityTermsAndConditions = accessibilityTermsAndConditions;
    this.privacyPolicyCheckBox = privacyPolicyCheckBox;
    this.privacyPolicyErrorTextView = privacyPolicyErrorTextView;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.termsAndConditionsCheckBox = termsAndConditionsCheckBox;
    this.termsAndConditionsErrorTextView = termsAndConditionsErrorTextView;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag: the two-argument LayoutInflater.inflate with a non-null root attaches
   * the inflated views to parent, so they always end up inside parent.
   */
  @NonNull
  public static ActivateAccountChecksViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.activate_account_checks_view, parent);
    // Binds against parent, not the view inflate returns, so lookups also cover any children
    // parent already had; if one of them shares an ID used below, the lookup may return that view
    // instead.
    return bind(parent);
  }

  @NonNull
  public static ActivateAccountChecksViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so the error names only that view
      // even when later ones are missing too.
      id = R.id.accessibilityPrivacyPolicy;
      CustomTextView accessibilityPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.accessibilityTermsAndConditions;
      CustomTextView accessibilityTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.privacyPolicyCheckBox;
      CheckBox privacyPolicyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyCheckBox == null) {
        break missingId;
      }

      id = R.id.privacyPolicyErrorTextView;
      CustomTextView privacyPolicyErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyErrorTextView == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTextView;
      CustomTextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsCheckBox;
      CheckBox termsAndConditionsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsCheckBox == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsErrorTextView;
      CustomTextView termsAndConditionsErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsErrorTextView == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsTextView;
      CustomTextView termsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTextView == null) {
        break missingId;
      }

      return new ActivateAccountChecksViewBinding(rootView, accessibilityPrivacyPolicy,
          accessibilityTermsAndConditions, privacyPolicyCheckBox, privacyPolicyErrorTextView,
          privacyPolicyTextView, termsAndConditionsCheckBox, termsAndConditionsErrorTextView,
          termsAndConditionsTextView);
    }
    // Turns the numeric ID into its full resource name. For example, if privacyPolicyCheckBox is
    // absent, the first two lookups have passed, id still holds R.id.privacyPolicyCheckBox, and
    // the message ends with that ID's name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than as a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
