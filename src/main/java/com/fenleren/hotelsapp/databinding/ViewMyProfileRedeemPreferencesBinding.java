/*
 * Wraps the redeem-preferences profile layout and keeps typed references to its three text views.
 * The inflate overloads build the view tree and pass its root to bind, which looks up each child
 * by ID and calls the private constructor only when all three are found.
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

public final class ViewMyProfileRedeemPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView airlineTextView;

  @NonNull
  public final TextView passengerNumberTextView;

  @NonNull
  public final TextView pointsTextView;

  private ViewMyProfileRedeemPreferencesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView airlineTextView, @NonNull TextView passengerNumberTextView,
      @NonNull TextView pointsTextView) {
    this.rootView = rootView;
    this.airlineTextView = airlineTextView;
    this.passengerNumberTextView = passengerNumberTextView;
    this.pointsTextView = pointsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyProfileRedeemPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyProfileRedeemPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater take layout params from the parent
    // without attaching; attaching is done next, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.view_my_profile_redeem_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyProfileRedeemPreferencesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A break leaves this block with id still naming the view not found; reaching the return means
    // all three lookups succeeded.
    missingId: {
      id = R.id.airlineTextView;
      TextView airlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (airlineTextView == null) {
        break missingId;
      }

      id = R.id.passengerNumberTextView;
      TextView passengerNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (passengerNumberTextView == null) {
        break missingId;
      }

      id = R.id.pointsTextView;
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewMyProfileRedeemPreferencesBinding((LinearLayout) rootView, airlineTextView,
          passengerNumberTextView, pointsTextView);
    }
    // If only passengerNumberTextView is absent, id is R.id.passengerNumberTextView here and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
