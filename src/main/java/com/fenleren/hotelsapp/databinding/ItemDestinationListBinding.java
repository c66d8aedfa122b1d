/*
 * Wraps item_destination_list, exposing a row's name text, location label text and checked image
 * together with its ConstraintLayout root. inflate builds the tree and passes the root to bind.
 * bind finds the three children in order and either returns the holder or throws a
 * NullPointerException naming the first missing id. destinationContainer is not a separate view
 * but the root itself.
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

public final class ItemDestinationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout destinationContainer;

  @NonNull
  public final TextView locationLabelTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final AppCompatImageView rateTypeCheckedImageView;

  private ItemDestinationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout destinationContainer, @NonNull TextView locationLabelTextView,
      @NonNull TextView nameTextView, @NonNull AppCompatImageView rateTypeCheckedImageView) {
    this.rootView = rootView;
    this.destinationContainer = destinationContainer;
    this.locationLabelTextView = locationLabelTextView;
    this.nameTextView = nameTextView;
    this.rateTypeCheckedImageView = rateTypeCheckedImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDestinationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout params are not resolved from any container, and the row
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDestinationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_destination_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDestinationListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The cast runs first, before any id is set, so a root that is not a ConstraintLayout throws
      // ClassCastException at once rather than reaching the missing-id message.
      ConstraintLayout destinationContainer = (ConstraintLayout) rootView;

      id = R.id.locationLabelTextView;
      TextView locationLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationLabelTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // This is the last lookup, so its id appears in the error only when the name and location
      // texts were both found.
      id = R.id.rateTypeCheckedImageView;
      AppCompatImageView rateTypeCheckedImageView = ViewBindings.findChildViewById(rootView, id);
      if (rateTypeCheckedImageView == null) {
        break missingId;
      }

      return new ItemDestinationListBinding((ConstraintLayout) rootView, destinationContainer,
          locationLabelTextView, nameTextView, rateTypeCheckedImageView);
    }
    // The only way to reach this line is a break, and each break follows an id assignment, so id
    // always names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
