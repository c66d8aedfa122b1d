/*
 * Binds a transport info item: a LinearLayout root containing an image, title, subtitle,
 * description and a read-more CustomTextView. Each inflate overload ends in bind, which also
 * accepts an existing root, looks up all five children by id in a fixed order and returns a
 * final-field holder only when each is found. The first absent child aborts binding with a
 * NullPointerException naming it.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ItemTransportInfoBinding implements ViewBinding {
  /**
   * The LinearLayout root; it is not exposed under any other field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView readMoreTextView;

  @NonNull
  public final TextView transportDescriptionTextView;

  @NonNull
  public final ImageView transportImageView;

  @NonNull
  public final TextView transportSubtitleTextView;

  @NonNull
  public final TextView transportTitleTextView;

  private ItemTransportInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView readMoreTextView,
      @NonNull TextView transportDescriptionTextView, @NonNull ImageView transportImageView,
      @NonNull TextView transportSubtitleTextView, @NonNull TextView transportTitleTextView) {
    this.rootView = rootView;
    this.readMoreTextView = readMoreTextView;
    this.transportDescriptionTextView = transportDescriptionTextView;
    this.transportImageView = transportImageView;
    this.transportSubtitleTextView = transportSubtitleTextView;
    this.transportTitleTextView = transportTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only contributes layout params; attachToParent true then attaches via
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transport_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransportInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.readMoreTextView;
      // The generic lookup is cast to CustomTextView at this assignment, so a view of another
      // class under this id throws ClassCastException.
      CustomTextView readMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (readMoreTextView == null) {
        break missingId;
      }

      id = R.id.transportDescriptionTextView;
      TextView transportDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (transportDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.transportImageView;
      ImageView transportImageView = ViewBindings.findChildViewById(rootView, id);
      if (transportImageView == null) {
        break missingId;
      }

      // Lookups follow field order; if the subtitle is missing, id stays
      // R.id.transportSubtitleTextView and the title is never looked up.
      id = R.id.transportSubtitleTextView;
      TextView transportSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (transportSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.transportTitleTextView;
      TextView transportTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (transportTitleTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemTransportInfoBinding((LinearLayout) rootView, readMoreTextView,
          transportDescriptionTextView, transportImageView, transportSubtitleTextView,
          transportTitleTextView);
    }
    // Reached only through break; the name comes from the root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
