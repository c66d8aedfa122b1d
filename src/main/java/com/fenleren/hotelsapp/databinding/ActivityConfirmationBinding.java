/*
 * Binds the activity_confirmation layout to typed fields. The layout's CoordinatorLayout root
 * holds many views: text and image views, custom buttons and custom views, two ComposeView hosts,
 * and three sub-layouts that are wrapped in their own binding classes. inflate builds the tree and
 * hands its root to bind. bind resolves each view by id in the same alphabetical order as the
 * fields, binds the sub-layouts, and passes everything to the private constructor. Callers set
 * getRoot as content and then read the public fields, which never change after construction.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;
import com.fenleren.hotelsapp.common.view.components.HotelInfoView;
import com.fenleren.hotelsapp.common.view.components.PriceSummaryView;
import com.fenleren.hotelsapp.confirmation.presentation.custom.SummaryInfoConfirmationView;

public final class ActivityConfirmationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind fills it with the same object it stores
   * in rootLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final CustomTextView cancelationAndRateDetailTextView;

  @NonNull
  public final AppCompatImageView checkImageView;

  /**
   * Despite its name, this field holds a LinearLayoutCompat, and the bind lookup casts to that
   * type.
   */
  @NonNull
  public final LinearLayoutCompat collapseReservationConstraintLayout;

  /**
   * Only located here. A ComposeView shows nothing until a caller gives it Compose content with
   * setContent.
   */
  @NonNull
  public final ComposeView confirmationBrandHotel;

  /**
   * Same as confirmationBrandHotel: a Compose host that bind finds but does not fill.
   */
  @NonNull
  public final ComposeView confirmationFnboBanner;

  @NonNull
  public final FrameLayout confirmationFnboBannerContainer;

  /**
   * Binding for a sub-layout rather than a single view. Its children are reached as
   * confirmationRooms plus that binding's own fields, not as fields of this class.
   */
  @NonNull
  public final ConfirmationRoomsExpandableBinding confirmationRooms;

  /**
   * Also a sub-layout binding, built in bind from the view found under confirmationSnackbarView.
   */
  @NonNull
  public final ViewSnackbarBinding confirmationSnackbarView;

  @NonNull
  public final CustomButton downloadPassBookButton;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final CustomTextView exploreHotelTextView;

  @NonNull
  public final ImageView hotelImageView;

  @NonNull
  public final HotelInfoView hotelInfoView;

  @NonNull
  public final TextView hotelNameTextView;

  @NonNull
  public final CustomButton makeAnotherReservationButton;

  @NonNull
  public final CustomButton manageReservationButton;

  @NonNull
  public final PriceSummaryView priceSummaryCustomView;

  @NonNull
  public final CustomButton promotionalBannerButton;

  @NonNull
  public final ConstraintLayout promotionalBannerContainer;

  @NonNull
  public final TextView promotionalBannerDescriptionTextView;

  @NonNull
  public final ImageView promotionalBannerImageView;

  @NonNull
  public final TextView promotionalBannerTitleTextView;

  @NonNull
  public final ConstraintLayout radissonBar;

  @NonNull
  public final CustomTextView radissonPointsTextView;

  /**
   * Not found by id. bind casts the root view to this type, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final CustomButton savePDFButton;

  @NonNull
  public final CustomButton sendToCalendarButton;

  @NonNull
  public final AppCompatImageView shareByEmailImageView;

  @NonNull
  public final SummaryInfoConfirmationView summaryInfoView;

  @NonNull
  public final CustomButton thirdPartyBannerButton;

  @NonNull
  public final ConstraintLayout thirdPartyBannerContainer;

  @NonNull
  public final TextView thirdPartyBannerDescriptionTextView;

  @NonNull
  public final ImageView thirdPartyBannerImageView;

  @NonNull
  public final TextView thirdPartyBannerTitleTextView;

  @NonNull
  public final CustomTextView titleTextView;

  @NonNull
  public final LinearLayoutCompat wrapperEmail;

  @NonNull
  public final NestedScrollView wrapperScrollView;

  /**
   * Sub-layout binding; its children live on ConfirmationCustomerDetailsBinding, not here.
   */
  @NonNull
  public final ConfirmationCustomerDetailsBinding yourCustomerDetails;

  @NonNull
  public final CustomTextView yourReservationLabel;

  /**
   * Private, so an instance can only come from inflate or bind, which check every argument before
   * calling this.
   */
  private ActivityConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull CustomTextView cancelationAndRateDetailTextView,
      @NonNull AppCompatImageView checkImageView,
      @NonNull LinearLayoutCompat collapseReservationConstraintLayout,
      @NonNull ComposeView confirmationBrandHotel, @NonNull ComposeView confirmationFnboBanner,
      @NonNull FrameLayout confirmationFnboBannerContainer,
      @NonNull ConfirmationRoomsExpandableBinding confirmationRooms,
      @NonNull ViewSnackbarBinding confirmationSnackbarView,
      @NonNull CustomButton downloadPassBookButton, @NonNull TextView emailTextView,
      @NonNull CustomTextView exploreHotelTextView, @NonNull ImageView hotelImageView,
      @NonNull HotelInfoView hotelInfoView, @NonNull TextView hotelNameTextView,
      @NonNull CustomButton makeAnotherReservationButton,
      @NonNull CustomButton manageReservationButton,
      @NonNull PriceSummaryView priceSummaryCustomView,
      @NonNull CustomButton promotionalBannerButton,
      @NonNull ConstraintLayout promotionalBannerContainer,
      @NonNull TextView promotionalBannerDescriptionTextView,
      @NonNull ImageView promotionalBannerImageView,
      @NonNull TextView promotionalBannerTitleTextView, @NonNull ConstraintLayout radissonBar,
      @NonNull CustomTextView radissonPointsTextView, @NonNull CoordinatorLayout rootLayout,
      @NonNull CustomButton savePDFButton, @NonNull CustomButton sendToCalendarButton,
      @NonNull AppCompatImageView shareByEmailImageView,
      @NonNull SummaryInfoConfirmationView summaryInfoView,
      @NonNull CustomButton thirdPartyBannerButton,
      @NonNull ConstraintLayout thirdPartyBannerContainer,
      @NonNull TextView thirdPartyBannerDescriptionTextView,
      @NonNull ImageView thirdPartyBannerImageView,
      @NonNull TextView thirdPartyBannerTitleTextView, @NonNull CustomTextView titleTextView,
      @NonNull LinearLayoutCompat wrapperEmail, @NonNull NestedScrollView wrapperScrollView,
      @NonNull ConfirmationCustomerDetailsBinding yourCustomerDetails,
      @NonNull CustomTextView yourReservationLabel) {
    // Assignments only, with no checks: the non-null contract rests on bind having rejected every
    // missing view first.
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.cancelationAndRateDetailTextView = cancelationAndRateDetailTextView;
    this.checkImageView = checkImageView;
    this.collapseReservationConstraintLayout = collapseReservationConstraintLayout;
    this.confirmationBrandHotel = confirmationBrandHotel;
    this.confirmationFnboBanner = confirmationFnboBanner;
    this.confirmationFnboBannerContainer = confirmationFnboBannerContainer;
    this.confirmationRooms = confirmationRooms;
    this.confirmationSnackbarView = confirmationSnackbarView;
    this.downloadPassBookButton = downloadPassBookButton;
    this.emailTextView = emailTextView;
    this.exploreHotelTextView = exploreHotelTextView;
    this.hotelImageView = hotelImageView;
    this.hotelInfoView = hotelInfoView;
    this.hotelNameTextView = hotelNameTextView;
    this.makeAnotherReservationButton = makeAnotherReservationButton;
    this.manageReservationButton = manageReservationButton;
    this.priceSummaryCustomView = priceSummaryCustomView;
    this.promotionalBannerButton = promotionalBannerButton;
    this.promotionalBannerContainer = promotionalBannerContainer;
    this.promotionalBannerDescriptionTextView = promotionalBannerDescriptionTextView;
    this.promotionalBannerImageView = promotionalBannerImageView;
    this.promotionalBannerTitleTextView = promotionalBannerTitleTextView;
    this.radissonBar = radissonBar;
    this.radissonPointsTextView = radissonPointsTextView;
    this.rootLayout = rootLayout;
    this.savePDFButton = savePDFButton;
    this.sendToCalendarButton = sendToCalendarButton;
    this.shareByEmailImageView = shareByEmailImageView;
    this.summaryInfoView = summaryInfoView;
    this.thirdPartyBannerButton = thirdPartyBannerButton;
    this.thirdPartyBannerContainer = thirdPartyBannerContainer;
    this.thirdPartyBannerDescriptionTextView = thirdPartyBannerDescriptionTextView;
    this.thirdPartyBannerImageView = thirdPartyBannerImageView;
    this.thirdPartyBannerTitleTextView = thirdPartyBannerTitleTextView;
    this.titleTextView = titleTextView;
    this.wrapperEmail = wrapperEmail;
    this.wrapperScrollView = wrapperScrollView;
    this.yourCustomerDetails = yourCustomerDetails;
    this.yourReservationLabel = yourReservationLabel;
  }

  /**
   * Returns the CoordinatorLayout root, typed as such so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes are not turned into layout
   * params until the root is placed somewhere.
   */
  @NonNull
  public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Works like LayoutInflater.inflate with a parent: the parent shapes the root's layout params,
   * and attachToParent decides whether the root is also added to it.
   */
  @NonNull
  public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater never attaches the view; attaching happens only
    // through the addView call below.
    View root = inflater.inflate(R.layout.activity_confirmation, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child below rootView, stopping at the first id it cannot find. The
   * labeled block lets every failed check jump straight to the shared error code after it.
   */
  @NonNull
  public static ActivityConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the exception names the
      // earliest one. For example, if hotelImageView and titleTextView are both absent, the
      // message names hotelImageView.
      id = R.id.appCompatImageView;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none of them has the id.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.cancelationAndRateDetailTextView;
      // findChildViewById is generic, so this assignment casts the result. If the view with this
      // id is not a CustomTextView, a ClassCastException is thrown here instead of breaking out to
      // the missing-id message.
      CustomTextView cancelationAndRateDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelationAndRateDetailTextView == null) {
        break missingId;
      }

      id = R.id.checkImageView;
      AppCompatImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.id.collapseReservationConstraintLayout;
      LinearLayoutCompat collapseReservationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseReservationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.confirmationBrandHotel;
      ComposeView confirmationBrandHotel = ViewBindings.findChildViewById(rootView, id);
      if (confirmationBrandHotel == null) {
        break missingId;
      }

      id = R.id.confirmationFnboBanner;
      ComposeView confirmationFnboBanner = ViewBindings.findChildViewById(rootView, id);
      if (confirmationFnboBanner == null) {
        break missingId;
      }

      id = R.id.confirmationFnboBannerContainer;
      FrameLayout confirmationFnboBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmationFnboBannerContainer == null) {
        break missingId;
      }

      id = R.id.confirmationRooms;
      // A sub-layout is first found as a plain View by its id. Only then is it handed to that
      // layout's binding class, which resolves the sub-layout's own children.
      View confirmationRooms = ViewBindings.findChildViewById(rootView, id);
      if (confirmationRooms == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught by the missingId block and propagates out
      // of this method unchanged.
      ConfirmationRoomsExpandableBinding binding_confirmationRooms = ConfirmationRoomsExpandableBinding.bind(confirmationRooms);

      id = R.id.confirmationSnackbarView;
      View confirmationSnackbarView = ViewBindings.findChildViewById(rootView, id);
      if (confirmationSnackbarView == null) {
        break missingId;
      }
      // Same two-step pattern as confirmationRooms: find the view by id, then bind it.
      ViewSnackbarBinding binding_confirmationSnackbarView = ViewSnackbarBinding.bind(confirmationSnackbarView);

      id = R.id.downloadPassBookButton;
      CustomButton downloadPassBookButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadPassBookButton == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.exploreHotelTextView;
      CustomTextView exploreHotelTextView = ViewBindings.findChildViewById(rootView, id);
      if (exploreHotelTextView == null) {
        break missingId;
      }

      id = R.id.hotelImageView;
      ImageView hotelImageView = ViewBindings.findChildViewById(rootView, id);
      if (hotelImageView == null) {
        break missingId;
      }

      id = R.id.hotelInfoView;
      HotelInfoView hotelInfoView = ViewBindings.findChildViewById(rootView, id);
      if (hotelInfoView == null) {
        break missingId;
      }

      id = R.id.hotelNameTextView;
      TextView hotelNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameTextView == null) {
        break missingId;
      }

      id = R.id.makeAnotherReservationButton;
      CustomButton makeAnotherReservationButton = ViewBindings.findChildViewById(rootView, id);
      if (makeAnotherReservationButton == null) {
        break missingId;
      }

      id = R.id.manageReservationButton;
      CustomButton manageReservationButton = ViewBindings.findChildViewById(rootView, id);
      if (manageReservationButton == null) {
        break missingId;
      }

      id = R.id.priceSummaryCustomView;
      PriceSummaryView priceSummaryCustomView = ViewBindings.findChildViewById(rootView, id);
      if (priceSummaryCustomView == null) {
        break missingId;
      }

      id = R.id.promotionalBannerButton;
      CustomButton promotionalBannerButton = ViewBindings.findChildViewById(rootView, id);
      if (promotionalBannerButton == null) {
        break missingId;
      }

      id = R.id.promotionalBannerContainer;
      ConstraintLayout promotionalBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionalBannerContainer == null) {
        break missingId;
      }

      id = R.id.promotionalBannerDescriptionTextView;
      TextView promotionalBannerDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (promotionalBannerDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.promotionalBannerImageView;
      ImageView promotionalBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (promotionalBannerImageView == null) {
        break missingId;
      }

      id = R.id.promotionalBannerTitleTextView;
      TextView promotionalBannerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (promotionalBannerTitleTextView == null) {
        break missingId;
      }

      id = R.id.radissonBar;
      ConstraintLayout radissonBar = ViewBindings.findChildViewById(rootView, id);
      if (radissonBar == null) {
        break missingId;
      }

      id = R.id.radissonPointsTextView;
      CustomTextView radissonPointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (radissonPointsTextView == null) {
        break missingId;
      }

      // No lookup here: the root view itself fills rootLayout, and id is left unchanged. This cast
      // throws a ClassCastException if the layout's root is not a CoordinatorLayout.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.savePDFButton;
      CustomButton savePDFButton = ViewBindings.findChildViewById(rootView, id);
      if (savePDFButton == null) {
        break missingId;
      }

      id = R.id.sendToCalendarButton;
      CustomButton sendToCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (sendToCalendarButton == null) {
        break missingId;
      }

      id = R.id.shareByEmailImageView;
      AppCompatImageView shareByEmailImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareByEmailImageView == null) {
        break missingId;
      }

      // Custom view types are matched the same way as framework types; only the id and the cast
      // matter.
      id = R.id.summaryInfoView;
      SummaryInfoConfirmationView summaryInfoView = ViewBindings.findChildViewById(rootView, id);
      if (summaryInfoView == null) {
        break missingId;
      }

      id = R.id.thirdPartyBannerButton;
      CustomButton thirdPartyBannerButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyBannerButton == null) {
        break missingId;
      }

      id = R.id.thirdPartyBannerContainer;
      ConstraintLayout thirdPartyBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyBannerContainer == null) {
        break missingId;
      }

      id = R.id.thirdPartyBannerDescriptionTextView;
      TextView thirdPartyBannerDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyBannerDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.thirdPartyBannerImageView;
      ImageView thirdPartyBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyBannerImageView == null) {
        break missingId;
      }

      id = R.id.thirdPartyBannerTitleTextView;
      TextView thirdPartyBannerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyBannerTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      CustomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.wrapperEmail;
      LinearLayoutCompat wrapperEmail = ViewBindings.findChildViewById(rootView, id);
      if (wrapperEmail == null) {
        break missingId;
      }

      // Every lookup, including containers like this scroll view, searches from rootView.
      // findViewById returns the first match, so a repeated id elsewhere in the tree could bind
      // the wrong view.
      id = R.id.wrapperScrollView;
      NestedScrollView wrapperScrollView = ViewBindings.findChildViewById(rootView, id);
      if (wrapperScrollView == null) {
        break missingId;
      }

      // As with confirmationRooms, the view for this sub-layout must exist by id before its own
      // binding can run.
      id = R.id.yourCustomerDetails;
      View yourCustomerDetails = ViewBindings.findChildViewById(rootView, id);
      if (yourCustomerDetails == null) {
        break missingId;
      }
      // Nested binding for the customer-details sub-layout, passed to the constructor in place of
      // the raw view.
      ConfirmationCustomerDetailsBinding binding_yourCustomerDetails = ConfirmationCustomerDetailsBinding.bind(yourCustomerDetails);

      id = R.id.yourReservationLabel;
      CustomTextView yourReservationLabel = ViewBindings.findChildViewById(rootView, id);
      if (yourReservationLabel == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. rootLayout is passed both as the root
      // and as the rootLayout field, so the two refer to the same object.
      return new ActivityConfirmationBinding(rootLayout, appCompatImageView,
          cancelationAndRateDetailTextView, checkImageView, collapseReservationConstraintLayout,
          confirmationBrandHotel, confirmationFnboBanner, confirmationFnboBannerContainer,
          binding_confirmationRooms, binding_confirmationSnackbarView, downloadPassBookButton,
          emailTextView, exploreHotelTextView, hotelImageView, hotelInfoView, hotelNameTextView,
          makeAnotherReservationButton, manageReservationButton, priceSummaryCustomView,
          promotionalBannerButton, promotionalBannerContainer,
          promotionalBannerDescriptionTextView, promotionalBannerImageView,
          promotionalBannerTitleTextView, radissonBar, radissonPointsTextView, rootLayout,
          savePDFButton, sendToCalendarButton, shareByEmailImageView, summaryInfoView,
          thirdPartyBannerButton, thirdPartyBannerContainer, thirdPartyBannerDescriptionTextView,
          thirdPartyBannerImageView, thirdPartyBannerTitleTextView, titleTextView, wrapperEmail,
          wrapperScrollView, binding_yourCustomerDetails, yourReservationLabel);
    }
    // Only reached through a break, and id still holds the value that failed. getResourceName
    // turns it into a package:type/entry name. For example, when emailTextView is absent the
    // message ends in id/emailTextView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never get a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
