/*
 * Gives typed access to the views of the fragment_bookings_summary layout, which has a
 * ConstraintLayout root. bind looks up each required child by id in a fixed order and throws,
 * naming the first that is absent. Three of the children are not kept as views: each is passed to
 * the bind method of another binding class, and the matching field holds that nested binding. Both
 * inflate overloads end in bind, so a binding obtained either way has been through the same
 * checks. All fields are final and set once in the private constructor, and getRoot returns the
 * view that was bound.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.bookings.bookingssummary.view.SummaryInfoCheckoutOccupancyView;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;
import com.fenleren.hotelsapp.common.view.components.PriceSummaryView;

public final class FragmentBookingsSummaryBinding implements ViewBinding {
  /**
   * The bound root; summaryRoot refers to the same object, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImageView;

  /**
   * Holds a nested binding built from the view with id bannerContainer, not the view itself; the
   * same applies to bookingSummarySnackbarView and summaryToolbar.
   */
  @NonNull
  public final ViewBannerBinding bannerContainer;

  @NonNull
  public final LinearLayout bookingButtonReservationContainer;

  @NonNull
  public final FragmentContainerView bookingSummaryCustomerDetails;

  @NonNull
  public final FragmentContainerView bookingSummaryReservationNumber;

  @NonNull
  public final ViewSnackbarBinding bookingSummarySnackbarView;

  @NonNull
  public final CustomTextView cancelationAndRateDetailTextView;

  /**
   * A ConstraintLayout found by child lookup, distinct from the root ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout collapseReservationConstraintLayout;

  @NonNull
  public final CustomButton downloadPassBookButton;

  @NonNull
  public final ImageView hotelPreviewImageView;

  @NonNull
  public final CustomButton modifyDatesButton;

  @NonNull
  public final SummaryInfoCheckoutOccupancyView occupancySectionView;

  @NonNull
  public final PriceSummaryView priceSummaryCustomView;

  @NonNull
  public final RecyclerView roomInfoRecyclerView;

  @NonNull
  public final CustomButton sendToCalendarButton;

  @NonNull
  public final ImageButton shareByEmailImageView;

  @NonNull
  public final ComposeView summaryBrandHotel;

  @NonNull
  public final CustomTextView summaryCancelReservationButton;

  @NonNull
  public final FragmentContainerView summaryInfoView;

  @NonNull
  public final CustomButton summaryMakeNewReservationButton;

  /**
   * Filled by casting the root, not by a child lookup, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout summaryRoot;

  @NonNull
  public final ToolbarBinding summaryToolbar;

  @NonNull
  public final NestedScrollView wrapperScrollView;

  @NonNull
  public final CustomTextView yourReservationLabel;

  /**
   * Parameters are taken by position, and many share a type: four CustomButton, three
   * CustomTextView, three FragmentContainerView and three ConstraintLayout. A swap between
   * same-typed arguments in bind compiles and silently wires the wrong views.
   */
  private FragmentBookingsSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowImageView, @NonNull ViewBannerBinding bannerContainer,
      @NonNull LinearLayout bookingButtonReservationContainer,
      @NonNull FragmentContainerView bookingSummaryCustomerDetails,
      @NonNull FragmentContainerView bookingSummaryReservationNumber,
      @NonNull ViewSnackbarBinding bookingSummarySnackbarView,
      @NonNull CustomTextView cancelationAndRateDetailTextView,
      @NonNull ConstraintLayout collapseReservationConstraintLayout,
      @NonNull CustomButton downloadPassBookButton, @NonNull ImageView hotelPreviewImageView,
      @NonNull CustomButton modifyDatesButton,
      @NonNull SummaryInfoCheckoutOccupancyView occupancySectionView,
      @NonNull PriceSummaryView priceSummaryCustomView, @NonNull RecyclerView roomInfoRecyclerView,
      @NonNull CustomButton sendToCalendarButton, @NonNull ImageButton shareByEmailImageView,
      @NonNull ComposeView summaryBrandHotel,
      @NonNull CustomTextView summaryCancelReservationButton,
      @NonNull FragmentContainerView summaryInfoView,
      @NonNull CustomButton summaryMakeNewReservationButton,
      @NonNull ConstraintLayout summaryRoot, @NonNull ToolbarBinding summaryToolbar,
      @NonNull NestedScrollView wrapperScrollView, @NonNull CustomTextView yourReservationLabel) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.bannerContainer = bannerContainer;
    this.bookingButtonReservationContainer = bookingButtonReservationContainer;
    this.bookingSummaryCustomerDetails = bookingSummaryCustomerDetails;
    this.bookingSummaryReservationNumber = bookingSummaryReservationNumber;
    this.bookingSummarySnackbarView = bookingSummarySnackbarView;
    this.cancelationAndRateDetailTextView = cancelationAndRateDetailTextView;
    this.collapseReservationConstraintLayout = collapseReservationConstraintLayout;
    this.downloadPassBookButton = downloadPassBookButton;
    this.hotelPreviewImageView = hotelPreviewImageView;
    this.modifyDatesButton = modifyDatesButton;
    this.occupancySectionView = occupancySectionView;
    this.priceSummaryCustomView = priceSummaryCustomView;
    this.roomInfoRecyclerView = roomInfoRecyclerView;
    this.sendToCalendarButton = sendToCalendarButton;
    this.shareByEmailImageView = shareByEmailImageView;
    this.summaryBrandHotel = summaryBrandHotel;
    this.summaryCancelReservationButton = summaryCancelReservationButton;
    this.summaryInfoView = summaryInfoView;
    this.summaryMakeNewReservationButton = summaryMakeNewReservationButton;
    this.summaryRoot = summaryRoot;
    this.summaryToolbar = summaryToolbar;
    this.wrapperScrollView = wrapperScrollView;
    this.yourReservationLabel = yourReservationLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and no container supplies layout params. The
   * caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static FragmentBookingsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply layout params, and attachToRoot stays false. When
    // attachToParent is true the root is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bookings_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingsSummaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run in the order written, which is alphabetical by id name, and id is updated before
    // each one. Only the first gap in that order is reported. For example, if both arrowImageView
    // and yourReservationLabel are missing, the block breaks at arrowImageView and the message
    // names only that id.
    missingId: {
      id = R.id.arrowImageView;
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      // Found as a plain View because it is handed on to ViewBannerBinding.bind rather than stored
      // directly.
      View bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }
      // This runs before the remaining children are checked, so if a later lookup fails, this
      // nested binding is simply dropped. Any exception thrown by ViewBannerBinding.bind is not
      // caught here and leaves bind directly.
      ViewBannerBinding binding_bannerContainer = ViewBannerBinding.bind(bannerContainer);

      id = R.id.bookingButtonReservationContainer;
      LinearLayout bookingButtonReservationContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingButtonReservationContainer == null) {
        break missingId;
      }

      id = R.id.bookingSummaryCustomerDetails;
      FragmentContainerView bookingSummaryCustomerDetails = ViewBindings.findChildViewById(rootView, id);
      if (bookingSummaryCustomerDetails == null) {
        break missingId;
      }

      id = R.id.bookingSummaryReservationNumber;
      FragmentContainerView bookingSummaryReservationNumber = ViewBindings.findChildViewById(rootView, id);
      if (bookingSummaryReservationNumber == null) {
        break missingId;
      }

      id = R.id.bookingSummarySnackbarView;
      View bookingSummarySnackbarView = ViewBindings.findChildViewById(rootView, id);
      if (bookingSummarySnackbarView == null) {
        break missingId;
      }
      // Same pattern as the banner: the view found for bookingSummarySnackbarView is wrapped in
      // its own binding before the lookups that follow.
      ViewSnackbarBinding binding_bookingSummarySnackbarView = ViewSnackbarBinding.bind(bookingSummarySnackbarView);

      id = R.id.cancelationAndRateDetailTextView;
      CustomTextView cancelationAndRateDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelationAndRateDetailTextView == null) {
        break missingId;
      }

      id = R.id.collapseReservationConstraintLayout;
      ConstraintLayout collapseReservationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseReservationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.downloadPassBookButton;
      CustomButton downloadPassBookButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadPassBookButton == null) {
        break missingId;
      }

      id = R.id.hotelPreviewImageView;
      ImageView hotelPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (hotelPreviewImageView == null) {
        break missingId;
      }

      id = R.id.modifyDatesButton;
      CustomButton modifyDatesButton = ViewBindings.findChildViewById(rootView, id);
      if (modifyDatesButton == null) {
        break missingId;
      }

      id = R.id.occupancySectionView;
      // The generic lookup result is cast at this assignment, so a layout that declares another
      // view class for this id fails here with ClassCastException rather than returning null.
      SummaryInfoCheckoutOccupancyView occupancySectionView = ViewBindings.findChildViewById(rootView, id);
      if (occupancySectionView == null) {
        break missingId;
      }

      id = R.id.priceSummaryCustomView;
      PriceSummaryView priceSummaryCustomView = ViewBindings.findChildViewById(rootView, id);
      if (priceSummaryCustomView == null) {
        break missingId;
      }

      id = R.id.roomInfoRecyclerView;
      RecyclerView roomInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.sendToCalendarButton;
      CustomButton sendToCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (sendToCalendarButton == null) {
        break missingId;
      }

      id = R.id.shareByEmailImageView;
      ImageButton shareByEmailImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareByEmailImageView == null) {
        break missingId;
      }

      id = R.id.summaryBrandHotel;
      ComposeView summaryBrandHotel = ViewBindings.findChildViewById(rootView, id);
      if (summaryBrandHotel == null) {
        break missingId;
      }

      id = R.id.summaryCancelReservationButton;
      CustomTextView summaryCancelReservationButton = ViewBindings.findChildViewById(rootView, id);
      if (summaryCancelReservationButton == null) {
        break missingId;
      }

      id = R.id.summaryInfoView;
      FragmentContainerView summaryInfoView = ViewBindings.findChildViewById(rootView, id);
      if (summaryInfoView == null) {
        break missingId;
      }

      id = R.id.summaryMakeNewReservationButton;
      CustomButton summaryMakeNewReservationButton = ViewBindings.findChildViewById(rootView, id);
      if (summaryMakeNewReservationButton == null) {
        break missingId;
      }

      // The root doubles as summaryRoot. The cast throws ClassCastException if bind is passed a
      // view that is not a ConstraintLayout.
      ConstraintLayout summaryRoot = (ConstraintLayout) rootView;

      id = R.id.summaryToolbar;
      View summaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (summaryToolbar == null) {
        break missingId;
      }
      // The third nested binding, created from the view found for summaryToolbar and stored in
      // that field instead of the view.
      ToolbarBinding binding_summaryToolbar = ToolbarBinding.bind(summaryToolbar);

      id = R.id.wrapperScrollView;
      NestedScrollView wrapperScrollView = ViewBindings.findChildViewById(rootView, id);
      if (wrapperScrollView == null) {
        break missingId;
      }

      id = R.id.yourReservationLabel;
      CustomTextView yourReservationLabel = ViewBindings.findChildViewById(rootView, id);
      if (yourReservationLabel == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, giving the same object as summaryRoot.
      // The argument order must follow the constructor exactly.
      return new FragmentBookingsSummaryBinding((ConstraintLayout) rootView, arrowImageView,
          binding_bannerContainer, bookingButtonReservationContainer, bookingSummaryCustomerDetails,
          bookingSummaryReservationNumber, binding_bookingSummarySnackbarView,
          cancelationAndRateDetailTextView, collapseReservationConstraintLayout,
          downloadPassBookButton, hotelPreviewImageView, modifyDatesButton, occupancySectionView,
          priceSummaryCustomView, roomInfoRecyclerView, sendToCalendarButton,
          shareByEmailImageView, summaryBrandHotel, summaryCancelReservationButton, summaryInfoView,
          summaryMakeNewReservationButton, summaryRoot, binding_summaryToolbar, wrapperScrollView,
          yourReservationLabel);
    }
    // On a break, id still holds the failed lookup. getResourceName renders it as
    // package:type/entry, so the message carries a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
