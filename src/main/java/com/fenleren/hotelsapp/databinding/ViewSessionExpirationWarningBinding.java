/*
 * Wraps the session-expiration warning layout, keeping typed references to its warning image and
 * text. The inflate overloads build the tree and pass its root to bind, which finds both children
 * by ID; the root itself is exposed both through getRoot() and as alertDialog.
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

public final class ViewSessionExpirationWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind sets it to the root, so it is the same object rootView holds.
   */
  @NonNull
  public final ConstraintLayout alertDialog;

  @NonNull
  public final ImageView sessionWarningImageView;

  @NonNull
  public final TextView sessionWarningTextView;

  private ViewSessionExpirationWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertDialog, @NonNull ImageView sessionWarningImageView,
      @NonNull TextView sessionWarningTextView) {
    this.rootView = rootView;
    this.alertDialog = alertDialog;
    this.sessionWarningImageView = sessionWarningImageView;
    this.sessionWarningTextView = sessionWarningTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSessionExpirationWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSessionExpirationWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so layout params come from the parent without adding the view; the next step
    // adds it on request, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_session_expiration_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSessionExpirationWarningBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    ConstraintLayout alertDialog = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when both children exist.
    int id;
    // A break leaves with id naming the missing child; if the image view is absent, id is
    // R.id.sessionWarningImageView and the text view is never checked.
    missingId: {
      id = R.id.sessionWarningImageView;
      ImageView sessionWarningImageView = ViewBindings.findChildViewById(rootView, id);
      if (sessionWarningImageView == null) {
        break missingId;
      }

      id = R.id.sessionWarningTextView;
      TextView sessionWarningTextView = ViewBindings.findChildViewById(rootView, id);
      if (sessionWarningTextView == null) {
        break missingId;
      }

      return new ViewSessionExpirationWarningBinding((ConstraintLayout) rootView, alertDialog,
          sessionWarningImageView, sessionWarningTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
