/*
 * Wraps the item_optional_message layout, a ConstraintLayout root holding an image and a
 * CollapsibleTextView. Both inflate overloads funnel into bind, which looks up the two children by
 * id in order. It builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import com.fenleren.hotelsapp.common.view.components.CollapsibleTextView;

public final class ItemOptionalMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView optionalMessageImageView;

  @NonNull
  public final CollapsibleTextView optionalMessageTextView;

  private ItemOptionalMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView optionalMessageImageView,
      @NonNull CollapsibleTextView optionalMessageTextView) {
    this.rootView = rootView;
    this.optionalMessageImageView = optionalMessageImageView;
    this.optionalMessageTextView = optionalMessageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionalMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root keeps no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is done by hand below, so bind always receives
    // the layout's own root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_optional_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionalMessageBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id to report it below.
    int id;
    missingId: {
      id = R.id.optionalMessageImageView;
      AppCompatImageView optionalMessageImageView = ViewBindings.findChildViewById(rootView, id);
      if (optionalMessageImageView == null) {
        break missingId;
      }

      id = R.id.optionalMessageTextView;
      CollapsibleTextView optionalMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionalMessageTextView == null) {
        break missingId;
      }

      return new ItemOptionalMessageBinding((ConstraintLayout) rootView, optionalMessageImageView,
          optionalMessageTextView);
    }
    // Example: if only the text view is absent, id still holds R.id.optionalMessageTextView from
    // the second step, so its resource name, in package:id/entry form, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
