/*
 * Wraps the checkout form layout so callers get typed, non-null references to its views instead of
 * looking them up by ID. inflate builds the view tree from R.layout.fragment_checkout_form and
 * hands its root to bind. bind finds each required child in a fixed order and passes them all to
 * the private constructor, wrapping three divider children in their own CheckoutDividerBinding. If
 * any lookup comes back null, bind throws a NullPointerException naming that ID, so an instance is
 * only created when every required view was found. The root must be a FrameLayout.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.checkout.form.presentation.custom.CheckoutInfoComponentView;
import com.fenleren.hotelsapp.checkout.form.presentation.custom.CheckoutInformationView;
import com.fenleren.hotelsapp.checkout.form.presentation.custom.CheckoutMyDetailsLoggedInView;
import com.fenleren.hotelsapp.checkout.form.presentation.custom.CheckoutStay;
import com.fenleren.hotelsapp.checkout.form.presentation.custom.FreeCancellationView;
import com.fenleren.hotelsapp.checkout.form.presentation.custom.StayPriceView;
import com.fenleren.hotelsapp.checkout.optional_components.OptionalComponentView;
import com.fenleren.hotelsapp.checkout.timer.TimerView;
import com.fenleren.hotelsapp.common.view.components.CheckoutCheckboxesView;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

/**
 * Each public field is a final reference fixed at construction, and the constructor is private, so
 * instances come only from bind or the inflate methods that call it. The binding sets no state on
 * the views; it only holds them.
 */
public final class FragmentCheckoutFormBinding implements ViewBinding {
   /**
    * Kept private and returned by getRoot, which narrows the ViewBinding return type to
    * FrameLayout.
    */
   @NonNull
   private final FrameLayout rootView;

   /**
    * chBrandHotel, checkoutLoginJoinBanner and checkoutPromoBanner are ComposeView hosts; the
    * binding only finds them and sets no content on them.
    */
   @NonNull
   public final ComposeView chBrandHotel;

   @NonNull
   public final ScrollView chScrollContainer;

   /**
    * OptionalComponentView is also the type of checkoutRoomPreferences and
    * checkoutRoomSpecialRequest, so these three can be swapped in the constructor call without a
    * compile error. The same holds for the two FreeCancellationView fields, the two
    * CheckoutInfoComponentView fields and the many plain View fields.
    */
   @NonNull
   public final OptionalComponentView checkoutAdditionalGuests;

   @NonNull
   public final View checkoutAdditionalGuestsDivider;

   @NonNull
   public final View checkoutAdditionalGuestsFocusable;

   @NonNull
   public final CustomButton checkoutBookNowButton;

   /**
    * The wrapper and both CustomButton fields are all required, so a layout that drops either
    * button fails in bind rather than leaving a field null.
    */
   @NonNull
   public final FrameLayout checkoutBookNowButtonWrapper;

   @NonNull
   public final CustomButton checkoutBookNowInnerButton;

   @NonNull
   public final FreeCancellationView checkoutBreakfastIncluded;

   @NonNull
   public final CheckoutCheckboxesView checkoutCheckboxes;

   @NonNull
   public final ConstraintLayout checkoutFragmentContainer;

   @NonNull
   public final FreeCancellationView checkoutFreeCancellation;

   @NonNull
   public final CheckoutInfoComponentView checkoutHotelAlerts;

   @NonNull
   public final View checkoutHotelAlertsDivider;

   @NonNull
   public final CheckoutInformationView checkoutInformationView;

   @NonNull
   public final ComposeView checkoutLoginJoinBanner;

   @NonNull
   public final LinearLayout checkoutLoginModule;

   @NonNull
   public final View checkoutLoginShadow;

   @NonNull
   public final CheckoutMyDetailsLoggedInView checkoutMyDetailsLoggedInView;

   @NonNull
   public final View checkoutMyDetailsLoggedInViewShadow;

   @NonNull
   public final View checkoutMyDetailsShadow;

   @NonNull
   public final View checkoutPaymentViewShadow;

