/*
 * Binds a layout whose root is a single CustomTextView, exposed both as getRoot and as
 * showGenericMessageLabel. bind has no children to search, so it only checks for null and casts.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ItemLabelRoomDisplayBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  /**
   * The same object as rootView, because the layout root is the label itself.
   */
  @NonNull
  public final CustomTextView showGenericMessageLabel;

  private ItemLabelRoomDisplayBinding(@NonNull CustomTextView rootView,
      @NonNull CustomTextView showGenericMessageLabel) {
    this.rootView = rootView;
    this.showGenericMessageLabel = showGenericMessageLabel;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelRoomDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelRoomDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the label, not parent, reaches bind.
    View root = inflater.inflate(R.layout.item_label_room_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelRoomDisplayBinding bind(@NonNull View rootView) {
    // The only failure this bind reports itself, since the label is the root and no child id can
    // be absent.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both the label and the root come from one cast; a root of another type throws
    // ClassCastException here.
    CustomTextView showGenericMessageLabel = (CustomTextView) rootView;
    return new ItemLabelRoomDisplayBinding((CustomTextView) rootView, showGenericMessageLabel);
  }
}
