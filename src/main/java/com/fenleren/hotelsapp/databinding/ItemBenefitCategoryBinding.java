/*
 * Binds the benefit category item layout, a FrameLayout root that is also the categoryLayout field
 * and contains one ImageView. bind reuses the root, looks up the image, and throws a
 * NullPointerException naming its id if it is missing. Both inflate overloads inflate the layout
 * and then call bind.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

/**
 * categoryLayout and getRoot return the same FrameLayout.
 */
public final class ItemBenefitCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout categoryLayout;

  @NonNull
  public final ImageView checkImageView;

  private ItemBenefitCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout categoryLayout, @NonNull ImageView checkImageView) {
    this.rootView = rootView;
    this.categoryLayout = categoryLayout;
    this.checkImageView = checkImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout parameters; the view is added only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_benefit_category, parent, false);
    // In that case the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitCategoryBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // Cast before the image lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any search is made.
      FrameLayout categoryLayout = (FrameLayout) rootView;

      id = R.id.checkImageView;
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      return new ItemBenefitCategoryBinding((FrameLayout) rootView, categoryLayout, checkImageView);
    }
    // Only checkImageView's id can reach this point, since it is the single lookup in this
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
