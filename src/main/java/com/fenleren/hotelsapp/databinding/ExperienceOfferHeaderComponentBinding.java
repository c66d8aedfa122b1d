/*
 * Exposes the experience_offer_header_component layout as four typed fields: a LinearLayout root
 * with a title, a description, a read-more text and a HotelHeaderView. Inflating through either
 * overload ends in bind, which looks up the four children by id and builds the binding only when
 * all are present.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;
import com.fenleren.hotelsapp.common.view.components.HotelHeaderView;

public final class ExperienceOfferHeaderComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain TextView, so any TextView subclass carrying this id passes the lookup, unlike
   * the CustomTextView field, which needs that class or a subclass.
   */
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final HotelHeaderView hotelHeaderReviewsView;

  @NonNull
  public final CustomTextView readMoreTextView;

  @NonNull
  public final TextView titleTextView;

  private ExperienceOfferHeaderComponentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull HotelHeaderView hotelHeaderReviewsView,
      @NonNull CustomTextView readMoreTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.hotelHeaderReviewsView = hotelHeaderReviewsView;
    this.readMoreTextView = readMoreTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExperienceOfferHeaderComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExperienceOfferHeaderComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params. Attaching is left to addView below, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.experience_offer_header_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExperienceOfferHeaderComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The four lookups stop at the first absent id. With readMoreTextView missing, the description
    // and header lookups pass and the message names readMoreTextView.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.hotelHeaderReviewsView;
      HotelHeaderView hotelHeaderReviewsView = ViewBindings.findChildViewById(rootView, id);
      if (hotelHeaderReviewsView == null) {
        break missingId;
      }

      id = R.id.readMoreTextView;
      CustomTextView readMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (readMoreTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ExperienceOfferHeaderComponentBinding((LinearLayout) rootView, descriptionTextView,
          hotelHeaderReviewsView, readMoreTextView, titleTextView);
    }
    // Only reached through a break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
