/*
 * Wraps one inflated carousel layout and hands out typed references to its root and seven child
 * views, so callers can reach them without repeated lookups. An instance comes either from
 * inflate, which inflates the layout and forwards to bind, or from bind on an existing root. bind
 * finds each child once, in a fixed order, and the private constructor only stores what it is
 * given, so every field is set once and never changes.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenleren.hotelsapp.R;

/**
 * Every public field is final and non-null once an instance exists, because bind returns an
 * instance only after all seven lookups succeed.
 */
public final class HotelCarouselViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView hotelCarouselArrowLeft;

  @NonNull
  public final AppCompatImageView hotelCarouselArrowRight;

  @NonNull
  public final AppCompatImageView hotelCarouselBrandImage;

  @NonNull
  public final TextView hotelCarouselCounter;

  @NonNull
  public final ViewPager2 hotelCarouselPager;

  @NonNull
  public final ImageView hotelCarouselPlaceholderdErrorImage;

  @NonNull
  public final View hotelCarouselShadow;

  /**
   * Private so that bind is the only path in, which keeps the no-null guarantee on the fields.
   */
  private HotelCarouselViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView hotelCarouselArrowLeft,
      @NonNull AppCompatImageView hotelCarouselArrowRight,
      @NonNull AppCompatImageView hotelCarouselBrandImage, @NonNull TextView hotelCarouselCounter,
      @NonNull ViewPager2 hotelCarouselPager,
      @NonNull ImageView hotelCarouselPlaceholderdErrorImage, @NonNull View hotelCarouselShadow) {
    this.rootView = rootView;
    this.hotelCarouselArrowLeft = hotelCarouselArrowLeft;
    this.hotelCarouselArrowRight = hotelCarouselArrowRight;
    this.hotelCarouselBrandImage = hotelCarouselBrandImage;
    this.hotelCarouselCounter = hotelCarouselCounter;
    this.hotelCarouselPager = hotelCarouselPager;
    this.hotelCarouselPlaceholderdErrorImage = hotelCarouselPlaceholderdErrorImage;
    this.hotelCarouselShadow = hotelCarouselShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelCarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached;
    // the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout parameters
    // that suit the parent, while attaching is left to the flag below.
    View root = inflater.inflate(R.layout.hotel_carousel_view, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelCarouselViewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    // Each step sets id before searching, so when a break jumps out, id still names the view that
    // was not found; only the first missing view in this order is reported.
    missingId: {
      id = R.id.hotelCarouselArrowLeft;
      AppCompatImageView hotelCarouselArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (hotelCarouselArrowLeft == null) {
        break missingId;
      }

      id = R.id.hotelCarouselArrowRight;
      AppCompatImageView hotelCarouselArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (hotelCarouselArrowRight == null) {
        break missingId;
      }

      id = R.id.hotelCarouselBrandImage;
      AppCompatImageView hotelCarouselBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (hotelCarouselBrandImage == null) {
        break missingId;
      }

      id = R.id.hotelCarouselCounter;
      TextView hotelCarouselCounter = ViewBindings.findChildViewById(rootView, id);
      if (hotelCarouselCounter == null) {
        break missingId;
      }

      id = R.id.hotelCarouselPager;
      ViewPager2 hotelCarouselPager = ViewBindings.findChildViewById(rootView, id);
      if (hotelCarouselPager == null) {
        break missingId;
      }

      id = R.id.hotelCarouselPlaceholderdErrorImage;
      ImageView hotelCarouselPlaceholderdErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (hotelCarouselPlaceholderdErrorImage == null) {
        break missingId;
      }

      id = R.id.hotelCarouselShadow;
      View hotelCarouselShadow = ViewBindings.findChildViewById(rootView, id);
      if (hotelCarouselShadow == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new HotelCarouselViewBinding((ConstraintLayout) rootView, hotelCarouselArrowLeft,
          hotelCarouselArrowRight, hotelCarouselBrandImage, hotelCarouselCounter,
          hotelCarouselPager, hotelCarouselPlaceholderdErrorImage, hotelCarouselShadow);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // ends in id/hotelCarouselCounter if the counter was the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
