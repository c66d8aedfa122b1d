/*
 * Binds the room special-request layout: a ConstraintLayout root with one RecyclerView and one
 * save button. Either inflate overload inflates the layout and passes its root to bind. bind looks
 * up the recycler first and then the button. It throws a NullPointerException naming the first one
 * absent, or returns an instance holding the root and both children.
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

public final class FragmentRoomSpecialRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView checkoutRoomSpecialRequestRecycler;

  @NonNull
  public final CustomButton checkoutRoomSpecialRequestSave;

  private FragmentRoomSpecialRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView checkoutRoomSpecialRequestRecycler,
      @NonNull CustomButton checkoutRoomSpecialRequestSave) {
    this.rootView = rootView;
    this.checkoutRoomSpecialRequestRecycler = checkoutRoomSpecialRequestRecycler;
    this.checkoutRoomSpecialRequestSave = checkoutRoomSpecialRequestSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomSpecialRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomSpecialRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is this layout's root. When
    // attachToParent is true it is added manually, and a null parent then throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_room_special_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomSpecialRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is set before each lookup. A break therefore carries the id of the view that was not
    // found to the error message below.
    missingId: {
      id = R.id.checkoutRoomSpecialRequestRecycler;
      RecyclerView checkoutRoomSpecialRequestRecycler = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRoomSpecialRequestRecycler == null) {
        break missingId;
      }

      id = R.id.checkoutRoomSpecialRequestSave;
      CustomButton checkoutRoomSpecialRequestSave = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRoomSpecialRequestSave == null) {
        break missingId;
      }

      // Reached only when both lookups have succeeded. The cast throws ClassCastException for a
      // root of any other type.
      return new FragmentRoomSpecialRequestBinding((ConstraintLayout) rootView,
          checkoutRoomSpecialRequestRecycler, checkoutRoomSpecialRequestSave);
    }
    // The message uses the resource name, for example
    // "<package>:id/checkoutRoomSpecialRequestSave", rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
