/*
 * Maps the experience_offer_component layout, rooted in a CardView, to ten typed fields: an image
 * header, title, description and details texts, several booking texts, a booking button and a
 * ConstraintLayout Group. The single-argument inflate forwards to the three-argument one with no
 * parent; that overload inflates, optionally attaches and calls bind. bind resolves the ten
 * children one by one and either returns a fully populated instance or throws naming the first
 * absent id. Because the constructor is private and only bind calls it, no instance can hold a
 * null field.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ExperienceOfferComponentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomTextView experienceOfferBookFrom;

  /**
   * A ConstraintLayout Group is a helper view that holds no children of its own. It still needs an
   * id in this layout and is required like every other field.
   */
  @NonNull
  public final Group experienceOfferBookFromGroup;

  @NonNull
  public final CustomTextView experienceOfferBookFromNight;

  @NonNull
  public final CustomTextView experienceOfferBookNoAvailability;

  @NonNull
  public final CustomButton experienceOfferBookNow;

  @NonNull
  public final CustomTextView experienceOfferBookPrice;

  @NonNull
  public final CustomTextView experienceOfferDescriptionTv;

  @NonNull
  public final CustomTextView experienceOfferDetailsTv;

  @NonNull
  public final ImageView experienceOfferHeaderIv;

  @NonNull
  public final CustomTextView experienceOfferTitleTv;

  /**
   * Private; bind is the only caller, and it passes views it has already null-checked.
   */
  private ExperienceOfferComponentBinding(@NonNull CardView rootView,
      @NonNull CustomTextView experienceOfferBookFrom,
      @NonNull Group experienceOfferBookFromGroup,
      @NonNull CustomTextView experienceOfferBookFromNight,
      @NonNull CustomTextView experienceOfferBookNoAvailability,
      @NonNull CustomButton experienceOfferBookNow,
      @NonNull CustomTextView experienceOfferBookPrice,
      @NonNull CustomTextView experienceOfferDescriptionTv,
      @NonNull CustomTextView experienceOfferDetailsTv,
      @NonNull ImageView experienceOfferHeaderIv, @NonNull CustomTextView experienceOfferTitleTv) {
    this.rootView = rootView;
    this.experienceOfferBookFrom = experienceOfferBookFrom;
    this.experienceOfferBookFromGroup = experienceOfferBookFromGroup;
    this.experienceOfferBookFromNight = experienceOfferBookFromNight;
    this.experienceOfferBookNoAvailability = experienceOfferBookNoAvailability;
    this.experienceOfferBookNow = experienceOfferBookNow;
    this.experienceOfferBookPrice = experienceOfferBookPrice;
    this.experienceOfferDescriptionTv = experienceOfferDescriptionTv;
    this.experienceOfferDetailsTv = experienceOfferDetailsTv;
    this.experienceOfferHeaderIv = experienceOfferHeaderIv;
    this.experienceOfferTitleTv = experienceOfferTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout params from, so the root's layout_
   * attributes in XML are not applied.
   */
  @NonNull
  public static ExperienceOfferComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExperienceOfferComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. Attaching is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.experience_offer_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExperienceOfferComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Ten lookups run in alphabetical order of id name. If experienceOfferBookNow and
    // experienceOfferTitleTv are both absent, the break happens at the fifth lookup and the
    // message names experienceOfferBookNow.
    missingId: {
      id = R.id.experienceOfferBookFrom;
      CustomTextView experienceOfferBookFrom = ViewBindings.findChildViewById(rootView, id);
      if (experienceOfferBookFrom == null) {
        break missingId;
      }

      id = R.id.experienceOfferBookFromGroup;
      // Typed as Group, so a view with this id of any other class fails with ClassCastException
      // from the unchecked generic return rather than with the missing-view message.
      Group experienceOfferBookFromGroup = ViewBindings.findChildViewById(rootView, id);
      if (experienceOfferBookFromGroup == null) {
        break missingId;
      }

      id = R.id.experienceOfferBookFromNight;
      CustomTextView experienceOfferBookFromNight = ViewBindings.findChildViewById(rootView, id);
      if (experienceOfferBookFromNight == null) {
        break missingId;
      }

      id = R.id.experienceOfferBookNoAvailability;
      CustomTextView experienceOfferBookNoAvailability = ViewBindings.findChildViewById(rootView, id);
      if (experienceOfferBookNoAvailability == null) {
        break missingId;
      }

      id = R.id.experienceOfferBookNow;
      CustomButton experienceOfferBookNow = ViewBindings.findChildViewById(rootView, id);
      if (experienceOfferBookNow == null) {
        break missingId;
      }

      id = R.id.experienceOfferBookPrice;
      CustomTextView experienceOfferBookPrice = ViewBindings.findChildViewById(rootView, id);
      if (experienceOfferBookPrice == null) {
        break missingId;
      }

      id = R.id.experienceOfferDescriptionTv;
      CustomTextView experienceOfferDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (experienceOfferDescriptionTv == null) {
        break missingId;
      }

      id = R.id.experienceOfferDetailsTv;
      CustomTextView experienceOfferDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (experienceOfferDetailsTv == null) {
        break missingId;
      }

      id = R.id.experienceOfferHeaderIv;
      ImageView experienceOfferHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (experienceOfferHeaderIv == null) {
        break missingId;
      }

      id = R.id.experienceOfferTitleTv;
      CustomTextView experienceOfferTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (experienceOfferTitleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView; any other root fails here
      // after all ten lookups have passed.
      return new ExperienceOfferComponentBinding((CardView) rootView, experienceOfferBookFrom,
          experienceOfferBookFromGroup, experienceOfferBookFromNight,
          experienceOfferBookNoAvailability, experienceOfferBookNow, experienceOfferBookPrice,
          experienceOfferDescriptionTv, experienceOfferDetailsTv, experienceOfferHeaderIv,
          experienceOfferTitleTv);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
