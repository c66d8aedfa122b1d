/*
 * Wraps the item_phone_call_center layout, a ConstraintLayout root with description and number
 * text views. Both inflate overloads end in bind, which casts the root first and then looks up the
 * two children in order. It throws a NullPointerException naming the first missing id.
 * phoneContainer and getRoot return the same view.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

/**
 * Item layout of a call center phone
 */
public final class ItemPhoneCallCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout phoneContainer;

  @NonNull
  public final TextView phoneDescription;

  @NonNull
  public final TextView phoneNumber;

  private ItemPhoneCallCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout phoneContainer, @NonNull TextView phoneDescription,
      @NonNull TextView phoneNumber) {
    this.rootView = rootView;
    this.phoneContainer = phoneContainer;
    this.phoneDescription = phoneDescription;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneCallCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneCallCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflation, so a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.item_phone_call_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneCallCenterBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id to report it below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type throws ClassCastException
      // even if children are missing.
      ConstraintLayout phoneContainer = (ConstraintLayout) rootView;

      id = R.id.phone_description;
      TextView phoneDescription = ViewBindings.findChildViewById(rootView, id);
      if (phoneDescription == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      return new ItemPhoneCallCenterBinding((ConstraintLayout) rootView, phoneContainer,
          phoneDescription, phoneNumber);
    }
    // Example: if the description is found but the number is missing, id is left at
    // R.id.phone_number, whose name, in package:id/entry form, completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
