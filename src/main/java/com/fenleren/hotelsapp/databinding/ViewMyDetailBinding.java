/*
 * Wraps the view_my_detail layout, a LinearLayout root with eighteen text views that show a user's
 * details. Some are plain TextView and others CustomTextView. inflate creates the root detached,
 * attaches it to a parent when asked, and calls bind. bind looks up every child by id in a fixed
 * order, mostly alphabetical, and builds the holder only when all eighteen exist. Otherwise it
 * throws, naming the first id not found, so callers can rely on every field being non-null.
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

public final class ViewMyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final TextView countryTextView;

  @NonNull
  public final TextView genderTextView;

  /**
   * The declared field type must match the view class in the layout; findChildViewById casts to
   * the type it is assigned to, so a mismatch throws ClassCastException during bind rather than
   * returning null.
   */
  @NonNull
  public final CustomTextView languageTextView;

  @NonNull
  public final CustomTextView mpAgencyLabelTv;

  @NonNull
  public final CustomTextView mpIataLabelTv;

  @NonNull
  public final CustomTextView mpIataTv;

  @NonNull
  public final CustomTextView mpTaxIdTv;

  @NonNull
  public final CustomTextView mpTaxLabelTv;

  @NonNull
  public final CustomTextView mpTraveAgencyTv;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final TextView postalCodeTextView;

  @NonNull
  public final TextView rewardsNumberTextView;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final TextView surnameTextView;

  @NonNull
  public final CustomTextView treatmentTitle;

  /**
   * Private; the argument order matches the field order and the lookup order in bind, and only
   * bind calls it.
   */
  private ViewMyDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTextView,
      @NonNull TextView cityTextView, @NonNull TextView countryTextView,
      @NonNull TextView genderTextView, @NonNull CustomTextView languageTextView,
      @NonNull CustomTextView mpAgencyLabelTv, @NonNull CustomTextView mpIataLabelTv,
      @NonNull CustomTextView mpIataTv, @NonNull CustomTextView mpTaxIdTv,
      @NonNull CustomTextView mpTaxLabelTv, @NonNull CustomTextView mpTraveAgencyTv,
      @NonNull TextView nameTextView, @NonNull TextView phoneTextView,
      @NonNull TextView postalCodeTextView, @NonNull TextView rewardsNumberTextView,
      @NonNull TextView stateTextView, @NonNull TextView surnameTextView,
      @NonNull CustomTextView treatmentTitle) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.cityTextView = cityTextView;
    this.countryTextView = countryTextView;
    this.genderTextView = genderTextView;
    this.languageTextView = languageTextView;
    this.mpAgencyLabelTv = mpAgencyLabelTv;
    this.mpIataLabelTv = mpIataLabelTv;
    this.mpIataTv = mpIataTv;
    this.mpTaxIdTv = mpTaxIdTv;
    this.mpTaxLabelTv = mpTaxLabelTv;
    this.mpTraveAgencyTv = mpTraveAgencyTv;
    this.nameTextView = nameTextView;
    this.phoneTextView = phoneTextView;
    this.postalCodeTextView = postalCodeTextView;
    this.rewardsNumberTextView = rewardsNumberTextView;
    this.stateTextView = stateTextView;
    this.surnameTextView = surnameTextView;
    this.treatmentTitle = treatmentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the result is detached and has no parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout root that bind needs; addView
    // attaches it afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.view_my_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Labeled block: every failed lookup breaks here with id holding the id that failed, skipping
    // the constructor call. Leaving the block normally is impossible because it ends in return.
    missingId: {
      // Lookups run in this fixed order, and the first failure stops the search; later views are
      // never checked in that case.
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.cityTextView;
      TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.countryTextView;
      TextView countryTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryTextView == null) {
        break missingId;
      }

      id = R.id.genderTextView;
      TextView genderTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderTextView == null) {
        break missingId;
      }

      // From here the lookups switch to CustomTextView; the type comes from the local variable, so
      // each of these children must be a CustomTextView in the layout.
      id = R.id.languageTextView;
      CustomTextView languageTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
        break missingId;
      }

      id = R.id.mpAgencyLabelTv;
      CustomTextView mpAgencyLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (mpAgencyLabelTv == null) {
        break missingId;
      }

      id = R.id.mpIataLabelTv;
      CustomTextView mpIataLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (mpIataLabelTv == null) {
        break missingId;
      }

      id = R.id.mpIataTv;
      CustomTextView mpIataTv = ViewBindings.findChildViewById(rootView, id);
      if (mpIataTv == null) {
        break missingId;
      }

      id = R.id.mpTaxIdTv;
      CustomTextView mpTaxIdTv = ViewBindings.findChildViewById(rootView, id);
      if (mpTaxIdTv == null) {
        break missingId;
      }

      id = R.id.mpTaxLabelTv;
      CustomTextView mpTaxLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (mpTaxLabelTv == null) {
        break missingId;
      }

      id = R.id.mpTraveAgencyTv;
      CustomTextView mpTraveAgencyTv = ViewBindings.findChildViewById(rootView, id);
      if (mpTraveAgencyTv == null) {
        break missingId;
      }

      // Back to plain TextView lookups; any TextView subclass in the layout is accepted for these.
      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.postalCodeTextView;
      TextView postalCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeTextView == null) {
        break missingId;
      }

      id = R.id.rewardsNumberTextView;
      TextView rewardsNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsNumberTextView == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      TextView stateTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      id = R.id.surnameTextView;
      TextView surnameTextView = ViewBindings.findChildViewById(rootView, id);
      if (surnameTextView == null) {
        break missingId;
      }

      id = R.id.treatmentTitle;
      CustomTextView treatmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (treatmentTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException after all eighteen lookups have passed.
      return new ViewMyDetailBinding((LinearLayout) rootView, addressTextView, cityTextView,
          countryTextView, genderTextView, languageTextView, mpAgencyLabelTv, mpIataLabelTv,
          mpIataTv, mpTaxIdTv, mpTaxLabelTv, mpTraveAgencyTv, nameTextView, phoneTextView,
          postalCodeTextView, rewardsNumberTextView, stateTextView, surnameTextView, treatmentTitle);
    }
    // For example, if only phoneTextView is absent, the twelve lookups before it succeed, id is
    // R.id.phoneTextView, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
