/*
 * Binds the custom_view_review_traveler_type_item layout, a LinearLayout root holding an image and
 * two text views, to typed fields. inflate builds the tree and delegates to bind, which fetches
 * the three children by id in order. On the first miss it fails with a NullPointerException naming
 * that id. The result keeps the root privately and exposes it through getRoot.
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

public final class CustomViewReviewTravelerTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView travelerTypeImageView;

  @NonNull
  public final TextView travelerTypeTextView;

  @NonNull
  public final TextView travelerTypeValueTextView;

  private CustomViewReviewTravelerTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView travelerTypeImageView, @NonNull TextView travelerTypeTextView,
      @NonNull TextView travelerTypeValueTextView) {
    this.rootView = rootView;
    this.travelerTypeImageView = travelerTypeImageView;
    this.travelerTypeTextView = travelerTypeTextView;
    this.travelerTypeValueTextView = travelerTypeValueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewReviewTravelerTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the caller adds the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewReviewTravelerTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater take layout params from the parent without attaching the
    // root, because attachment is done by hand below. With attachToParent true, the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.custom_view_review_traveler_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewReviewTravelerTypeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.travelerTypeImageView;
      ImageView travelerTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (travelerTypeImageView == null) {
        break missingId;
      }

      id = R.id.travelerTypeTextView;
      TextView travelerTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (travelerTypeTextView == null) {
        break missingId;
      }

      id = R.id.travelerTypeValueTextView;
      TextView travelerTypeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (travelerTypeValueTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which is what lets the fields be
      // declared @NonNull.
      return new CustomViewReviewTravelerTypeItemBinding((LinearLayout) rootView,
          travelerTypeImageView, travelerTypeTextView, travelerTypeValueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
