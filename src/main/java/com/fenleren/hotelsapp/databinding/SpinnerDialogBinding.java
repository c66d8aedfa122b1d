/*
 * Binds the spinner_dialog layout: a FrameLayout root holding one ImageView that is looked up by
 * ID.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class SpinnerDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView spinnerView;

  private SpinnerDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView spinnerView) {
    this.rootView = rootView;
    this.spinnerView = spinnerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below so that bind receives the FrameLayout root and not parent.
    View root = inflater.inflate(R.layout.spinner_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDialogBinding bind(@NonNull View rootView) {
    // Holds the single ID searched, so that a failure can name it.
    int id;
    missingId: {
      id = R.id.spinnerView;
      ImageView spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new SpinnerDialogBinding((FrameLayout) rootView, spinnerView);
    }
    // Reached only when spinnerView is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
