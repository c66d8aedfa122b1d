/*
 * Gives typed access to the four child views of the checkout optional component layout: title,
 * subtitle, error message and an icon. inflate builds the tree from
 * R.layout.checkout_optional_component_view and passes its root to bind, which can also wrap an
 * existing tree. bind finds the views by ID in field order and throws on the first one that is
 * absent, so every field of a returned binding is set.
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

public final class CheckoutOptionalComponentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView checkoutOptionalComponentErrorMessage;

  @NonNull
  public final AppCompatImageView checkoutOptionalComponentIcon;

  @NonNull
  public final CustomTextView checkoutOptionalComponentSubTitle;

  @NonNull
  public final CustomTextView checkoutOptionalComponentTitle;

  /**
   * Called only from bind, after the four lookups succeed.
   */
  private CheckoutOptionalComponentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView checkoutOptionalComponentErrorMessage,
      @NonNull AppCompatImageView checkoutOptionalComponentIcon,
      @NonNull CustomTextView checkoutOptionalComponentSubTitle,
      @NonNull CustomTextView checkoutOptionalComponentTitle) {
    this.rootView = rootView;
    this.checkoutOptionalComponentErrorMessage = checkoutOptionalComponentErrorMessage;
    this.checkoutOptionalComponentIcon = checkoutOptionalComponentIcon;
    this.checkoutOptionalComponentSubTitle = checkoutOptionalComponentSubTitle;
    this.checkoutOptionalComponentTitle = checkoutOptionalComponentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutOptionalComponentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): nothing is attached and the root gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutOptionalComponentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root stays the layout's own root; a given parent still supplies the
    // LayoutParams.
    View root = inflater.inflate(R.layout.checkout_optional_component_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutOptionalComponentViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so a break reports the view just tried. If the icon is
      // missing, the error message view was found and id is R.id.checkoutOptionalComponentIcon.
      id = R.id.checkoutOptionalComponentErrorMessage;
      CustomTextView checkoutOptionalComponentErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (checkoutOptionalComponentErrorMessage == null) {
        break missingId;
      }

      id = R.id.checkoutOptionalComponentIcon;
      AppCompatImageView checkoutOptionalComponentIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkoutOptionalComponentIcon == null) {
        break missingId;
      }

      id = R.id.checkoutOptionalComponentSubTitle;
      CustomTextView checkoutOptionalComponentSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutOptionalComponentSubTitle == null) {
        break missingId;
      }

      id = R.id.checkoutOptionalComponentTitle;
      CustomTextView checkoutOptionalComponentTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutOptionalComponentTitle == null) {
        break missingId;
      }

      // Only reached when all four views exist; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new CheckoutOptionalComponentViewBinding((ConstraintLayout) rootView,
          checkoutOptionalComponentErrorMessage, checkoutOptionalComponentIcon,
          checkoutOptionalComponentSubTitle, checkoutOptionalComponentTitle);
    }
    // The package:id/name resource name makes the message identify the view, for the example above
    // ending in id/checkoutOptionalComponentIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
