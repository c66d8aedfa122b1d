/*
 * Wraps the special-request item layout, a ConstraintLayout root with a counter, an editable
 * input, a title and a label. Either inflate overload produces the root view and passes it to
 * bind. bind finds each child by id in a fixed order and builds the holder only when all four are
 * present. Otherwise it throws, naming the first absent id.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ItemCheckoutRoomSpecialRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView roomSpecialRequestItemCounter;

  /**
   * This is the only field typed as an editable view. The view under this id must be an
   * AppCompatEditText or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText roomSpecialRequestItemInput;

  @NonNull
  public final AppCompatTextView roomSpecialRequestItemTitle;

  @NonNull
  public final CustomTextView roomSpecialRequestLabel;

  private ItemCheckoutRoomSpecialRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView roomSpecialRequestItemCounter,
      @NonNull AppCompatEditText roomSpecialRequestItemInput,
      @NonNull AppCompatTextView roomSpecialRequestItemTitle,
      @NonNull CustomTextView roomSpecialRequestLabel) {
    this.rootView = rootView;
    this.roomSpecialRequestItemCounter = roomSpecialRequestItemCounter;
    this.roomSpecialRequestItemInput = roomSpecialRequestItemInput;
    this.roomSpecialRequestItemTitle = roomSpecialRequestItemTitle;
    this.roomSpecialRequestLabel = roomSpecialRequestLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutRoomSpecialRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutRoomSpecialRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this item's root and not the parent. Any
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_checkout_room_special_request, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutRoomSpecialRequestBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here, and id is left naming the view that was missing.
    missingId: {
      id = R.id.roomSpecialRequestItemCounter;
      AppCompatTextView roomSpecialRequestItemCounter = ViewBindings.findChildViewById(rootView, id);
      if (roomSpecialRequestItemCounter == null) {
        break missingId;
      }

      id = R.id.roomSpecialRequestItemInput;
      AppCompatEditText roomSpecialRequestItemInput = ViewBindings.findChildViewById(rootView, id);
      if (roomSpecialRequestItemInput == null) {
        break missingId;
      }

      id = R.id.roomSpecialRequestItemTitle;
      AppCompatTextView roomSpecialRequestItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomSpecialRequestItemTitle == null) {
        break missingId;
      }

      id = R.id.roomSpecialRequestLabel;
      CustomTextView roomSpecialRequestLabel = ViewBindings.findChildViewById(rootView, id);
      if (roomSpecialRequestLabel == null) {
        break missingId;
      }

      // The root is cast only at this point, after all four lookups. A missing child is therefore
      // reported before a wrong root type is detected.
      return new ItemCheckoutRoomSpecialRequestBinding((ConstraintLayout) rootView,
          roomSpecialRequestItemCounter, roomSpecialRequestItemInput, roomSpecialRequestItemTitle,
          roomSpecialRequestLabel);
    }
    // Example: if only roomSpecialRequestLabel is absent, the first three lookups pass and id ends
    // on R.id.roomSpecialRequestLabel. getResourceName turns that into the package:type/entry name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
