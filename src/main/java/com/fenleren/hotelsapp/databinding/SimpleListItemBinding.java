/*
 * Binds the simple_list_item layout, whose root is itself the CustomTextView, so there are no
 * child lookups and no missing-ID path.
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

import java.util.Objects;

public final class SimpleListItemBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  @NonNull
  public final CustomTextView optionValue;

  private SimpleListItemBinding(@NonNull CustomTextView rootView,
      @NonNull CustomTextView optionValue) {
    this.rootView = rootView;
    this.optionValue = optionValue;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind gets the text view rather than parent.
    View root = inflater.inflate(R.layout.simple_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView before any cast.
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the root is not a CustomTextView.
    CustomTextView optionValue = (CustomTextView) rootView;
    return new SimpleListItemBinding((CustomTextView) rootView, optionValue);
  }
}
