/*
 * Binds the e-certificate card layout, whose LinearLayout root also serves as the certificate
 * container, together with description, expiration date and name texts. bind checks the three text
 * children in order and throws, naming the first one missing. When all are present, it builds the
 * binding.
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

public final class ItemCardEcertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root that getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout ecertContainer;

  @NonNull
  public final TextView ecertDescription;

  @NonNull
  public final TextView ecertExpirationDate;

  @NonNull
  public final TextView ecertName;

  private ItemCardEcertBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ecertContainer, @NonNull TextView ecertDescription,
      @NonNull TextView ecertExpirationDate, @NonNull TextView ecertName) {
    this.rootView = rootView;
    this.ecertContainer = ecertContainer;
    this.ecertDescription = ecertDescription;
    this.ecertExpirationDate = ecertExpirationDate;
    this.ecertName = ecertName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardEcertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardEcertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_ecert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardEcertBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its id is reported.
    int id;
    missingId: {
      // This cast comes before any id is assigned, so a root of another type fails with
      // ClassCastException before a single lookup. No break can happen before id is set, which
      // keeps the read of id below well defined.
      LinearLayout ecertContainer = (LinearLayout) rootView;

      id = R.id.ecertDescription;
      TextView ecertDescription = ViewBindings.findChildViewById(rootView, id);
      if (ecertDescription == null) {
        break missingId;
      }

      id = R.id.ecertExpirationDate;
      TextView ecertExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (ecertExpirationDate == null) {
        break missingId;
      }

      id = R.id.ecertName;
      TextView ecertName = ViewBindings.findChildViewById(rootView, id);
      if (ecertName == null) {
        break missingId;
      }

      // Both the first and second arguments are the root, so rootView and ecertContainer hold one
      // object.
      return new ItemCardEcertBinding((LinearLayout) rootView, ecertContainer, ecertDescription,
          ecertExpirationDate, ecertName);
    }
    // Example: if ecertDescription is found but ecertExpirationDate is not, id equals
    // R.id.ecertExpirationDate here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
