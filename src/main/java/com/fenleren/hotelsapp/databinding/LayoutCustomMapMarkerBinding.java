/*
 * Gives typed access to the image view and the two text views of a map-marker card layout whose
 * root is a CardView. inflate builds the layout detached from any parent and attaches it itself
 * only when asked. It then hands the new root to bind, which looks up the three children in order
 * and throws, naming the first one it cannot find.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class LayoutCustomMapMarkerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView poiImageView;

  @NonNull
  public final TextView poiNameTitleTextView;

  @NonNull
  public final TextView poiSubtitleTextView;

  private LayoutCustomMapMarkerBinding(@NonNull CardView rootView, @NonNull ImageView poiImageView,
      @NonNull TextView poiNameTitleTextView, @NonNull TextView poiSubtitleTextView) {
    this.rootView = rootView;
    this.poiImageView = poiImageView;
    this.poiNameTitleTextView = poiNameTitleTextView;
    this.poiSubtitleTextView = poiSubtitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // while still returning the card itself, which bind then casts. If attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_custom_map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomMapMarkerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.poiImageView;
      ImageView poiImageView = ViewBindings.findChildViewById(rootView, id);
      if (poiImageView == null) {
        break missingId;
      }

      id = R.id.poiNameTitleTextView;
      TextView poiNameTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (poiNameTitleTextView == null) {
        break missingId;
      }

      id = R.id.poiSubtitleTextView;
      TextView poiSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (poiSubtitleTextView == null) {
        break missingId;
      }

      // Requires the layout root to be a CardView. Any other root throws ClassCastException here,
      // after all three lookups have passed.
      return new LayoutCustomMapMarkerBinding((CardView) rootView, poiImageView, poiNameTitleTextView, poiSubtitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
