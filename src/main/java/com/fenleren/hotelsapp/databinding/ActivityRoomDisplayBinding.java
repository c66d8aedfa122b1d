/*
 * Binds the activity_room_display layout to typed fields for the room display screen. The inflate
 * overloads build the tree and pass its root to bind, which resolves 18 required children by id in
 * a fixed order and stops at the first one missing with a NullPointerException naming it. Unlike a
 * plain view lookup, the child with id bestRateContainer is wrapped in its own
 * BestRateLayoutBinding, so that included layout's views are reached through a nested binding. The
 * root is a LinearLayout and is cast only after every lookup has succeeded; the CoordinatorLayout
 * held in rootLayout is a separate child found by id.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;
import com.fenleren.hotelsapp.common.view.components.CustomToggle;
import com.fenleren.hotelsapp.roomdisplay.root.presentation.view.CategoryTabLayout;
import com.fenleren.hotelsapp.roomdisplay.root.presentation.view.NoAvailabilityView;

public final class ActivityRoomDisplayBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot; bind casts it only at construction, after all lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView bellImageView;

  /**
   * Holds a nested binding rather than a view; bind builds it from the child with id
   * bestRateContainer, so its inner views are reached through this object.
   */
  @NonNull
  public final BestRateLayoutBinding bestRateContainer;

  @NonNull
  public final CustomTextView checkConditionLabel;

  @NonNull
  public final ImageView loadingAvailabilityView;

  @NonNull
  public final ConstraintLayout notAvailableRatesContent;

  @NonNull
  public final CustomTextView notMemberBannerTextView;

  @NonNull
  public final CustomToggle paymentTypeToggle;

  @NonNull
  public final CategoryTabLayout rdTabs;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View rdTabsDivider;

  @NonNull
  public final CustomToggle roomDisplayAccessibilityToggle;

  @NonNull
  public final LinearLayout roomDisplayContainer;

  @NonNull
  public final NoAvailabilityView roomDisplayNoAvailabilityView;

  @NonNull
  public final CustomToggle roomDisplayRewardSaverToggle;

  @NonNull
  public final RecyclerView roomRecyclerView;

  /**
   * A CoordinatorLayout found by id beneath the root; it is not the view returned by getRoot.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbarContainer;

  /**
   * Private, so instances only come from bind, which passes the nested binding in place of the raw
   * bestRateContainer view.
   */
  private ActivityRoomDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView bellImageView,
      @NonNull BestRateLayoutBinding bestRateContainer,
      @NonNull CustomTextView checkConditionLabel, @NonNull ImageView loadingAvailabilityView,
      @NonNull ConstraintLayout notAvailableRatesContent,
      @NonNull CustomTextView notMemberBannerTextView,
      @NonNull CustomToggle paymentTypeToggle, @NonNull CategoryTabLayout rdTabs,
      @NonNull View rdTabsDivider, @NonNull CustomToggle roomDisplayAccessibilityToggle,
      @NonNull LinearLayout roomDisplayContainer,
      @NonNull NoAvailabilityView roomDisplayNoAvailabilityView,
      @NonNull CustomToggle roomDisplayRewardSaverToggle, @NonNull RecyclerView roomRecyclerView,
      @NonNull CoordinatorLayout rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbarContainer) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bellImageView = bellImageView;
    this.bestRateContainer = bestRateContainer;
    this.checkConditionLabel = checkConditionLabel;
    this.loadingAvailabilityView = loadingAvailabilityView;
    this.notAvailableRatesContent = notAvailableRatesContent;
    this.notMemberBannerTextView = notMemberBannerTextView;
    this.paymentTypeToggle = paymentTypeToggle;
    this.rdTabs = rdTabs;
    this.rdTabsDivider = rdTabsDivider;
    this.roomDisplayAccessibilityToggle = roomDisplayAccessibilityToggle;
    this.roomDisplayContainer = roomDisplayContainer;
    this.roomDisplayNoAvailabilityView = roomDisplayNoAvailabilityView;
    this.roomDisplayRewardSaverToggle = roomDisplayRewardSaverToggle;
    this.roomRecyclerView = roomRecyclerView;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it without a check.
   */
  @NonNull
  public static ActivityRoomDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still takes layout params from parent; the flag alone
    // decides whether the root is added before binding.
    View root = inflater.inflate(R.layout.activity_room_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the reviews binding, this method does not touch the root's type until the end, so a
   * root that is not a LinearLayout passes every lookup and then fails the cast when the binding
   * is constructed.
   */
  @NonNull
  public static ActivityRoomDisplayBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // First of 18 lookups. Each stores its id before searching, so a break leaves the id that
      // failed; only the earliest missing id in this order is reported.
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bellImageView;
      ImageView bellImageView = ViewBindings.findChildViewById(rootView, id);
      if (bellImageView == null) {
        break missingId;
      }

      id = R.id.bestRateContainer;
      // Looked up as a plain View, because only its presence is checked before it is handed to the
      // nested binding.
      View bestRateContainer = ViewBindings.findChildViewById(rootView, id);
      if (bestRateContainer == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence; any exception it throws propagates
      // from here, before the later ids in this method are checked.
      BestRateLayoutBinding bestRateContainerBinding = BestRateLayoutBinding.bind(bestRateContainer);

      id = R.id.checkConditionLabel;
      CustomTextView checkConditionLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkConditionLabel == null) {
        break missingId;
      }

      id = R.id.loadingAvailabilityView;
      ImageView loadingAvailabilityView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAvailabilityView == null) {
        break missingId;
      }

      id = R.id.notAvailableRatesContent;
      ConstraintLayout notAvailableRatesContent = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableRatesContent == null) {
        break missingId;
      }

      id = R.id.notMemberBannerTextView;
      CustomTextView notMemberBannerTextView = ViewBindings.findChildViewById(rootView, id);
      if (notMemberBannerTextView == null) {
        break missingId;
      }

      id = R.id.paymentTypeToggle;
      CustomToggle paymentTypeToggle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeToggle == null) {
        break missingId;
      }

      id = R.id.rdTabs;
      CategoryTabLayout rdTabs = ViewBindings.findChildViewById(rootView, id);
      if (rdTabs == null) {
        break missingId;
      }

      id = R.id.rdTabsDivider;
      View rdTabsDivider = ViewBindings.findChildViewById(rootView, id);
      if (rdTabsDivider == null) {
        break missingId;
      }

      id = R.id.roomDisplayAccessibilityToggle;
      CustomToggle roomDisplayAccessibilityToggle = ViewBindings.findChildViewById(rootView, id);
      if (roomDisplayAccessibilityToggle == null) {
        break missingId;
      }

      id = R.id.roomDisplayContainer;
      LinearLayout roomDisplayContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomDisplayContainer == null) {
        break missingId;
      }

      id = R.id.roomDisplayNoAvailabilityView;
      NoAvailabilityView roomDisplayNoAvailabilityView = ViewBindings.findChildViewById(rootView, id);
      if (roomDisplayNoAvailabilityView == null) {
        break missingId;
      }

      id = R.id.roomDisplayRewardSaverToggle;
      CustomToggle roomDisplayRewardSaverToggle = ViewBindings.findChildViewById(rootView, id);
      if (roomDisplayRewardSaverToggle == null) {
        break missingId;
      }

      id = R.id.roomRecyclerView;
      RecyclerView roomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomRecyclerView == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = com.hbb20.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      Toolbar toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Reached only when all 18 children were found; the root is cast here, and the nested
      // binding takes the place of the bestRateContainer view.
      return new ActivityRoomDisplayBinding((LinearLayout) rootView, appbarLayout, bellImageView,
          bestRateContainerBinding, checkConditionLabel, loadingAvailabilityView,
          notAvailableRatesContent, notMemberBannerTextView, paymentTypeToggle, rdTabs, rdTabsDivider,
          roomDisplayAccessibilityToggle, roomDisplayContainer, roomDisplayNoAvailabilityView,
          roomDisplayRewardSaverToggle, roomRecyclerView, rootLayout, scrollView, toolbarContainer);
    }
    // The full resource name, for example com.fenleren.hotelsapp:id/rdTabs, shows which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
