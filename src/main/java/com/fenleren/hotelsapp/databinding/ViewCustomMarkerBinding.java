/*
 * Wraps the view_custom_marker layout: a ConstraintLayout root holding a marker ImageView and a
 * position TextView. Both inflate overloads produce the root detached and pass it to bind. bind
 * finds the two children by id, image first, and returns a holder with both. If a child cannot be
 * found it throws instead, naming the first missing id.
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

public final class ViewCustomMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView customMarkerImageView;

  @NonNull
  public final TextView positionTextView;

  /**
   * Private; instances are built only by bind, once both children were found.
   */
  private ViewCustomMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customMarkerImageView, @NonNull TextView positionTextView) {
    this.rootView = rootView;
    this.customMarkerImageView = customMarkerImageView;
    this.positionTextView = positionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is the layout root; addView attaches it
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_custom_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomMarkerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // A null lookup breaks out of this block with id set to the failing id; success leaves through
    // the return inside the block.
    missingId: {
      id = R.id.customMarkerImageView;
      ImageView customMarkerImageView = ViewBindings.findChildViewById(rootView, id);
      if (customMarkerImageView == null) {
        break missingId;
      }

      id = R.id.positionTextView;
      TextView positionTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionTextView == null) {
        break missingId;
      }

      return new ViewCustomMarkerBinding((ConstraintLayout) rootView, customMarkerImageView,
          positionTextView);
    }
    // For example, if the image is found but positionTextView is not, id is R.id.positionTextView
    // and the exception message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
