/*
 * Wraps the snackbar layout, keeping typed references to its title, body and button views, all of
 * the same custom text view type. The inflate overloads build the tree and pass its root to bind,
 * which looks them up by ID in the order body, button, title and builds the binding only when all
 * three are found.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ViewSnackbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView snackBodyTextView;

  @NonNull
  public final CustomTextView snackButton;

  @NonNull
  public final CustomTextView snackTitleTextView;

  private ViewSnackbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView snackBodyTextView, @NonNull CustomTextView snackButton,
      @NonNull CustomTextView snackTitleTextView) {
    this.rootView = rootView;
    this.snackBodyTextView = snackBodyTextView;
    this.snackButton = snackButton;
    this.snackTitleTextView = snackTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params; adding it happens next when
    // asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSnackbarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A break exits with id naming the first missing view, so a layout lacking both button and
    // title reports only the button.
    missingId: {
      id = R.id.snackBodyTextView;
      CustomTextView snackBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (snackBodyTextView == null) {
        break missingId;
      }

      id = R.id.snackButton;
      CustomTextView snackButton = ViewBindings.findChildViewById(rootView, id);
      if (snackButton == null) {
        break missingId;
      }

      id = R.id.snackTitleTextView;
      CustomTextView snackTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (snackTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewSnackbarBinding((ConstraintLayout) rootView, snackBodyTextView, snackButton,
          snackTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
