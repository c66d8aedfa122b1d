/*
 * Binds the room-preferences layout: a ConstraintLayout root with a RecyclerView of rooms and a
 * save button. inflate inflates the layout and calls bind. bind resolves the two children in order
 * and throws a NullPointerException naming the first one not found. The returned object keeps the
 * root and both children as final fields.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;

public final class FragmentRoomPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView checkoutRoomPreferencesRooms;

  @NonNull
  public final CustomButton checkoutRoomPreferencesSave;

  private FragmentRoomPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView checkoutRoomPreferencesRooms,
      @NonNull CustomButton checkoutRoomPreferencesSave) {
    this.rootView = rootView;
    this.checkoutRoomPreferencesRooms = checkoutRoomPreferencesRooms;
    this.checkoutRoomPreferencesSave = checkoutRoomPreferencesSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root's layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step, so bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_room_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomPreferencesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkoutRoomPreferencesRooms;
      RecyclerView checkoutRoomPreferencesRooms = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRoomPreferencesRooms == null) {
        break missingId;
      }

      // Reached only when the recycler was found. If the save button is missing, its id stays in
      // id for the error message.
      id = R.id.checkoutRoomPreferencesSave;
      CustomButton checkoutRoomPreferencesSave = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRoomPreferencesSave == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentRoomPreferencesBinding((ConstraintLayout) rootView,
          checkoutRoomPreferencesRooms, checkoutRoomPreferencesSave);
    }
    // Runs only after a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
