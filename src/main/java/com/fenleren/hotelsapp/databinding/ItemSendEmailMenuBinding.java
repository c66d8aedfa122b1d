/*
 * Binds the item_send_email_menu layout, a ConstraintLayout row with an icon, a name label and an
 * arrow image. inflate creates the row and delegates to bind, which resolves the three children by
 * id in order and throws a NullPointerException naming the first one that is missing. The root
 * also fills moreOptionContainer, so that field and getRoot return the same view.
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

public final class ItemSendEmailMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconOptionImageView;

  /**
   * Same object as rootView, so anything set on this field applies to the whole row.
   */
  @NonNull
  public final ConstraintLayout moreOptionContainer;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView redArrowImageView;

  private ItemSendEmailMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconOptionImageView,
      @NonNull ConstraintLayout moreOptionContainer, @NonNull TextView nameTextView,
      @NonNull ImageView redArrowImageView) {
    this.rootView = rootView;
    this.iconOptionImageView = iconOptionImageView;
    this.moreOptionContainer = moreOptionContainer;
    this.nameTextView = nameTextView;
    this.redArrowImageView = redArrowImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendEmailMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached row without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendEmailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent only supplies layout params, and attaching happens below
    // only when requested.
    View root = inflater.inflate(R.layout.item_send_email_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendEmailMenuBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.iconOptionImageView;
      AppCompatImageView iconOptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconOptionImageView == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it needs no id and cannot cause the
      // missing-view error; it throws ClassCastException if the root is not a ConstraintLayout,
      // before nameTextView is checked.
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

      return new ItemSendEmailMenuBinding((ConstraintLayout) rootView, iconOptionImageView,
          moreOptionContainer, nameTextView, redArrowImageView);
    }
    // id still holds the last value assigned before the break; if only redArrowImageView is
    // missing, the message names R.id.redArrowImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
