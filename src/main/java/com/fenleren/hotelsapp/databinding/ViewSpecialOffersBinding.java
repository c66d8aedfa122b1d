/*
 * Binds the special-offers layout by inflating it straight into a caller-given parent and keeping
 * typed references to its two image views and its title. The parent itself becomes the root, so
 * bind searches the parent for the three children by ID.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ViewSpecialOffersBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final CustomTextView specialOfferTitle;

  @NonNull
  public final AppCompatImageView specialOffersIcon;

  private ViewSpecialOffersBinding(@NonNull View rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull CustomTextView specialOfferTitle,
      @NonNull AppCompatImageView specialOffersIcon) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.specialOfferTitle = specialOfferTitle;
    this.specialOffersIcon = specialOffersIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpecialOffersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so this explicit check makes a null parent fail
    // with a NullPointerException naming the argument before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the inflated views to it, which is
    // why the parent, not a new root, is passed to bind.
    inflater.inflate(R.layout.view_special_offers, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSpecialOffersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A break exits with id naming the first missing view, which getResourceName then turns into
    // the exception message.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.specialOfferTitle;
      CustomTextView specialOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferTitle == null) {
        break missingId;
      }

      id = R.id.specialOffersIcon;
      AppCompatImageView specialOffersIcon = ViewBindings.findChildViewById(rootView, id);
      if (specialOffersIcon == null) {
        break missingId;
      }

      // No cast here, so a parent of any view type is accepted as the root.
      return new ViewSpecialOffersBinding(rootView, appCompatImageView, specialOfferTitle,
          specialOffersIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
