/*
 * Binds item_snackbar_offline, a LinearLayout root that is also exposed as snackBarContainer,
 * holding one TextView. bind casts the root first, then looks up the text view, and returns the
 * binding or throws a NullPointerException carrying the missing id's resource name.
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

public final class ItemSnackbarOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout snackBarContainer;

  @NonNull
  public final TextView snackBarTextView;

  private ItemSnackbarOfflineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout snackBarContainer, @NonNull TextView snackBarTextView) {
    this.rootView = rootView;
    this.snackBarContainer = snackBarContainer;
    this.snackBarTextView = snackBarTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSnackbarOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached view without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSnackbarOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent only supplies layout params, and attaching happens below
    // only when requested.
    View root = inflater.inflate(R.layout.item_snackbar_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSnackbarOfflineBinding bind(@NonNull View rootView) {
    // Cast before the labeled block, so a root that is not a LinearLayout fails with
    // ClassCastException before the text view is looked up.
    LinearLayout snackBarContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.snackBarTextView;
      TextView snackBarTextView = ViewBindings.findChildViewById(rootView, id);
      if (snackBarTextView == null) {
        break missingId;
      }

      return new ItemSnackbarOfflineBinding((LinearLayout) rootView, snackBarContainer,
          snackBarTextView);
    }
    // Only the text view can be missing, so the message always names R.id.snackBarTextView when
    // this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
