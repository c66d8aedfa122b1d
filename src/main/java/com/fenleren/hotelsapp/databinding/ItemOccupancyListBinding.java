/*
 * Binds the item_occupancy_list layout: a ConstraintLayout root with one check icon and one text
 * view. inflate creates the tree, attaches it to a parent if asked, and passes it to bind, which
 * finds both children by id or throws a NullPointerException naming the one that is missing.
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

public final class ItemOccupancyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView occupancyCheckedImageView;

  @NonNull
  public final TextView occupancyTextView;

  private ItemOccupancyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView occupancyCheckedImageView, @NonNull TextView occupancyTextView) {
    this.rootView = rootView;
    this.occupancyCheckedImageView = occupancyCheckedImageView;
    this.occupancyTextView = occupancyTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOccupancyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOccupancyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps the returned view as the layout root
    // that bind casts.
    View root = inflater.inflate(R.layout.item_occupancy_list, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOccupancyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The icon is looked up before the text view, so if both are absent the error names
    // occupancyCheckedImageView.
    missingId: {
      id = R.id.occupancyCheckedImageView;
      AppCompatImageView occupancyCheckedImageView = ViewBindings.findChildViewById(rootView, id);
      if (occupancyCheckedImageView == null) {
        break missingId;
      }

      id = R.id.occupancyTextView;
      TextView occupancyTextView = ViewBindings.findChildViewById(rootView, id);
      if (occupancyTextView == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after both lookups have succeeded.
      return new ItemOccupancyListBinding((ConstraintLayout) rootView, occupancyCheckedImageView,
          occupancyTextView);
    }
    // Reached only through a break; the resource name gives a readable id such as one ending in
    // ":id/occupancyTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
