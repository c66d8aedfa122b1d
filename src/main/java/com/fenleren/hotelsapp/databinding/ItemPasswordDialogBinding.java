/*
 * Wraps the item_password_dialog layout, a LinearLayout root with one required text view. inflate
 * builds the view tree, and bind checks for that child before casting the root.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

/**
 * Item layout of password dialog
 */
public final class ItemPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyDetailTextView;

  private ItemPasswordDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bodyDetailTextView) {
    this.rootView = rootView;
    this.bodyDetailTextView = bodyDetailTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, then attaches by hand. This keeps
    // the returned view the layout root for bind.
    View root = inflater.inflate(R.layout.item_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPasswordDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id to report it below.
    int id;
    missingId: {
      id = R.id.bodyDetailTextView;
      TextView bodyDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyDetailTextView == null) {
        break missingId;
      }

      // Reached only when the text view was found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemPasswordDialogBinding((LinearLayout) rootView, bodyDetailTextView);
    }
    // With a single lookup, id here is always R.id.bodyDetailTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
