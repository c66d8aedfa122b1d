/*
 * Binds the award item layout, a LinearLayout root that contains a description TextView, an
 * ImageView and a title TextView. bind looks the three up in that order and throws a
 * NullPointerException naming the first one missing. The inflate overloads inflate the layout and
 * hand its root to bind.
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

/**
 * The title field is named awardTitleTexView, matching the id bind searches for.
 */
public final class ItemAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awardDescriptionTextView;

  @NonNull
  public final ImageView awardImageView;

  @NonNull
  public final TextView awardTitleTexView;

  private ItemAwardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awardDescriptionTextView, @NonNull ImageView awardImageView,
      @NonNull TextView awardTitleTexView) {
    this.rootView = rootView;
    this.awardDescriptionTextView = awardDescriptionTextView;
    this.awardImageView = awardImageView;
    this.awardTitleTexView = awardTitleTexView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the LinearLayout root parent-fitted layout
    // parameters without adding it yet.
    View root = inflater.inflate(R.layout.item_award, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    // Each failed lookup breaks out with id set to the view just searched, so the error names
    // exactly that view.
    missingId: {
      id = R.id.awardDescriptionTextView;
      TextView awardDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (awardDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.awardImageView;
      ImageView awardImageView = ViewBindings.findChildViewById(rootView, id);
      if (awardImageView == null) {
        break missingId;
      }

      id = R.id.awardTitleTexView;
      TextView awardTitleTexView = ViewBindings.findChildViewById(rootView, id);
      if (awardTitleTexView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once all three children are found and throws
      // ClassCastException for any other root type.
      return new ItemAwardBinding((LinearLayout) rootView, awardDescriptionTextView, awardImageView,
          awardTitleTexView);
    }
    // id is one of the three child ids, whichever lookup first returned null, expanded to its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
