/*
 * Binds the amenity item layout, a ConstraintLayout root with an ImageView and a TextView inside.
 * bind treats the root as the amenityContainer field, then finds the image and the text in that
 * order, throwing a NullPointerException with the name of the first one missing. The inflate
 * overloads produce the root and pass it to bind.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

/**
 * amenityContainer and getRoot return the same view object.
 */
public final class ItemAmenityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout amenityContainer;

  @NonNull
  public final ImageView amenityImageView;

  @NonNull
  public final TextView amenityTextView;

  private ItemAmenityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout amenityContainer, @NonNull ImageView amenityImageView,
      @NonNull TextView amenityTextView) {
    this.rootView = rootView;
    this.amenityContainer = amenityContainer;
    this.amenityImageView = amenityImageView;
    this.amenityTextView = amenityTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmenityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater fit layout parameters to it without
    // adding the view yet.
    View root = inflater.inflate(R.layout.item_amenity, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmenityBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // The container is the root, cast first, so a wrong root type throws ClassCastException
      // before either child lookup. id is still unassigned at this point, but no break can happen
      // before the next assignment, so id is always set when the error path reads it.
      ConstraintLayout amenityContainer = (ConstraintLayout) rootView;

      id = R.id.amenityImageView;
      ImageView amenityImageView = ViewBindings.findChildViewById(rootView, id);
      if (amenityImageView == null) {
        break missingId;
      }

      id = R.id.amenityTextView;
      TextView amenityTextView = ViewBindings.findChildViewById(rootView, id);
      if (amenityTextView == null) {
        break missingId;
      }

      // Reached only with both children found; the root is passed twice, once as root and once as
      // container.
      return new ItemAmenityBinding((ConstraintLayout) rootView, amenityContainer, amenityImageView,
          amenityTextView);
    }
    // For example, if only amenityTextView is absent, the image lookup succeeded, id was then set
    // to amenityTextView's id, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
