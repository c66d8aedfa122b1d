/*
 * Binds the custom_view_reservation_number layout. inflate creates the ConstraintLayout tree, and
 * bind resolves four required children (a divider, an icon, the number text and its title) into
 * final fields alongside the root. containerReservationNumber is the root cast, not a separate
 * child, so it and getRoot return one object. If any child is absent, binding throws a
 * NullPointerException naming the first absent id, and no partial binding is returned.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class CustomViewReservationNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerReservationNumber;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerReservationNumberInfoImageView;

  @NonNull
  public final AppCompatImageView iconReservationNumberImageView;

  @NonNull
  public final TextView reservationNumberTextView;

  @NonNull
  public final CustomTextView titleReservationNumberTextView;

  private CustomViewReservationNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerReservationNumber,
      @NonNull View dividerReservationNumberInfoImageView,
      @NonNull AppCompatImageView iconReservationNumberImageView,
      @NonNull TextView reservationNumberTextView,
      @NonNull CustomTextView titleReservationNumberTextView) {
    this.rootView = rootView;
    this.containerReservationNumber = containerReservationNumber;
    this.dividerReservationNumberInfoImageView = dividerReservationNumberInfoImageView;
    this.iconReservationNumberImageView = iconReservationNumberImageView;
    this.reservationNumberTextView = reservationNumberTextView;
    this.titleReservationNumberTextView = titleReservationNumberTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewReservationNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewReservationNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater take layout params from the parent without attaching the
    // root, because attachment is done by hand below. With attachToParent true, the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.custom_view_reservation_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewReservationNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails here with a ClassCastException
      // before any child is checked.
      ConstraintLayout containerReservationNumber = (ConstraintLayout) rootView;

      id = R.id.dividerReservationNumberInfoImageView;
      View dividerReservationNumberInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (dividerReservationNumberInfoImageView == null) {
        break missingId;
      }

      id = R.id.iconReservationNumberImageView;
      // Lookups run in declaration order. If both the icon and the number text are absent, only
      // the icon's id is reported, because the break happens at the first miss.
      AppCompatImageView iconReservationNumberImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconReservationNumberImageView == null) {
        break missingId;
      }

      id = R.id.reservationNumberTextView;
      TextView reservationNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationNumberTextView == null) {
        break missingId;
      }

      id = R.id.titleReservationNumberTextView;
      CustomTextView titleReservationNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleReservationNumberTextView == null) {
        break missingId;
      }

      return new CustomViewReservationNumberBinding((ConstraintLayout) rootView,
          containerReservationNumber, dividerReservationNumberInfoImageView,
          iconReservationNumberImageView, reservationNumberTextView, titleReservationNumberTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into a readable name, for example one ending in
    // id/titleReservationNumberTextView, so the message shows the entry rather than a bare
    // integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
