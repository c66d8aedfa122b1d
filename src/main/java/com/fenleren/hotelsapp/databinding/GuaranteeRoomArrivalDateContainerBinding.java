/*
 * Binds the guaranteed-arrival-date container layout: a ConstraintLayout root with a text view and
 * an image view. Either inflate overload inflates the layout and passes the root to bind. bind
 * resolves contacUsLabelTextView and then messageImageView. It throws a NullPointerException
 * naming the first absent view, or returns an instance holding the root and both children.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class GuaranteeRoomArrivalDateContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView contacUsLabelTextView;

  @NonNull
  public final AppCompatImageView messageImageView;

  /**
   * Reached only from bind, after both lookups have succeeded.
   */
  private GuaranteeRoomArrivalDateContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView contacUsLabelTextView,
      @NonNull AppCompatImageView messageImageView) {
    this.rootView = rootView;
    this.contacUsLabelTextView = contacUsLabelTextView;
    this.messageImageView = messageImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuaranteeRoomArrivalDateContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuaranteeRoomArrivalDateContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, not the parent.
    // Attaching, when requested, is done on the next line.
    View root = inflater.inflate(R.layout.guarantee_room_arrival_date_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuaranteeRoomArrivalDateContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If contacUsLabelTextView is missing, the block is left before messageImageView is looked up,
    // and id names the text view.
    missingId: {
      id = R.id.contacUsLabelTextView;
      CustomTextView contacUsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (contacUsLabelTextView == null) {
        break missingId;
      }

      id = R.id.messageImageView;
      AppCompatImageView messageImageView = ViewBindings.findChildViewById(rootView, id);
      if (messageImageView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new GuaranteeRoomArrivalDateContainerBinding((ConstraintLayout) rootView,
          contacUsLabelTextView, messageImageView);
    }
    // Resolves the stored id to its "package:id/name" form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
