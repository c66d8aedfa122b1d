/*
 * Wraps the child-room display item, a ConstraintLayout root that holds photo, description, detail
 * rows, rate banners and dividers, a see-more button and two lists of rates and services. The
 * inflate overloads create the root and pass it to bind. bind resolves every child by id in the
 * order the fields are declared, aborting on the first one absent. The root itself fills
 * wrapperChildRoomConstrainLayout, so it can be reached through that field or through getRoot.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;
import com.fenleren.hotelsapp.overview.view.HotelCarouselView;

public final class ItemChildRoomDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bedTypeContainer;

  @NonNull
  public final TextView bedTypeDescription;

  @NonNull
  public final LinearLayout occupancyContainer;

  @NonNull
  public final TextView occupancyDescription;

  /**
   * The view under this id must be a HotelCarouselView or a subclass. Any other class makes bind
   * fail with ClassCastException at the lookup.
   */
  @NonNull
  public final HotelCarouselView photoImageView;

  @NonNull
  public final TextView roomDescriptionTextView;

  @NonNull
  public final CustomTextView roomDisplayBestRateBanner;

  @NonNull
  public final View roomDisplayBestRateDivider;

  @NonNull
  public final CustomTextView roomDisplayItemAccessibilityLabel;

  @NonNull
  public final View roomDisplaySeeMoreRatesDivider;

  @NonNull
  public final View roomDisplaySeeMoreRatesShadow;

  @NonNull
  public final CustomTextView seeMoreRatesButton;

  /**
   * Typed as RecyclerView, so the layout must place a RecyclerView or subclass under this id.
   */
  @NonNull
  public final RecyclerView servicesGridLayout;

  @NonNull
  public final LinearLayout sizeContainer;

  @NonNull
  public final TextView sizeDescription;

  /**
   * This is the root itself, filled by a cast in bind rather than by a child lookup. It is the
   * same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout wrapperChildRoomConstrainLayout;

  @NonNull
  public final LinearLayout wrapperRatesLinearLayout;

  private ItemChildRoomDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bedTypeContainer, @NonNull TextView bedTypeDescription,
      @NonNull LinearLayout occupancyContainer, @NonNull TextView occupancyDescription,
      @NonNull HotelCarouselView photoImageView, @NonNull TextView roomDescriptionTextView,
      @NonNull CustomTextView roomDisplayBestRateBanner, @NonNull View roomDisplayBestRateDivider,
      @NonNull CustomTextView roomDisplayItemAccessibilityLabel,
      @NonNull View roomDisplaySeeMoreRatesDivider, @NonNull View roomDisplaySeeMoreRatesShadow,
      @NonNull CustomTextView seeMoreRatesButton, @NonNull RecyclerView servicesGridLayout,
      @NonNull LinearLayout sizeContainer, @NonNull TextView sizeDescription,
      @NonNull ConstraintLayout wrapperChildRoomConstrainLayout,
      @NonNull LinearLayout wrapperRatesLinearLayout) {
    this.rootView = rootView;
    this.bedTypeContainer = bedTypeContainer;
    this.bedTypeDescription = bedTypeDescription;
    this.occupancyContainer = occupancyContainer;
    this.occupancyDescription = occupancyDescription;
    this.photoImageView = photoImageView;
    this.roomDescriptionTextView = roomDescriptionTextView;
    this.roomDisplayBestRateBanner = roomDisplayBestRateBanner;
    this.roomDisplayBestRateDivider = roomDisplayBestRateDivider;
    this.roomDisplayItemAccessibilityLabel = roomDisplayItemAccessibilityLabel;
    this.roomDisplaySeeMoreRatesDivider = roomDisplaySeeMoreRatesDivider;
    this.roomDisplaySeeMoreRatesShadow = roomDisplaySeeMoreRatesShadow;
    this.seeMoreRatesButton = seeMoreRatesButton;
    this.servicesGridLayout = servicesGridLayout;
    this.sizeContainer = sizeContainer;
    this.sizeDescription = sizeDescription;
    this.wrapperChildRoomConstrainLayout = wrapperChildRoomConstrainLayout;
    this.wrapperRatesLinearLayout = wrapperRatesLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildRoomDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root's layout_ attributes then get no
    // LayoutParams generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildRoomDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching LayoutParams are built. attachToRoot false makes
    // inflate return the item root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.item_child_room_display, parent, false);
    // When the flag is true, parent has to be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildRoomDisplayBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup below leaves this block with id still set to the view being searched
    // for. Control then falls to the throw after it.
    missingId: {
      id = R.id.bedTypeContainer;
      // The lookup searches the root's children. A view found under the id but of a different
      // class fails the cast to LinearLayout at the assignment.
      LinearLayout bedTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (bedTypeContainer == null) {
        break missingId;
      }

      id = R.id.bedTypeDescription;
      TextView bedTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (bedTypeDescription == null) {
        break missingId;
      }

      id = R.id.occupancyContainer;
      LinearLayout occupancyContainer = ViewBindings.findChildViewById(rootView, id);
      if (occupancyContainer == null) {
        break missingId;
      }

      id = R.id.occupancyDescription;
      TextView occupancyDescription = ViewBindings.findChildViewById(rootView, id);
      if (occupancyDescription == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      HotelCarouselView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.roomDescriptionTextView;
      TextView roomDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.roomDisplayBestRateBanner;
      CustomTextView roomDisplayBestRateBanner = ViewBindings.findChildViewById(rootView, id);
      if (roomDisplayBestRateBanner == null) {
        break missingId;
      }

      id = R.id.roomDisplayBestRateDivider;
      View roomDisplayBestRateDivider = ViewBindings.findChildViewById(rootView, id);
      if (roomDisplayBestRateDivider == null) {
        break missingId;
      }

      id = R.id.roomDisplayItemAccessibilityLabel;
      CustomTextView roomDisplayItemAccessibilityLabel = ViewBindings.findChildViewById(rootView, id);
      if (roomDisplayItemAccessibilityLabel == null) {
        break missingId;
      }

      id = R.id.roomDisplaySeeMoreRatesDivider;
      View roomDisplaySeeMoreRatesDivider = ViewBindings.findChildViewById(rootView, id);
      if (roomDisplaySeeMoreRatesDivider == null) {
        break missingId;
      }

      id = R.id.roomDisplaySeeMoreRatesShadow;
      View roomDisplaySeeMoreRatesShadow = ViewBindings.findChildViewById(rootView, id);
      if (roomDisplaySeeMoreRatesShadow == null) {
        break missingId;
      }

      id = R.id.seeMoreRatesButton;
      CustomTextView seeMoreRatesButton = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreRatesButton == null) {
        break missingId;
      }

      id = R.id.servicesGridLayout;
      RecyclerView servicesGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (servicesGridLayout == null) {
        break missingId;
      }

      id = R.id.sizeContainer;
      LinearLayout sizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (sizeContainer == null) {
        break missingId;
      }

      id = R.id.sizeDescription;
      TextView sizeDescription = ViewBindings.findChildViewById(rootView, id);
      if (sizeDescription == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout fails here with
      // ClassCastException before wrapperRatesLinearLayout is checked, and never produces the
      // missing-id message.
      ConstraintLayout wrapperChildRoomConstrainLayout = (ConstraintLayout) rootView;

      id = R.id.wrapperRatesLinearLayout;
      LinearLayout wrapperRatesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (wrapperRatesLinearLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as wrapperChildRoomConstrainLayout, so
      // both fields hold one object.
      return new ItemChildRoomDisplayBinding((ConstraintLayout) rootView, bedTypeContainer,
          bedTypeDescription, occupancyContainer, occupancyDescription, photoImageView,
          roomDescriptionTextView, roomDisplayBestRateBanner, roomDisplayBestRateDivider,
          roomDisplayItemAccessibilityLabel, roomDisplaySeeMoreRatesDivider,
          roomDisplaySeeMoreRatesShadow, seeMoreRatesButton, servicesGridLayout, sizeContainer,
          sizeDescription, wrapperChildRoomConstrainLayout, wrapperRatesLinearLayout);
    }
    // Example: if the layout lacks seeMoreRatesButton, the eleven lookups before it pass and the
    // block breaks with id set to R.id.seeMoreRatesButton. The message ends with that name, and
    // servicesGridLayout and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
