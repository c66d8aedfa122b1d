/*
 * Binds the home-screen layout, rooted in a ConstraintLayout, to typed references for its buttons,
 * banners, images, texts and containers. Both inflate overloads end in bind, which looks up each
 * required child in a fixed order and throws at the first that is absent, so a returned binding
 * never holds a null field. The root serves twice, privately for getRoot and publicly as
 * homeActivityContainer. Two of the fields use the app's own view types, TravelAgentHomeBanner and
 * UserHomeBanner.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.home.root.view.TravelAgentHomeBanner;
import com.fenleren.hotelsapp.home.root.view.UserHomeBanner;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final ConstraintLayout campaignContainer;

  @NonNull
  public final CustomButton contactButton;

  /**
   * The same object as the root that getRoot returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout homeActivityContainer;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final CustomButton loyaltyButton;

  @NonNull
  public final FrameLayout loyaltyContainer;

  @NonNull
  public final CustomButton nearbyButton;

  @NonNull
  public final CustomButton searchButton;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final TravelAgentHomeBanner travelAgentBanner;

  @NonNull
  public final CustomButton upcomingBookingButton;

  @NonNull
  public final UserHomeBanner userLoyaltyLinearLayout;

  /**
   * Private, so an instance exists only after bind has found every child it looks up.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull LinearLayout bottomButtons,
      @NonNull ConstraintLayout campaignContainer, @NonNull CustomButton contactButton,
      @NonNull ConstraintLayout homeActivityContainer, @NonNull ImageView logoImageView,
      @NonNull CustomButton loyaltyButton, @NonNull FrameLayout loyaltyContainer,
      @NonNull CustomButton nearbyButton, @NonNull CustomButton searchButton,
      @NonNull AppCompatTextView subtitleTextView, @NonNull AppCompatTextView titleTextView,
      @NonNull TravelAgentHomeBanner travelAgentBanner,
      @NonNull CustomButton upcomingBookingButton,
      @NonNull UserHomeBanner userLoyaltyLinearLayout) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.bottomButtons = bottomButtons;
    this.campaignContainer = campaignContainer;
    this.contactButton = contactButton;
    this.homeActivityContainer = homeActivityContainer;
    this.logoImageView = logoImageView;
    this.loyaltyButton = loyaltyButton;
    this.loyaltyContainer = loyaltyContainer;
    this.nearbyButton = nearbyButton;
    this.searchButton = searchButton;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.travelAgentBanner = travelAgentBanner;
    this.upcomingBookingButton = upcomingBookingButton;
    this.userLoyaltyLinearLayout = userLoyaltyLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params, and leaves the placement of the
    // returned root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never adds the view itself; parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent is dereferenced when this is true, so that combination needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing child in lookup order; the two casts of
   * the root throw ClassCastException if it is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before every lookup, a break from this block leaves id at the ID that was
    // not found, and the code after the block reports it.
    missingId: {
      id = R.id.backgroundImageView;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so
      // the root is never located this way.
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.bottomButtons;
      LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.campaignContainer;
      ConstraintLayout campaignContainer = ViewBindings.findChildViewById(rootView, id);
      if (campaignContainer == null) {
        break missingId;
      }

      id = R.id.contactButton;
      CustomButton contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, between the contactButton and logoImageView
      // checks; if the root has the wrong type, this throws before the later views are checked.
      ConstraintLayout homeActivityContainer = (ConstraintLayout) rootView;

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.loyaltyButton;
      CustomButton loyaltyButton = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyButton == null) {
        break missingId;
      }

      id = R.id.loyaltyContainer;
      FrameLayout loyaltyContainer = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyContainer == null) {
        break missingId;
      }

      id = R.id.nearbyButton;
      CustomButton nearbyButton = ViewBindings.findChildViewById(rootView, id);
      if (nearbyButton == null) {
        break missingId;
      }

      id = R.id.searchButton;
      CustomButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      AppCompatTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.travelAgentBanner;
      // The lookup's result type comes from this declaration, so the view carrying this ID must be
      // a TravelAgentHomeBanner or the assignment fails with ClassCastException.
      TravelAgentHomeBanner travelAgentBanner = ViewBindings.findChildViewById(rootView, id);
      if (travelAgentBanner == null) {
        break missingId;
      }

      id = R.id.upcomingBookingButton;
      CustomButton upcomingBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (upcomingBookingButton == null) {
        break missingId;
      }

      id = R.id.userLoyaltyLinearLayout;
      UserHomeBanner userLoyaltyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLoyaltyLinearLayout == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups have succeeded.
      return new FragmentHomeBinding((ConstraintLayout) rootView, backgroundImageView, bottomButtons,
          campaignContainer, contactButton, homeActivityContainer, logoImageView, loyaltyButton,
          loyaltyContainer, nearbyButton, searchButton, subtitleTextView, titleTextView,
          travelAgentBanner, upcomingBookingButton, userLoyaltyLinearLayout);
    }
    // getResourceName gives the package-qualified name, ending in something like id/searchButton,
    // so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
