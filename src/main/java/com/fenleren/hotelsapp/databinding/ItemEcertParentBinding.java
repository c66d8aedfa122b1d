/*
 * Wraps item_ecert_parent, which holds an arrow image and a name text under a ConstraintLayout
 * root. The two inflate overloads build the layout and pass it to bind. bind looks up both views
 * and returns the holder, or throws a NullPointerException naming the first missing id.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class ItemEcertParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView ecertNameTextView;

  private ItemEcertParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull TextView ecertNameTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.ecertNameTextView = ecertNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEcertParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEcertParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent feeds the root's layout params only. With attachToParent true, the addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ecert_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcertParentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The arrow is checked before the name text, so a layout missing both reports arrowImageView.
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.ecertNameTextView;
      TextView ecertNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (ecertNameTextView == null) {
        break missingId;
      }

      // The cast happens after both lookups; a root of another class throws ClassCastException
      // here.
      return new ItemEcertParentBinding((ConstraintLayout) rootView, arrowImageView,
          ecertNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
