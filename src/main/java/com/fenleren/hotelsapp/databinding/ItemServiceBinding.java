/*
 * Binds the item_service layout, a LinearLayout root holding a divider view and an
 * AppCompatImageView. inflate builds the views and passes the root to bind, which finds both
 * children by id and either returns the binding or throws, naming the first missing id.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class ItemServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView serviceImageView;

  private ItemServiceBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
      @NonNull AppCompatImageView serviceImageView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.serviceImageView = serviceImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent only supplies layout params, and attaching happens below
    // only when requested.
    View root = inflater.inflate(R.layout.item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.serviceImageView;
      AppCompatImageView serviceImageView = ViewBindings.findChildViewById(rootView, id);
      if (serviceImageView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast comes after both lookups, so a missing child is
      // reported before a wrong root type.
      return new ItemServiceBinding((LinearLayout) rootView, dividerView, serviceImageView);
    }
    // If serviceImageView is missing, id was last set to R.id.serviceImageView, and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
