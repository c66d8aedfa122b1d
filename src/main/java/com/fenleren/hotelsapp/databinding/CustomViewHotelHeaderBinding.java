/*
 * Wraps the custom_view_hotel_header layout, whose ConstraintLayout root contains a container that
 * is itself bound with ItemOptionalMessageBinding. inflate creates the tree and passes its root to
 * bind. bind finds the container by id and hands it to the nested binding, which handles the
 * container's own children.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class CustomViewHotelHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding object, not the container view itself.
   */
  @NonNull
  public final ItemOptionalMessageBinding optionalMessageContainer;

  private CustomViewHotelHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemOptionalMessageBinding optionalMessageContainer) {
    this.rootView = rootView;
    this.optionalMessageContainer = optionalMessageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewHotelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewHotelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_hotel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewHotelHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is checked here; a missing container exits the block and the message names
    // optionalMessageContainer.
    missingId: {
      id = R.id.optionalMessageContainer;
      View optionalMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionalMessageContainer == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here and reaches the caller of this
      // bind.
      ItemOptionalMessageBinding binding_optionalMessageContainer = ItemOptionalMessageBinding.bind(optionalMessageContainer);

      return new CustomViewHotelHeaderBinding((ConstraintLayout) rootView,
          binding_optionalMessageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
