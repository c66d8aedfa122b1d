/*
 * Wraps item_featured_offer, which holds an offer image, title and subtitle texts, a gradient view
 * and a custom text view used as the book button, all under a ConstraintLayout root. inflate
 * creates the tree and hands it to bind. bind searches five ids in order and either returns the
 * holder or throws a NullPointerException naming the first missing one.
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
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ItemFeaturedOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field type is CustomTextView, so the view under featured_offer_book_button must be an
   * instance of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomTextView featuredOfferBookButton;

  @NonNull
  public final ImageView featuredOfferImage;

  @NonNull
  public final TextView featuredOfferSubtitle;

  @NonNull
  public final TextView featuredOfferTitle;

  /**
   * Declared as a plain View, so the gradient id may resolve to any view class.
   */
  @NonNull
  public final View gradient;

  private ItemFeaturedOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView featuredOfferBookButton, @NonNull ImageView featuredOfferImage,
      @NonNull TextView featuredOfferSubtitle, @NonNull TextView featuredOfferTitle,
      @NonNull View gradient) {
    this.rootView = rootView;
    this.featuredOfferBookButton = featuredOfferBookButton;
    this.featuredOfferImage = featuredOfferImage;
    this.featuredOfferSubtitle = featuredOfferSubtitle;
    this.featuredOfferTitle = featuredOfferTitle;
    this.gradient = gradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only resolves layout params. The view is returned detached unless
    // attachToParent asks for the addView below.
    View root = inflater.inflate(R.layout.item_featured_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedOfferBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The ids here use underscores while the fields are camel case, so an error message names
      // the layout's underscored id, for example featured_offer_book_button.
      id = R.id.featured_offer_book_button;
      CustomTextView featuredOfferBookButton = ViewBindings.findChildViewById(rootView, id);
      if (featuredOfferBookButton == null) {
        break missingId;
      }

      id = R.id.featured_offer_image;
      ImageView featuredOfferImage = ViewBindings.findChildViewById(rootView, id);
      if (featuredOfferImage == null) {
        break missingId;
      }

      id = R.id.featured_offer_subtitle;
      TextView featuredOfferSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (featuredOfferSubtitle == null) {
        break missingId;
      }

      id = R.id.featured_offer_title;
      TextView featuredOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuredOfferTitle == null) {
        break missingId;
      }

      // The gradient is the last view checked; its id is reported only when all four earlier views
      // were found.
      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      return new ItemFeaturedOfferBinding((ConstraintLayout) rootView, featuredOfferBookButton,
          featuredOfferImage, featuredOfferSubtitle, featuredOfferTitle, gradient);
    }
    // getResourceName converts the failing numeric id into its "package:type/entry" name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
