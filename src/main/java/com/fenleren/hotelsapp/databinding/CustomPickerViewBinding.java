/*
 * Holds direct references to the card-rooted picker layout: an arrow button, a title and a
 * description text view. The inflate overloads build the view tree from
 * R.layout.custom_picker_view and hand its root to bind. bind looks up each child by id once and
 * fails fast if any is absent, so callers can then use the public fields without further lookups.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class CustomPickerViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton customPickerArrow;

  @NonNull
  public final CustomTextView customPickerDescription;

  @NonNull
  public final CustomTextView customPickerTitle;

  private CustomPickerViewBinding(@NonNull CardView rootView,
      @NonNull ImageButton customPickerArrow, @NonNull CustomTextView customPickerDescription,
      @NonNull CustomTextView customPickerTitle) {
    this.rootView = rootView;
    this.customPickerArrow = customPickerArrow;
    this.customPickerDescription = customPickerDescription;
    this.customPickerTitle = customPickerTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the inflater build layout params for parent's
    // type without adding the view, and the view is added below only on request. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.custom_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPickerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.customPickerArrow;
      ImageButton customPickerArrow = ViewBindings.findChildViewById(rootView, id);
      if (customPickerArrow == null) {
        break missingId;
      }

      id = R.id.customPickerDescription;
      CustomTextView customPickerDescription = ViewBindings.findChildViewById(rootView, id);
      if (customPickerDescription == null) {
        break missingId;
      }

      id = R.id.customPickerTitle;
      CustomTextView customPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (customPickerTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException here.
      return new CustomPickerViewBinding((CardView) rootView, customPickerArrow,
          customPickerDescription, customPickerTitle);
    }
    // id still holds the value set just before the failed lookup, so a missing title reports the
    // resource name of R.id.customPickerTitle even though the arrow and description were found
    // earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
