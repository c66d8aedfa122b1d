/*
 * Wraps the profile checks layout, keeping typed references to its marketing-consent and
 * printed-member-card check boxes. The inflate overloads build the tree and pass its root to bind,
 * which finds both boxes by ID before calling the private constructor.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class ViewProfileChecksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox marketingConsentCheckBox;

  @NonNull
  public final CheckBox printedMemberCardCheckBox;

  private ViewProfileChecksBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox marketingConsentCheckBox, @NonNull CheckBox printedMemberCardCheckBox) {
    this.rootView = rootView;
    this.marketingConsentCheckBox = marketingConsentCheckBox;
    this.printedMemberCardCheckBox = printedMemberCardCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileChecksBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileChecksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params while attach stays false; adding to the
    // parent is done next only on request, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_checks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileChecksBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A break exits with id set to the box not found; if the consent box is absent, the
    // printed-card box is never looked up.
    missingId: {
      id = R.id.marketingConsentCheckBox;
      CheckBox marketingConsentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (marketingConsentCheckBox == null) {
        break missingId;
      }

      id = R.id.printedMemberCardCheckBox;
      CheckBox printedMemberCardCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (printedMemberCardCheckBox == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewProfileChecksBinding((LinearLayout) rootView, marketingConsentCheckBox,
          printedMemberCardCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
