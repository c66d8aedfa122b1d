/*
 * Binds a loading row, a ConstraintLayout holding one ImageView for the spinner. inflate builds
 * the row and calls bind, which looks up that single child by id. If it is present, bind returns a
 * binding with both references. If it is absent, bind throws with the spinner id's resource name.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class ItemLoadSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView spinnerImageView;

  private ItemLoadSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView spinnerImageView) {
    this.rootView = rootView;
    this.spinnerImageView = spinnerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but no attach returns the row itself, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_load_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadSpinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.spinnerImageView;
      // The only lookup, so the exception below can only ever name spinnerImageView.
      ImageView spinnerImageView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerImageView == null) {
        break missingId;
      }

      return new ItemLoadSpinnerBinding((ConstraintLayout) rootView, spinnerImageView);
    }
    // Resolving the name is needed only on failure; the success path returns before reaching it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
