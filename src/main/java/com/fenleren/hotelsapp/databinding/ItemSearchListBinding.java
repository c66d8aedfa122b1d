/*
 * Binds the item_search_list layout, a ConstraintLayout holding a check image and a text view, so
 * callers get both as typed fields. inflate builds the views and passes the root to bind, which
 * finds the two children by id in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class ItemSearchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with this id must be an AppCompatImageView or a subclass, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView rateTypeCheckedImageView;

  @NonNull
  public final TextView rateTypeTextView;

  private ItemSearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView rateTypeCheckedImageView, @NonNull TextView rateTypeTextView) {
    this.rootView = rootView;
    this.rateTypeCheckedImageView = rateTypeCheckedImageView;
    this.rateTypeTextView = rateTypeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached row without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and attaching
    // happens below only when requested.
    View root = inflater.inflate(R.layout.item_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchListBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.rateTypeCheckedImageView;
      AppCompatImageView rateTypeCheckedImageView = ViewBindings.findChildViewById(rootView, id);
      if (rateTypeCheckedImageView == null) {
        break missingId;
      }

      id = R.id.rateTypeTextView;
      TextView rateTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateTypeTextView == null) {
        break missingId;
      }

      // Both lookups succeeded; the root cast requires the layout's root to be a ConstraintLayout.
      return new ItemSearchListBinding((ConstraintLayout) rootView, rateTypeCheckedImageView,
          rateTypeTextView);
    }
    // If rateTypeCheckedImageView is missing, id is R.id.rateTypeCheckedImageView and the second
    // lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
