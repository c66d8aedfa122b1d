/*
 * Binds the custom_view_occupancy_section layout to an object with final fields for five looked-up
 * children and for the root. inflate builds the tree and passes its root to bind, which stops at
 * the first missing ID and throws a NullPointerException naming it. The root is available both
 * from getRoot and from a field.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class CustomViewOccupancySectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerOccupancyBody;

  @NonNull
  public final View dividerOccupancyView;

  @NonNull
  public final AppCompatImageView iconOccupancyImageView;

  @NonNull
  public final CustomTextView titleOccupancyLabel;

  @NonNull
  public final TextView titleOccupancyTextView;

  /**
   * bind assigns the cast root here rather than searching for it, since child lookups never match
   * the root view, so this is the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout wrapperOccupancy;

  private CustomViewOccupancySectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerOccupancyBody, @NonNull View dividerOccupancyView,
      @NonNull AppCompatImageView iconOccupancyImageView,
      @NonNull CustomTextView titleOccupancyLabel, @NonNull TextView titleOccupancyTextView,
      @NonNull ConstraintLayout wrapperOccupancy) {
    this.rootView = rootView;
    this.containerOccupancyBody = containerOccupancyBody;
    this.dividerOccupancyView = dividerOccupancyView;
    this.iconOccupancyImageView = iconOccupancyImageView;
    this.titleOccupancyLabel = titleOccupancyLabel;
    this.titleOccupancyTextView = titleOccupancyTextView;
    this.wrapperOccupancy = wrapperOccupancy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewOccupancySectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the result is unattached, and layout attributes on the root element are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewOccupancySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root; addView below is the
    // only attachment path.
    View root = inflater.inflate(R.layout.custom_view_occupancy_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewOccupancySectionBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; when a lookup returns null it is left as that ID for the error
    // message.
    int id;
    missingId: {
      id = R.id.containerOccupancyBody;
      // Search starts below rootView's children; if rootView is not a ViewGroup this returns null
      // and the error names containerOccupancyBody.
      LinearLayout containerOccupancyBody = ViewBindings.findChildViewById(rootView, id);
      if (containerOccupancyBody == null) {
        break missingId;
      }

      id = R.id.dividerOccupancyView;
      View dividerOccupancyView = ViewBindings.findChildViewById(rootView, id);
      if (dividerOccupancyView == null) {
        break missingId;
      }

      id = R.id.iconOccupancyImageView;
      AppCompatImageView iconOccupancyImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconOccupancyImageView == null) {
        break missingId;
      }

      id = R.id.titleOccupancyLabel;
      CustomTextView titleOccupancyLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleOccupancyLabel == null) {
        break missingId;
      }

      id = R.id.titleOccupancyTextView;
      TextView titleOccupancyTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleOccupancyTextView == null) {
        break missingId;
      }

      // Cast after every lookup succeeded; a root of another class throws ClassCastException here,
      // not the missing-view error.
      ConstraintLayout wrapperOccupancy = (ConstraintLayout) rootView;

      return new CustomViewOccupancySectionBinding((ConstraintLayout) rootView,
          containerOccupancyBody, dividerOccupancyView, iconOccupancyImageView, titleOccupancyLabel,
          titleOccupancyTextView, wrapperOccupancy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception carrying the full package:type/entry resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