   @NonNull
   public final CheckoutInfoComponentView checkoutPointsEarned;

   @NonNull
   public final View checkoutPointsEarnedDivider;

   @NonNull
   public final ComposeView checkoutPromoBanner;

   @NonNull
   public final CustomTextView checkoutRateName;

   @NonNull
   public final View checkoutRateNameViewShadow;

   @NonNull
   public final OptionalComponentView checkoutRoomPreferences;

   /**
    * A nested binding, not a View: bind finds the divider's root by this ID and wraps it with
    * CheckoutDividerBinding.bind, so its inner views are reached through this object.
    * checkoutRoomSpecialRequestDivider and checkoutTopOptionalsDivider are built the same way.
    */
   @NonNull
   public final CheckoutDividerBinding checkoutRoomPreferencesDivider;

   @NonNull
   public final OptionalComponentView checkoutRoomSpecialRequest;

   @NonNull
   public final CheckoutDividerBinding checkoutRoomSpecialRequestDivider;

   @NonNull
   public final CheckoutStay checkoutStay;

   @NonNull
   public final StayPriceView checkoutStayPrice;

   @NonNull
   public final TimerView checkoutTimer;

   @NonNull
   public final CheckoutDividerBinding checkoutTopOptionalsDivider;

   private FragmentCheckoutFormBinding(@NonNull FrameLayout rootView, @NonNull ComposeView chBrandHotel,
       @NonNull ScrollView chScrollContainer, @NonNull OptionalComponentView checkoutAdditionalGuests,
       @NonNull View checkoutAdditionalGuestsDivider, @NonNull View checkoutAdditionalGuestsFocusable,
       @NonNull CustomButton checkoutBookNowButton, @NonNull FrameLayout checkoutBookNowButtonWrapper,
       @NonNull CustomButton checkoutBookNowInnerButton,
       @NonNull FreeCancellationView checkoutBreakfastIncluded,
       @NonNull CheckoutCheckboxesView checkoutCheckboxes,
       @NonNull ConstraintLayout checkoutFragmentContainer,
       @NonNull FreeCancellationView checkoutFreeCancellation,
       @NonNull CheckoutInfoComponentView checkoutHotelAlerts, @NonNull View checkoutHotelAlertsDivider,
       @NonNull CheckoutInformationView checkoutInformationView,
       @NonNull ComposeView checkoutLoginJoinBanner, @NonNull LinearLayout checkoutLoginModule,
       @NonNull View checkoutLoginShadow,
       @NonNull CheckoutMyDetailsLoggedInView checkoutMyDetailsLoggedInView,
       @NonNull View checkoutMyDetailsLoggedInViewShadow, @NonNull View checkoutMyDetailsShadow,
       @NonNull View checkoutPaymentViewShadow, @NonNull CheckoutInfoComponentView checkoutPointsEarned,
       @NonNull View checkoutPointsEarnedDivider, @NonNull ComposeView checkoutPromoBanner,
       @NonNull CustomTextView checkoutRateName, @NonNull View checkoutRateNameViewShadow,
       @NonNull OptionalComponentView checkoutRoomPreferences,
       @NonNull CheckoutDividerBinding checkoutRoomPreferencesDivider,
       @NonNull OptionalComponentView checkoutRoomSpecialRequest,
       @NonNull CheckoutDividerBinding checkoutRoomSpecialRequestDivider,
       @NonNull CheckoutStay checkoutStay, @NonNull StayPriceView checkoutStayPrice,
       @NonNull TimerView checkoutTimer, @NonNull CheckoutDividerBinding checkoutTopOptionalsDivider) {
     this.rootView = rootView;
     this.chBrandHotel = chBrandHotel;
     this.chScrollContainer = chScrollContainer;
     this.checkoutAdditionalGuests = checkoutAdditionalGuests;
     this.checkoutAdditionalGuestsDivider = checkoutAdditionalGuestsDivider;
     this.checkoutAdditionalGuestsFocusable = checkoutAdditionalGuestsFocusable;
     this.checkoutBookNowButton = checkoutBookNowButton;
     this.checkoutBookNowButtonWrapper = checkoutBookNowButtonWrapper;
     this.checkoutBookNowInnerButton = checkoutBookNowInnerButton;
     this.checkoutBreakfastIncluded = checkoutBreakfastIncluded;
     this.checkoutCheckboxes = checkoutCheckboxes;
     this.checkoutFragmentContainer = checkoutFragmentContainer;
     this.checkoutFreeCancellation = checkoutFreeCancellation;
     this.checkoutHotelAlerts = checkoutHotelAlerts;
     this.checkoutHotelAlertsDivider = checkoutHotelAlertsDivider;
     this.checkoutInformationView = checkoutInformationView;
     this.checkoutLoginJoinBanner = checkoutLoginJoinBanner;
     this.checkoutLoginModule = checkoutLoginModule;
     this.checkoutLoginShadow = checkoutLoginShadow;
     this.checkoutMyDetailsLoggedInView = checkoutMyDetailsLoggedInView;
     this.checkoutMyDetailsLoggedInViewShadow = checkoutMyDetailsLoggedInViewShadow;
     this.checkoutMyDetailsShadow = checkoutMyDetailsShadow;
     this.checkoutPaymentViewShadow = checkoutPaymentViewShadow;
     this.checkoutPointsEarned = checkoutPointsEarned;
     this.checkoutPointsEarnedDivider = checkoutPointsEarnedDivider;
     this.checkoutPromoBanner = checkoutPromoBanner;
     this.checkoutRateName = checkoutRateName;
     this.checkoutRateNameViewShadow = checkoutRateNameViewShadow;
     this.checkoutRoomPreferences = checkoutRoomPreferences;
     this.checkoutRoomPreferencesDivider = checkoutRoomPreferencesDivider;
     this.checkoutRoomSpecialRequest = checkoutRoomSpecialRequest;
     this.checkoutRoomSpecialRequestDivider = checkoutRoomSpecialRequestDivider;
     this.checkoutStay = checkoutStay;
     this.checkoutStayPrice = checkoutStayPrice;
     this.checkoutTimer = checkoutTimer;
     this.checkoutTopOptionalsDivider = checkoutTopOptionalsDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout params from and the root's
   * layout_ attributes are dropped.
   */
  @NonNull
  public static FragmentCheckoutFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must not be null, or parent.addView throws a
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentCheckoutFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater builds the root's layout params from its layout_
    // attributes. Passing false keeps the inflater from attaching, because attaching would make
    // inflate return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_checkout_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends in bind, so a layout missing a required ID fails here with
    // the same error as a direct bind call.
    return bind(root);
  }

