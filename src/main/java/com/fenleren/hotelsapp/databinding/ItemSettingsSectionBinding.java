/*
 * Binds the item_settings_section layout, a ConstraintLayout row with a name label, a value label
 * and an arrow image. inflate builds the row and passes it to bind, which resolves the three
 * children by id in order and throws a NullPointerException naming the first one not found. The
 * root also fills itemOptionContainer, so that field and getRoot return the same view.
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

public final class ItemSettingsSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemNameTextView;

  /**
   * Same object as rootView, taken directly from the root in bind rather than by id.
   */
  @NonNull
  public final ConstraintLayout itemOptionContainer;

  @NonNull
  public final ImageView redArrowImageView;

  @NonNull
  public final TextView valueTextView;

  private ItemSettingsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemNameTextView, @NonNull ConstraintLayout itemOptionContainer,
      @NonNull ImageView redArrowImageView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.itemNameTextView = itemNameTextView;
    this.itemOptionContainer = itemOptionContainer;
    this.redArrowImageView = redArrowImageView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached row without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent only shapes layout params, and attaching happens below
    // only when requested.
    View root = inflater.inflate(R.layout.item_settings_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsSectionBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.itemNameTextView;
      TextView itemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTextView == null) {
        break missingId;
      }

      // Cast from the root with no id update; a root of another type throws ClassCastException
      // here, after itemNameTextView was found.
      ConstraintLayout itemOptionContainer = (ConstraintLayout) rootView;

      id = R.id.redArrowImageView;
      ImageView redArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (redArrowImageView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      return new ItemSettingsSectionBinding((ConstraintLayout) rootView, itemNameTextView,
          itemOptionContainer, redArrowImageView, valueTextView);
    }
    // If only valueTextView is missing, id is R.id.valueTextView and its resource name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
