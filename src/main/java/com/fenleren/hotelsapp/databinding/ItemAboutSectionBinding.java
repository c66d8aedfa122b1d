/*
 * Binds the about-section item layout, a ConstraintLayout root holding a TextView and an
 * ImageView. bind looks up the two children, reuses the root as the itemOptionContainer field, and
 * throws a NullPointerException naming the first child it cannot find. Both inflate overloads end
 * in bind.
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

/**
 * rootView and itemOptionContainer always refer to the same view object.
 */
public final class ItemAboutSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemNameTextView;

  @NonNull
  public final ConstraintLayout itemOptionContainer;

  @NonNull
  public final ImageView redArrowImageView;

  private ItemAboutSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemNameTextView, @NonNull ConstraintLayout itemOptionContainer,
      @NonNull ImageView redArrowImageView) {
    this.rootView = rootView;
    this.itemNameTextView = itemNameTextView;
    this.itemOptionContainer = itemOptionContainer;
    this.redArrowImageView = redArrowImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attach false lets its layout parameters apply, while the caller's
    // flag alone decides whether the view is added.
    View root = inflater.inflate(R.layout.item_about_section, parent, false);
    // A true flag with a null parent throws, because addView is then called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutSectionBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.itemNameTextView;
      TextView itemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTextView == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and cannot trigger the
      // missing-view error. The cast runs before the arrow lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException before that search.
      ConstraintLayout itemOptionContainer = (ConstraintLayout) rootView;

      id = R.id.redArrowImageView;
      ImageView redArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (redArrowImageView == null) {
        break missingId;
      }

      return new ItemAboutSectionBinding((ConstraintLayout) rootView, itemNameTextView,
          itemOptionContainer, redArrowImageView);
    }
    // id now holds whichever of the two child ids was not found, turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
