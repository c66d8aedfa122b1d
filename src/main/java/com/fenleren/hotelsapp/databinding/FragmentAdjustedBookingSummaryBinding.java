/*
 * Gives typed access to the fragment_adjusted_booking_summary layout, a LinearLayout root with
 * twenty-one required child views. They include a scroll wrapper, reservation info and collapse
 * layouts, an alert container, a hotel preview image, occupancy and price summary components, two
 * checkbox components, contact-us views, and cancel and new-reservation controls. Callers inflate
 * through either inflate overload or hand an already inflated root to bind. bind resolves the
 * children in a fixed alphabetical order, keeps the id of the current lookup, and either builds an
 * instance with every field set or throws on the first absent id. Fields are final and public, so
 * callers read views directly and the set of views never changes after construction.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.bookings.bookingssummary.view.SummaryInfoCheckoutOccupancyView;
import com.fenleren.hotelsapp.common.view.components.CheckboxWithTextAndError;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;
import com.fenleren.hotelsapp.common.view.components.PriceSummaryView;

public final class FragmentAdjustedBookingSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adjustedBookingReservationInfoLayout;

  /**
   * Typed AppCompatImageView while bellImageView is a plain ImageView, so only this lookup needs
   * the view to be of that AppCompat class or a subclass.
   */
  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final ImageView bellImageView;

  @NonNull
  public final CustomTextView cancelationAndRateDetailTextView;

  @NonNull
  public final CustomTextView cancellationPoliciesTextView;

  @NonNull
  public final CustomTextView checkConditionLabel;

  /**
   * checkPrivacyPolicy and checkRateDetails share one component type and are told apart only by
   * id.
   */
  @NonNull
  public final CheckboxWithTextAndError checkPrivacyPolicy;

  @NonNull
  public final CheckboxWithTextAndError checkRateDetails;

  /**
   * A ConstraintLayout below the LinearLayout root. It and contactUsContainer are separate
   * ConstraintLayout lookups, each by its own id.
   */
  @NonNull
  public final ConstraintLayout collapseReservationConstraintLayout;

  /**
   * Typed CustomTextView, not CustomButton, so it offers only the text-view API, while
   * summaryMakeNewReservationButton below is a CustomButton.
   */
  @NonNull
  public final CustomTextView contactUsBtn;

  @NonNull
  public final ConstraintLayout contactUsContainer;

  @NonNull
  public final ImageView contactUsImage;

  @NonNull
  public final CustomTextView contactUsText;

  @NonNull
  public final ImageView hotelPreviewImageView;

  @NonNull
  public final SummaryInfoCheckoutOccupancyView occupancySectionView;

  @NonNull
  public final PriceSummaryView priceSummaryCustomView;

  /**
   * Required like any other field: the binding fails if the layout omits it, whatever its
   * visibility.
   */
  @NonNull
  public final LinearLayout redAlertContainer;

  @NonNull
  public final CustomTextView summaryCancelReservationButton;

  /**
   * The only CustomButton in this binding; the cancel and contact controls are CustomTextView.
   */
  @NonNull
  public final CustomButton summaryMakeNewReservationButton;

  /**
   * The NestedScrollView is found by id like any other child. It is not the root, which stays the
   * outer LinearLayout.
   */
  @NonNull
  public final NestedScrollView wrapperScrollView;

  @NonNull
  public final CustomTextView yourReservationLabel;

  /**
   * Private; bind is the only caller and passes twenty-one views it has already null-checked, in
   * the same order as the fields.
   */
  private FragmentAdjustedBookingSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adjustedBookingReservationInfoLayout,
      @NonNull AppCompatImageView arrowImageView, @NonNull ImageView bellImageView,
      @NonNull CustomTextView cancelationAndRateDetailTextView,
      @NonNull CustomTextView cancellationPoliciesTextView,
      @NonNull CustomTextView checkConditionLabel,
      @NonNull CheckboxWithTextAndError checkPrivacyPolicy,
      @NonNull CheckboxWithTextAndError checkRateDetails,
      @NonNull ConstraintLayout collapseReservationConstraintLayout,
      @NonNull CustomTextView contactUsBtn, @NonNull ConstraintLayout contactUsContainer,
      @NonNull ImageView contactUsImage, @NonNull CustomTextView contactUsText,
      @NonNull ImageView hotelPreviewImageView,
      @NonNull SummaryInfoCheckoutOccupancyView occupancySectionView,
      @NonNull PriceSummaryView priceSummaryCustomView, @NonNull LinearLayout redAlertContainer,
      @NonNull CustomTextView summaryCancelReservationButton,
      @NonNull CustomButton summaryMakeNewReservationButton,
      @NonNull NestedScrollView wrapperScrollView, @NonNull CustomTextView yourReservationLabel) {
    this.rootView = rootView;
    this.adjustedBookingReservationInfoLayout = adjustedBookingReservationInfoLayout;
    this.arrowImageView = arrowImageView;
    this.bellImageView = bellImageView;
    this.cancelationAndRateDetailTextView = cancelationAndRateDetailTextView;
    this.cancellationPoliciesTextView = cancellationPoliciesTextView;
    this.checkConditionLabel = checkConditionLabel;
    this.checkPrivacyPolicy = checkPrivacyPolicy;
    this.checkRateDetails = checkRateDetails;
    this.collapseReservationConstraintLayout = collapseReservationConstraintLayout;
    this.contactUsBtn = contactUsBtn;
    this.contactUsContainer = contactUsContainer;
    this.contactUsImage = contactUsImage;
    this.contactUsText = contactUsText;
    this.hotelPreviewImageView = hotelPreviewImageView;
    this.occupancySectionView = occupancySectionView;
    this.priceSummaryCustomView = priceSummaryCustomView;
    this.redAlertContainer = redAlertContainer;
    this.summaryCancelReservationButton = summaryCancelReservationButton;
    this.summaryMakeNewReservationButton = summaryMakeNewReservationButton;
    this.wrapperScrollView = wrapperScrollView;
    this.yourReservationLabel = yourReservationLabel;
  }

  /**
   * Covariant override of ViewBinding.getRoot, returning the LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The root's layout_ attributes in XML
   * then have no parent to build layout params from.
   */
  @NonNull
  public static FragmentAdjustedBookingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdjustedBookingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params. Attaching is done
    // separately by addView, which requires parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_adjusted_booking_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdjustedBookingSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each of the twenty-one steps sets id, searches beneath rootView and breaks on null; the
    // labeled block lets one error path serve every step.
    missingId: {
      id = R.id.adjustedBookingReservationInfoLayout;
      LinearLayout adjustedBookingReservationInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (adjustedBookingReservationInfoLayout == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.bellImageView;
      ImageView bellImageView = ViewBindings.findChildViewById(rootView, id);
      if (bellImageView == null) {
        break missingId;
      }

      id = R.id.cancelationAndRateDetailTextView;
      CustomTextView cancelationAndRateDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelationAndRateDetailTextView == null) {
        break missingId;
      }

      id = R.id.cancellationPoliciesTextView;
      CustomTextView cancellationPoliciesTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancellationPoliciesTextView == null) {
        break missingId;
      }

      id = R.id.checkConditionLabel;
      CustomTextView checkConditionLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkConditionLabel == null) {
        break missingId;
      }

      id = R.id.checkPrivacyPolicy;
      CheckboxWithTextAndError checkPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.checkRateDetails;
      CheckboxWithTextAndError checkRateDetails = ViewBindings.findChildViewById(rootView, id);
      if (checkRateDetails == null) {
        break missingId;
      }

      id = R.id.collapseReservationConstraintLayout;
      ConstraintLayout collapseReservationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseReservationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.contactUsBtn;
      CustomTextView contactUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactUsBtn == null) {
        break missingId;
      }

      id = R.id.contactUsContainer;
      ConstraintLayout contactUsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactUsContainer == null) {
        break missingId;
      }

      id = R.id.contactUsImage;
      ImageView contactUsImage = ViewBindings.findChildViewById(rootView, id);
      if (contactUsImage == null) {
        break missingId;
      }

      id = R.id.contactUsText;
      CustomTextView contactUsText = ViewBindings.findChildViewById(rootView, id);
      if (contactUsText == null) {
        break missingId;
      }

      id = R.id.hotelPreviewImageView;
      ImageView hotelPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (hotelPreviewImageView == null) {
        break missingId;
      }

      id = R.id.occupancySectionView;
      // Typed to SummaryInfoCheckoutOccupancyView. The unchecked generic return means a view of
      // another class with this id fails with ClassCastException, not the missing-view message.
      SummaryInfoCheckoutOccupancyView occupancySectionView = ViewBindings.findChildViewById(rootView, id);
      if (occupancySectionView == null) {
        break missingId;
      }

      // Worked case: if priceSummaryCustomView and yourReservationLabel are both absent, the first
      // fifteen lookups pass, the break happens here, and yourReservationLabel is never searched
      // for.
      id = R.id.priceSummaryCustomView;
      PriceSummaryView priceSummaryCustomView = ViewBindings.findChildViewById(rootView, id);
      if (priceSummaryCustomView == null) {
        break missingId;
      }

      id = R.id.redAlertContainer;
      LinearLayout redAlertContainer = ViewBindings.findChildViewById(rootView, id);
      if (redAlertContainer == null) {
        break missingId;
      }

      id = R.id.summaryCancelReservationButton;
      CustomTextView summaryCancelReservationButton = ViewBindings.findChildViewById(rootView, id);
      if (summaryCancelReservationButton == null) {
        break missingId;
      }

      id = R.id.summaryMakeNewReservationButton;
      CustomButton summaryMakeNewReservationButton = ViewBindings.findChildViewById(rootView, id);
      if (summaryMakeNewReservationButton == null) {
        break missingId;
      }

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

      // The cast requires the layout's root element to be a LinearLayout; a different root fails
      // here only after every child lookup has passed.
      return new FragmentAdjustedBookingSummaryBinding((LinearLayout) rootView,
          adjustedBookingReservationInfoLayout, arrowImageView, bellImageView,
          cancelationAndRateDetailTextView, cancellationPoliciesTextView, checkConditionLabel,
          checkPrivacyPolicy, checkRateDetails, collapseReservationConstraintLayout,
          contactUsBtn, contactUsContainer, contactUsImage, contactUsText, hotelPreviewImageView,
          occupancySectionView, priceSummaryCustomView, redAlertContainer,
          summaryCancelReservationButton, summaryMakeNewReservationButton, wrapperScrollView,
          yourReservationLabel);
    }
    // id is the value set right before the failing lookup, and getResourceName expands it to
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
