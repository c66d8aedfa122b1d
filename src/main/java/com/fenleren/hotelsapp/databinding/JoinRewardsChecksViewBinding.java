/*
 * Holds direct references to the thirteen views of the join-rewards checks layout, so callers can
 * reach them without repeated lookups. The layout is merged into a parent that the caller
 * supplies. inflate adds the layout's views into that parent, then bind looks up each required
 * view under it and returns a binding whose root is the parent itself. bind either finds every
 * view or throws, so every public field is non-null once an instance exists.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

import java.util.Objects;

public final class JoinRewardsChecksViewBinding implements ViewBinding {
  /**
   * The view passed to bind. After inflate this is the caller's parent ViewGroup, not a view from
   * the layout, so getRoot hands back the caller's own container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextView accesibilityCommercialOffersTextView;

  @NonNull
  public final CustomTextView accesibilityPrivacyPolicyTextView;

  @NonNull
  public final CustomTextView accesibilityTermsAndConditionsTextView;

  /**
   * The binding only stores the check boxes; it adds no listeners and no checked-state logic of
   * its own.
   */
  @NonNull
  public final CheckBox commercialOffersCheckBox;

  @NonNull
  public final TextView commercialOffersTextView;

  @NonNull
  public final CheckBox memberCardCheckBox;

  @NonNull
  public final CustomTextView memberCardTextView;

  @NonNull
  public final CheckBox privacyPolicyCheckBox;

  /**
   * The error text views are required like every other field, so bind fails if the layout lacks
   * either of them.
   */
  @NonNull
  public final CustomTextView privacyPolicyErrorTextView;

  @NonNull
  public final TextView privacyPolicyTextView;

  @NonNull
  public final CheckBox termsAndConditionsCheckBox;

  @NonNull
  public final CustomTextView termsAndConditionsErrorTextView;

  @NonNull
  public final TextView termsAndConditionsTextView;

  /**
   * Private so that only bind can build an instance, and only after every lookup has returned a
   * non-null view.
   */
  private JoinRewardsChecksViewBinding(@NonNull View rootView,
      @NonNull CustomTextView accesibilityCommercialOffersTextView,
      @NonNull CustomTextView accesibilityPrivacyPolicyTextView,
      @NonNull CustomTextView accesibilityTermsAndConditionsTextView,
      @NonNull CheckBox commercialOffersCheckBox, @NonNull TextView commercialOffersTextView,
      @NonNull CheckBox memberCardCheckBox, @NonNull CustomTextView memberCardTextView,
      @NonNull CheckBox privacyPolicyCheckBox, @NonNull CustomTextView privacyPolicyErrorTextView,
      @NonNull TextView privacyPolicyTextView, @NonNull CheckBox termsAndConditionsCheckBox,
      @NonNull CustomTextView termsAndConditionsErrorTextView,
      @NonNull TextView termsAndConditionsTextView) {
    this.rootView = rootView;
    this.accesibilityCommercialOffersTextView = accesibilityCommercialOffersTextView;
    this.accesibilityPrivacyPolicyTextView = accesibilityPrivacyPolicyTextView;
    this.accesibilityTermsAndConditionsTextView = accesibilityTermsAndConditionsTextView;
    this.commercialOffersCheckBox = commercialOffersCheckBox;
    this.commercialOffersTextView = commercialOffersTextView;
    this.memberCardCheckBox = memberCardCheckBox;
    this.memberCardTextView = memberCardTextView;
    this.privacyPolicyCheckBox = privacyPolicyCheckBox;
    this.privacyPolicyErrorTextView = privacyPolicyErrorTextView;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.termsAndConditionsCheckBox = termsAndConditionsCheckBox;
    this.termsAndConditionsErrorTextView = termsAndConditionsErrorTextView;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
  }

  /**
   * Declared as View rather than a narrower type because the root is whatever view bind received.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the inflated content to parent, so there is
   * no detached mode. The value inflate returns is discarded and bind searches parent instead. A
   * null parent fails at requireNonNull with the message "parent" before anything is inflated.
   */
  @NonNull
  public static JoinRewardsChecksViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.join_rewards_checks_view, parent);
    return bind(parent);
  }

  @NonNull
  public static JoinRewardsChecksViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id
    // naming exactly the view that was not found. Steps run in this fixed order: if
    // memberCardCheckBox and privacyPolicyCheckBox are both missing, only memberCardCheckBox is
    // reported.
    missingId: {
      id = R.id.accesibilityCommercialOffersTextView;
      // findChildViewById searches below rootView and returns a generic type. If a view with this
      // ID has another type, the assignment throws ClassCastException rather than the missing-view
      // error.
      CustomTextView accesibilityCommercialOffersTextView = ViewBindings.findChildViewById(rootView, id);
      if (accesibilityCommercialOffersTextView == null) {
        break missingId;
      }

      id = R.id.accesibilityPrivacyPolicyTextView;
      CustomTextView accesibilityPrivacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (accesibilityPrivacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.accesibilityTermsAndConditionsTextView;
      CustomTextView accesibilityTermsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (accesibilityTermsAndConditionsTextView == null) {
        break missingId;
      }

      id = R.id.commercialOffersCheckBox;
      CheckBox commercialOffersCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (commercialOffersCheckBox == null) {
        break missingId;
      }

      id = R.id.commercialOffersTextView;
      TextView commercialOffersTextView = ViewBindings.findChildViewById(rootView, id);
      if (commercialOffersTextView == null) {
        break missingId;
      }

      id = R.id.memberCardCheckBox;
      CheckBox memberCardCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (memberCardCheckBox == null) {
        break missingId;
      }

      id = R.id.memberCardTextView;
      CustomTextView memberCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberCardTextView == null) {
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
      TextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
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
      TextView termsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTextView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded.
      return new JoinRewardsChecksViewBinding(rootView, accesibilityCommercialOffersTextView,
          accesibilityPrivacyPolicyTextView, accesibilityTermsAndConditionsTextView,
          commercialOffersCheckBox, commercialOffersTextView, memberCardCheckBox,
          memberCardTextView, privacyPolicyCheckBox, privacyPolicyErrorTextView,
          privacyPolicyTextView, termsAndConditionsCheckBox, termsAndConditionsErrorTextView,
          termsAndConditionsTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException at bind time, not as a null field
    // found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
