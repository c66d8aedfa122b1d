/*
 * Gives typed access to the views of the item_more_menu layout. inflate builds the view tree and
 * passes its root to bind, which looks up each required child by id and returns a holder whose
 * fields never change, or throws an exception that names the first missing id. The root
 * ConstraintLayout also serves as moreOptionContainer.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class ItemMoreMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconOptionImageView;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching its
   * children.
   */
  @NonNull
  public final ConstraintLayout moreOptionContainer;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView redArrowImageView;

  @NonNull
  public final TextView unreadNotification;

  private ItemMoreMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconOptionImageView,
      @NonNull ConstraintLayout moreOptionContainer, @NonNull TextView nameTextView,
      @NonNull ImageView redArrowImageView, @NonNull TextView unreadNotification) {
    this.rootView = rootView;
    this.iconOptionImageView = iconOptionImageView;
    this.moreOptionContainer = moreOptionContainer;
    this.nameTextView = nameTextView;
    this.redArrowImageView = redArrowImageView;
    this.unreadNotification = unreadNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches separately below, so bind receives the inflated
    // layout root rather than the parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_more_menu, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of the block with id still set
    // to that view's id for the error below; the views after it are not searched.
    missingId: {
      id = R.id.iconOptionImageView;
      AppCompatImageView iconOptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconOptionImageView == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps its previous value; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout moreOptionContainer = (ConstraintLayout) rootView;

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.redArrowImageView;
      ImageView redArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (redArrowImageView == null) {
        break missingId;
      }

      id = R.id.unreadNotification;
      TextView unreadNotification = ViewBindings.findChildViewById(rootView, id);
      if (unreadNotification == null) {
        break missingId;
      }

      return new ItemMoreMenuBinding((ConstraintLayout) rootView, iconOptionImageView,
          moreOptionContainer, nameTextView, redArrowImageView, unreadNotification);
    }
    // Reached only through a break. getResourceName returns the package-qualified name, so a
    // missing nameTextView gives a message ending in ":id/nameTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
