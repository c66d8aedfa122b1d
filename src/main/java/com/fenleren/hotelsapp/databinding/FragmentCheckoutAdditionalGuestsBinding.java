/*
 * Binds the fragment_checkout_additional_guests layout: a ConstraintLayout root holding a save
 * button, a nested scroll container and a rooms LinearLayout. inflate builds the tree and passes
 * it to bind, which fetches the three children by id in that order. bind returns a binding only
 * when all three are present; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;

public final class FragmentCheckoutAdditionalGuestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton checkoutAdditionalGuestsSaveBtn;

  @NonNull
  public final NestedScrollView guestScrollContainer;

  @NonNull
  public final LinearLayout roomsContainer;

  /**
   * Private; bind is its only caller and passes it only non-null views.
   */
  private FragmentCheckoutAdditionalGuestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton checkoutAdditionalGuestsSaveBtn,
      @NonNull NestedScrollView guestScrollContainer, @NonNull LinearLayout roomsContainer) {
    this.rootView = rootView;
    this.checkoutAdditionalGuestsSaveBtn = checkoutAdditionalGuestsSaveBtn;
    this.guestScrollContainer = guestScrollContainer;
    this.roomsContainer = roomsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutAdditionalGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, addView throws NullPointerException. The inflate
   * call uses attach false so that it returns the layout root, which is then added to parent by
   * hand.
   */
  @NonNull
  public static FragmentCheckoutAdditionalGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_checkout_additional_guests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutAdditionalGuestsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A break here skips the return, leaving id set to the lookup that failed; the code after the
    // block turns that id into the error message.
    missingId: {
      id = R.id.checkoutAdditionalGuestsSaveBtn;
      CustomButton checkoutAdditionalGuestsSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdditionalGuestsSaveBtn == null) {
        break missingId;
      }

      id = R.id.guestScrollContainer;
      NestedScrollView guestScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (guestScrollContainer == null) {
        break missingId;
      }

      id = R.id.roomsContainer;
      LinearLayout roomsContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomsContainer == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException when the given root is any other
      // view type.
      return new FragmentCheckoutAdditionalGuestsBinding((ConstraintLayout) rootView,
          checkoutAdditionalGuestsSaveBtn, guestScrollContainer, roomsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
