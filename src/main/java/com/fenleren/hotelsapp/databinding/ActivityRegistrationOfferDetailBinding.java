/*
 * Binds the registration-offer detail layout, whose root is a CoordinatorLayout, to 30 public
 * typed fields covering the app bar, toolbar, tabbed view pager, scroll wrapper, email input,
 * buttons and several text and container views. Callers obtain an instance either from the inflate
 * methods, which inflate the layout and then delegate to bind, or from bind on an existing tree.
 * bind looks up 29 of the fields by ID in alphabetical order and reports the first one it cannot
 * find. The remaining field, rootLayout, is the root itself. The private constructor only stores
 * what bind hands it, so every field is non-null once an instance exists.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomInputLayout;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;
import com.fenleren.hotelsapp.offers.root.view.OfferExpandableView;

public final class ActivityRegistrationOfferDetailBinding implements ViewBinding {
  /**
   * Holds the same object as the public rootLayout field, because bind passes the root cast to
   * CoordinatorLayout for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView arrowBackImageView;

  @NonNull
  public final TextView bookingAndTravelDatesTextView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * OfferExpandableView is a project class. The generic lookup casts to it on assignment, so a
   * layout element of another class with this ID throws ClassCastException instead of breaking out
   * with the missing-ID message.
   */
  @NonNull
  public final OfferExpandableView expandableDesc;

  @NonNull
  public final LinearLayout explainComponentLinearLayout;

  @NonNull
  public final CustomTextView explainTitleRegisterOfferTextView;

  @NonNull
  public final ConstraintLayout galleryContainer;

  @NonNull
  public final LinearLayout includesComponentLinearLayout;

  @NonNull
  public final LinearLayout includesContainerLinearLayout;

  @NonNull
  public final TextView includesTitleTextView;

  @NonNull
  public final LinearLayout joinNowContainer;

  @NonNull
  public final CustomTextView joinNowRegisterOffer;

  @NonNull
  public final ImageView readMoreIncludesArrow;

  @NonNull
  public final LinearLayout readMoreIncludesButton;

  @NonNull
  public final CustomTextView readMoreIncludesText;

  @NonNull
  public final CustomButton registerOfferButton;

  @NonNull
  public final CustomInputLayout registerOfferEmail;

  @NonNull
  public final CustomTextView registerOfferSubtitle;

  @NonNull
  public final TabLayout registerOfferTabLayout;

  @NonNull
  public final CustomTextView registerOfferTitle;

  @NonNull
  public final ViewPager registerOfferViewPager;

  @NonNull
  public final TextView rewardsLoyaltyNumber;

  @NonNull
  public final TextView rewardsMemberName;

  /**
   * No lookup fills this field; bind assigns it from the root view itself, so it is the same
   * instance that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final CustomTextView termsAndConditionsTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout userJoinedContainer;

  @NonNull
  public final NestedScrollView wrapperScrollView;

  /**
   * Private, so only bind builds instances. The 31 parameters follow the field order, which is
   * alphabetical, with the root first. Adding a view means keeping the field, this parameter list,
   * the assignments and the call in bind in the same order.
   */
  private ActivityRegistrationOfferDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView arrowBackImageView,
      @NonNull TextView bookingAndTravelDatesTextView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull OfferExpandableView expandableDesc,
      @NonNull LinearLayout explainComponentLinearLayout,
      @NonNull CustomTextView explainTitleRegisterOfferTextView,
      @NonNull ConstraintLayout galleryContainer,
      @NonNull LinearLayout includesComponentLinearLayout,
      @NonNull LinearLayout includesContainerLinearLayout, @NonNull TextView includesTitleTextView,
      @NonNull LinearLayout joinNowContainer, @NonNull CustomTextView joinNowRegisterOffer,
      @NonNull ImageView readMoreIncludesArrow, @NonNull LinearLayout readMoreIncludesButton,
      @NonNull CustomTextView readMoreIncludesText, @NonNull CustomButton registerOfferButton,
      @NonNull CustomInputLayout registerOfferEmail,
      @NonNull CustomTextView registerOfferSubtitle, @NonNull TabLayout registerOfferTabLayout,
      @NonNull CustomTextView registerOfferTitle, @NonNull ViewPager registerOfferViewPager,
      @NonNull TextView rewardsLoyaltyNumber, @NonNull TextView rewardsMemberName,
      @NonNull CoordinatorLayout rootLayout, @NonNull CustomTextView termsAndConditionsTextView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull LinearLayout userJoinedContainer, @NonNull NestedScrollView wrapperScrollView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.arrowBackImageView = arrowBackImageView;
    this.bookingAndTravelDatesTextView = bookingAndTravelDatesTextView;
    this.collapsingToolbar = collapsingToolbar;
    this.expandableDesc = expandableDesc;
    this.explainComponentLinearLayout = explainComponentLinearLayout;
    this.explainTitleRegisterOfferTextView = explainTitleRegisterOfferTextView;
    this.galleryContainer = galleryContainer;
    this.includesComponentLinearLayout = includesComponentLinearLayout;
    this.includesContainerLinearLayout = includesContainerLinearLayout;
    this.includesTitleTextView = includesTitleTextView;
    this.joinNowContainer = joinNowContainer;
    this.joinNowRegisterOffer = joinNowRegisterOffer;
    this.readMoreIncludesArrow = readMoreIncludesArrow;
    this.readMoreIncludesButton = readMoreIncludesButton;
    this.readMoreIncludesText = readMoreIncludesText;
    this.registerOfferButton = registerOfferButton;
    this.registerOfferEmail = registerOfferEmail;
    this.registerOfferSubtitle = registerOfferSubtitle;
    this.registerOfferTabLayout = registerOfferTabLayout;
    this.registerOfferTitle = registerOfferTitle;
    this.registerOfferViewPager = registerOfferViewPager;
    this.rewardsLoyaltyNumber = rewardsLoyaltyNumber;
    this.rewardsMemberName = rewardsMemberName;
    this.rootLayout = rootLayout;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.userJoinedContainer = userJoinedContainer;
    this.wrapperScrollView = wrapperScrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. A non-null parent still
    // supplies layout params, and the root is attached by hand afterwards. attachToParent set to
    // true with a null parent reaches addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_registration_offer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationOfferDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id before searching, so after a break id holds the first ID
    // that returned null. Later lookups are skipped, and only that one ID is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.arrowBackImageView;
      ImageView arrowBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowBackImageView == null) {
        break missingId;
      }

      id = R.id.bookingAndTravelDatesTextView;
      TextView bookingAndTravelDatesTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingAndTravelDatesTextView == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.expandableDesc;
      OfferExpandableView expandableDesc = ViewBindings.findChildViewById(rootView, id);
      if (expandableDesc == null) {
        break missingId;
      }

      id = R.id.explainComponentLinearLayout;
      LinearLayout explainComponentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (explainComponentLinearLayout == null) {
        break missingId;
      }

      id = R.id.explainTitleRegisterOfferTextView;
      CustomTextView explainTitleRegisterOfferTextView = ViewBindings.findChildViewById(rootView, id);
      if (explainTitleRegisterOfferTextView == null) {
        break missingId;
      }

      id = R.id.galleryContainer;
      ConstraintLayout galleryContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryContainer == null) {
        break missingId;
      }

      id = R.id.includesComponentLinearLayout;
      LinearLayout includesComponentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (includesComponentLinearLayout == null) {
        break missingId;
      }

      id = R.id.includesContainerLinearLayout;
      LinearLayout includesContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (includesContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.includesTitleTextView;
      TextView includesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (includesTitleTextView == null) {
        break missingId;
      }

      // The layout ID is snake_case and the field is its camelCase form. The same pairing appears
      // for rewards_loyalty_number, rewards_member_name and user_joined_container further down.
      id = R.id.join_now_container;
      LinearLayout joinNowContainer = ViewBindings.findChildViewById(rootView, id);
      if (joinNowContainer == null) {
        break missingId;
      }

      id = R.id.joinNowRegisterOffer;
      CustomTextView joinNowRegisterOffer = ViewBindings.findChildViewById(rootView, id);
      if (joinNowRegisterOffer == null) {
        break missingId;
      }

      id = R.id.readMoreIncludesArrow;
      ImageView readMoreIncludesArrow = ViewBindings.findChildViewById(rootView, id);
      if (readMoreIncludesArrow == null) {
        break missingId;
      }

      id = R.id.readMoreIncludesButton;
      LinearLayout readMoreIncludesButton = ViewBindings.findChildViewById(rootView, id);
      if (readMoreIncludesButton == null) {
        break missingId;
      }

      id = R.id.readMoreIncludesText;
      CustomTextView readMoreIncludesText = ViewBindings.findChildViewById(rootView, id);
      if (readMoreIncludesText == null) {
        break missingId;
      }

      id = R.id.registerOfferButton;
      CustomButton registerOfferButton = ViewBindings.findChildViewById(rootView, id);
      if (registerOfferButton == null) {
        break missingId;
      }

      id = R.id.registerOfferEmail;
      CustomInputLayout registerOfferEmail = ViewBindings.findChildViewById(rootView, id);
      if (registerOfferEmail == null) {
        break missingId;
      }

      id = R.id.registerOfferSubtitle;
      CustomTextView registerOfferSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (registerOfferSubtitle == null) {
        break missingId;
      }

      id = R.id.registerOfferTabLayout;
      TabLayout registerOfferTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerOfferTabLayout == null) {
        break missingId;
      }

      id = R.id.registerOfferTitle;
      CustomTextView registerOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerOfferTitle == null) {
        break missingId;
      }

      id = R.id.registerOfferViewPager;
      ViewPager registerOfferViewPager = ViewBindings.findChildViewById(rootView, id);
      if (registerOfferViewPager == null) {
        break missingId;
      }

      id = R.id.rewards_loyalty_number;
      TextView rewardsLoyaltyNumber = ViewBindings.findChildViewById(rootView, id);
      if (rewardsLoyaltyNumber == null) {
        break missingId;
      }

      id = R.id.rewards_member_name;
      TextView rewardsMemberName = ViewBindings.findChildViewById(rootView, id);
      if (rewardsMemberName == null) {
        break missingId;
      }

      // The root is used directly here, so no ID is set and there is no null check. This cast
      // throws ClassCastException if the root is not a CoordinatorLayout, which happens after the
      // first 22 lookups have succeeded. The lookups after it each reset id, so a later miss still
      // names its own view.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.termsAndConditionsTextView;
      CustomTextView termsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.user_joined_container;
      LinearLayout userJoinedContainer = ViewBindings.findChildViewById(rootView, id);
      if (userJoinedContainer == null) {
        break missingId;
      }

      id = R.id.wrapperScrollView;
      NestedScrollView wrapperScrollView = ViewBindings.findChildViewById(rootView, id);
      if (wrapperScrollView == null) {
        break missingId;
      }

      // This repeats the cast already done for rootLayout, so it cannot fail at this point.
      return new ActivityRegistrationOfferDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          arrowBackImageView, bookingAndTravelDatesTextView, collapsingToolbar, expandableDesc,
          explainComponentLinearLayout, explainTitleRegisterOfferTextView, galleryContainer,
          includesComponentLinearLayout, includesContainerLinearLayout, includesTitleTextView,
          joinNowContainer, joinNowRegisterOffer, readMoreIncludesArrow, readMoreIncludesButton,
          readMoreIncludesText, registerOfferButton, registerOfferEmail, registerOfferSubtitle,
          registerOfferTabLayout, registerOfferTitle, registerOfferViewPager, rewardsLoyaltyNumber,
          rewardsMemberName, rootLayout, termsAndConditionsTextView, toolbar, toolbarTitle,
          userJoinedContainer, wrapperScrollView);
    }
    // Converts the failing ID into its package:id/entry name. If the toolbar title is missing, the
    // message reads "Missing required view with ID: <package>:id/toolbarTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
