/*
 * Gives typed access to the item_guest_room_editable layout: three CustomInputLayout fields for
 * name, surname and rewards number under a LinearLayout root. Both inflate overloads hand the view
 * to bind, and bind requires all three ids before it calls the private constructor.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomInputLayout;

/**
 * <p>Guest item room display editable item.</p>
 */
public final class ItemGuestRoomEditableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CustomInputLayout. Code that needs the text must go through that component.
   */
  @NonNull
  public final CustomInputLayout nameEditText;

  @NonNull
  public final CustomInputLayout rewardsNumberEditText;

  @NonNull
  public final CustomInputLayout surnameEditText;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private ItemGuestRoomEditableBinding(@NonNull LinearLayout rootView,
      @NonNull CustomInputLayout nameEditText,
      @NonNull CustomInputLayout rewardsNumberEditText,
      @NonNull CustomInputLayout surnameEditText) {
    this.rootView = rootView;
    this.nameEditText = nameEditText;
    this.rewardsNumberEditText = rewardsNumberEditText;
    this.surnameEditText = surnameEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuestRoomEditableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuestRoomEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to get its layout parameters. When attachToParent is true,
    // the parent is then used directly and must be non-null.
    View root = inflater.inflate(R.layout.item_guest_room_editable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuestRoomEditableBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order name, rewards number, surname. The first missing one breaks out
    // with id set to it, so a layout missing both rewardsNumberEditText and surnameEditText
    // reports only rewardsNumberEditText.
    missingId: {
      id = R.id.nameEditText;
      CustomInputLayout nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.rewardsNumberEditText;
      CustomInputLayout rewardsNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (rewardsNumberEditText == null) {
        break missingId;
      }

      id = R.id.surnameEditText;
      CustomInputLayout surnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (surnameEditText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. That happens only
      // after all three children were found.
      return new ItemGuestRoomEditableBinding((LinearLayout) rootView, nameEditText,
          rewardsNumberEditText, surnameEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
