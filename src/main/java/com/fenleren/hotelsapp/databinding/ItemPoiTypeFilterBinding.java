/*
 * Wraps the item_poi_type_filter layout, a ConstraintLayout root with an image and a text view.
 * bind casts the root into poiTypeContainer, then finds the image and the text by id, in that
 * order. It builds the binding only when both are present, and the first missing one is named in a
 * NullPointerException.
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
 * Item layout for Poi Type
 */
public final class ItemPoiTypeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout poiTypeContainer;

  @NonNull
  public final ImageView poiTypeImageView;

  @NonNull
  public final TextView poiTypeTextView;

  private ItemPoiTypeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout poiTypeContainer, @NonNull ImageView poiTypeImageView,
      @NonNull TextView poiTypeTextView) {
    this.rootView = rootView;
    this.poiTypeContainer = poiTypeContainer;
    this.poiTypeImageView = poiTypeImageView;
    this.poiTypeTextView = poiTypeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent. The result is detached and carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. The addView below is what attaches, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_poi_type_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiTypeFilterBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id to report it below.
    int id;
    missingId: {
      // Same object as the root. A root that is not a ConstraintLayout throws ClassCastException
      // before any child is checked.
      ConstraintLayout poiTypeContainer = (ConstraintLayout) rootView;

      id = R.id.poiTypeImageView;
      ImageView poiTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (poiTypeImageView == null) {
        break missingId;
      }

      id = R.id.poiTypeTextView;
      TextView poiTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (poiTypeTextView == null) {
        break missingId;
      }

      return new ItemPoiTypeFilterBinding((ConstraintLayout) rootView, poiTypeContainer,
          poiTypeImageView, poiTypeTextView);
    }
    // If the image is missing, the text view is never looked up, so id stays R.id.poiTypeImageView
    // even if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
