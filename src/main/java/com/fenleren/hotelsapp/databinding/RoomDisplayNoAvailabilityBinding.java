/*
 * Wraps a LinearLayout-rooted layout in an object with typed references to its button, icon,
 * message and title views. inflate builds the tree and delegates to bind, which resolves the four
 * child IDs in order and stops at the first one that is missing. The root itself is cast rather
 * than searched for, so roomDisplayNoAvailabilityView and getRoot return the same LinearLayout.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class RoomDisplayNoAvailabilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton rdNoAvailBtn;

  @NonNull
  public final AppCompatImageView rdNoAvailIcon;

  @NonNull
  public final CustomTextView rdNoAvailMessage;

  @NonNull
  public final CustomTextView rdNoAvailTitle;

  @NonNull
  public final LinearLayout roomDisplayNoAvailabilityView;

  /**
   * Private, so instances come only from bind, after every reference has been found.
   */
  private RoomDisplayNoAvailabilityBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton rdNoAvailBtn, @NonNull AppCompatImageView rdNoAvailIcon,
      @NonNull CustomTextView rdNoAvailMessage, @NonNull CustomTextView rdNoAvailTitle,
      @NonNull LinearLayout roomDisplayNoAvailabilityView) {
    this.rootView = rootView;
    this.rdNoAvailBtn = rdNoAvailBtn;
    this.rdNoAvailIcon = rdNoAvailIcon;
    this.rdNoAvailMessage = rdNoAvailMessage;
    this.rdNoAvailTitle = rdNoAvailTitle;
    this.roomDisplayNoAvailabilityView = roomDisplayNoAvailabilityView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDisplayNoAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDisplayNoAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens separately below, so
    // the root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.room_display_no_availability, parent, false);
    // Setting attachToParent to true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDisplayNoAvailabilityBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, which the error path below turns into a resource
    // name.
    int id;
    missingId: {
      id = R.id.rdNoAvailBtn;
      CustomButton rdNoAvailBtn = ViewBindings.findChildViewById(rootView, id);
      if (rdNoAvailBtn == null) {
        break missingId;
      }

      id = R.id.rdNoAvailIcon;
      AppCompatImageView rdNoAvailIcon = ViewBindings.findChildViewById(rootView, id);
      if (rdNoAvailIcon == null) {
        break missingId;
      }

      id = R.id.rdNoAvailMessage;
      CustomTextView rdNoAvailMessage = ViewBindings.findChildViewById(rootView, id);
      if (rdNoAvailMessage == null) {
        break missingId;
      }

      id = R.id.rdNoAvailTitle;
      CustomTextView rdNoAvailTitle = ViewBindings.findChildViewById(rootView, id);
      if (rdNoAvailTitle == null) {
        break missingId;
      }

      // The root has this ID itself, and findChildViewById only searches below the root, so the
      // root is cast. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout roomDisplayNoAvailabilityView = (LinearLayout) rootView;

      return new RoomDisplayNoAvailabilityBinding((LinearLayout) rootView, rdNoAvailBtn,
          rdNoAvailIcon, rdNoAvailMessage, rdNoAvailTitle, roomDisplayNoAvailabilityView);
    }
    // Example: if rdNoAvailIcon is absent, the block breaks with id set to it, and the message
    // names only that view, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