  /**
   * rootView must be the inflated layout root and a FrameLayout. A root of another type that still
   * has all the IDs fails with ClassCastException at the constructor call, after every lookup.
   */
  @NonNull
  public static FragmentCheckoutFormBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed; the error message then names that ID.
    int id;
    // Each null check breaks out of this block and skips the return, so the code after the block
    // runs only when a view is missing. Lookups run in this order and stop at the first miss. For
    // example, if both chScrollContainer and checkoutTimer are absent, only chScrollContainer is
    // reported.
    missingId: {
      id = R.id.chBrandHotel;
      // findChildViewById returns null when no view with this ID is found. A view found with the
      // ID but of another class fails with ClassCastException on this assignment, not with the
      // missing-ID error.
      ComposeView chBrandHotel = ViewBindings.findChildViewById(rootView, id);
      if (chBrandHotel == null) {
        break missingId;
      }

      id = R.id.chScrollContainer;
      ScrollView chScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (chScrollContainer == null) {
        break missingId;
      }

      id = R.id.checkoutAdditionalGuests;
      OptionalComponentView checkoutAdditionalGuests = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdditionalGuests == null) {
        break missingId;
      }

      id = R.id.checkoutAdditionalGuestsDivider;
      View checkoutAdditionalGuestsDivider = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdditionalGuestsDivider == null) {
        break missingId;
      }

      id = R.id.checkoutAdditionalGuestsFocusable;
      View checkoutAdditionalGuestsFocusable = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdditionalGuestsFocusable == null) {
        break missingId;
      }

      id = R.id.checkoutBookNowButton;
      CustomButton checkoutBookNowButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBookNowButton == null) {
        break missingId;
      }

      id = R.id.checkoutBookNowButtonWrapper;
      FrameLayout checkoutBookNowButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBookNowButtonWrapper == null) {
        break missingId;
      }

      id = R.id.checkoutBookNowInnerButton;
      CustomButton checkoutBookNowInnerButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBookNowInnerButton == null) {
        break missingId;
      }

      id = R.id.checkoutBreakfastIncluded;
      FreeCancellationView checkoutBreakfastIncluded = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBreakfastIncluded == null) {
        break missingId;
      }

      id = R.id.checkoutCheckboxes;
      CheckoutCheckboxesView checkoutCheckboxes = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCheckboxes == null) {
        break missingId;
      }

      // Inner containers such as this ConstraintLayout are looked up like any other child, so each
      // field refers to a view found under the same rootView.
      id = R.id.checkoutFragmentContainer;
      ConstraintLayout checkoutFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFragmentContainer == null) {
        break missingId;
      }

      id = R.id.checkoutFreeCancellation;
      FreeCancellationView checkoutFreeCancellation = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFreeCancellation == null) {
        break missingId;
      }

      id = R.id.checkoutHotelAlerts;
      CheckoutInfoComponentView checkoutHotelAlerts = ViewBindings.findChildViewById(rootView, id);
      if (checkoutHotelAlerts == null) {
        break missingId;
      }

      id = R.id.checkoutHotelAlertsDivider;
      View checkoutHotelAlertsDivider = ViewBindings.findChildViewById(rootView, id);
      if (checkoutHotelAlertsDivider == null) {
        break missingId;
      }

      id = R.id.checkoutInformationView;
      CheckoutInformationView checkoutInformationView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutInformationView == null) {
        break missingId;
      }

      id = R.id.checkoutLoginJoinBanner;
      ComposeView checkoutLoginJoinBanner = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLoginJoinBanner == null) {
        break missingId;
      }

      id = R.id.checkoutLoginModule;
      LinearLayout checkoutLoginModule = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLoginModule == null) {
        break missingId;
      }

      id = R.id.checkoutLoginShadow;
      View checkoutLoginShadow = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLoginShadow == null) {
        break missingId;
      }

      id = R.id.checkoutMyDetailsLoggedInView;
      CheckoutMyDetailsLoggedInView checkoutMyDetailsLoggedInView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMyDetailsLoggedInView == null) {
        break missingId;
      }

      id = R.id.checkoutMyDetailsLoggedInViewShadow;
      View checkoutMyDetailsLoggedInViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMyDetailsLoggedInViewShadow == null) {
        break missingId;
      }

      id = R.id.checkoutMyDetailsShadow;
      View checkoutMyDetailsShadow = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMyDetailsShadow == null) {
        break missingId;
      }

      id = R.id.checkoutPaymentViewShadow;
      View checkoutPaymentViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentViewShadow == null) {
        break missingId;
      }

      id = R.id.checkoutPointsEarned;
      CheckoutInfoComponentView checkoutPointsEarned = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPointsEarned == null) {
        break missingId;
      }

      id = R.id.checkoutPointsEarnedDivider;
      View checkoutPointsEarnedDivider = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPointsEarnedDivider == null) {
        break missingId;
      }

      id = R.id.checkoutPromoBanner;
      ComposeView checkoutPromoBanner = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPromoBanner == null) {
        break missingId;
      }

      id = R.id.checkoutRateName;
      CustomTextView checkoutRateName = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRateName == null) {
        break missingId;
      }

      id = R.id.checkoutRateNameViewShadow;
      View checkoutRateNameViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRateNameViewShadow == null) {
        break missingId;
      }

      id = R.id.checkoutRoomPreferences;
      OptionalComponentView checkoutRoomPreferences = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRoomPreferences == null) {
        break missingId;
      }

      id = R.id.checkoutRoomPreferencesDivider;
      // Found as a plain View first so the same null check applies; CheckoutDividerBinding.bind is
      // reached only with a non-null view.
      View checkoutRoomPreferencesDividerView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRoomPreferencesDividerView == null) {
        break missingId;
      }
      CheckoutDividerBinding checkoutRoomPreferencesDivider = CheckoutDividerBinding.bind(checkoutRoomPreferencesDividerView);

      id = R.id.checkoutRoomSpecialRequest;
      OptionalComponentView checkoutRoomSpecialRequest = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRoomSpecialRequest == null) {
        break missingId;
      }

      id = R.id.checkoutRoomSpecialRequestDivider;
      View checkoutRoomSpecialRequestDividerView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRoomSpecialRequestDividerView == null) {
        break missingId;
      }
      CheckoutDividerBinding checkoutRoomSpecialRequestDivider = CheckoutDividerBinding.bind(checkoutRoomSpecialRequestDividerView);

      // These lookups follow the fixed order like the rest. Reordering changes which ID is
      // reported first when several are missing, but not the result when all exist.
      id = R.id.checkoutStay;
      CheckoutStay checkoutStay = ViewBindings.findChildViewById(rootView, id);
      if (checkoutStay == null) {
        break missingId;
      }

      id = R.id.checkoutStayPrice;
      StayPriceView checkoutStayPrice = ViewBindings.findChildViewById(rootView, id);
      if (checkoutStayPrice == null) {
        break missingId;
      }

      id = R.id.checkoutTimer;
      TimerView checkoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTimer == null) {
        break missingId;
      }

      // Last lookup: once it passes, all required views exist and the binding is built.
      id = R.id.checkoutTopOptionalsDivider;
      View checkoutTopOptionalsDividerView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTopOptionalsDividerView == null) {
        break missingId;
      }
      CheckoutDividerBinding checkoutTopOptionalsDivider = CheckoutDividerBinding.bind(checkoutTopOptionalsDividerView);

      // The cast is where a root that is not a FrameLayout fails. Arguments are passed by
      // position, and many share a type (View, OptionalComponentView, CheckoutDividerBinding).
      // When adding or removing a view, keep this list in the constructor's parameter order.
      return new FragmentCheckoutFormBinding((FrameLayout) rootView, chBrandHotel, chScrollContainer,
          checkoutAdditionalGuests, checkoutAdditionalGuestsDivider,
          checkoutAdditionalGuestsFocusable, checkoutBookNowButton, checkoutBookNowButtonWrapper,
          checkoutBookNowInnerButton, checkoutBreakfastIncluded, checkoutCheckboxes,
          checkoutFragmentContainer, checkoutFreeCancellation, checkoutHotelAlerts,
          checkoutHotelAlertsDivider, checkoutInformationView, checkoutLoginJoinBanner,
          checkoutLoginModule, checkoutLoginShadow, checkoutMyDetailsLoggedInView,
          checkoutMyDetailsLoggedInViewShadow, checkoutMyDetailsShadow, checkoutPaymentViewShadow,
          checkoutPointsEarned, checkoutPointsEarnedDivider, checkoutPromoBanner,
          checkoutRateName, checkoutRateNameViewShadow, checkoutRoomPreferences,
          checkoutRoomPreferencesDivider, checkoutRoomSpecialRequest,
          checkoutRoomSpecialRequestDivider, checkoutStay, checkoutStayPrice, checkoutTimer,
          checkoutTopOptionalsDivider);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name, for
    // example com.fenleren.hotelsapp:id/checkoutTimer, and throws Resources.NotFoundException if
    // these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The resulting message reads like: Missing required view with ID:
    // com.fenleren.hotelsapp:id/checkoutTimer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
