/*
 * Gives typed, non-null references to the views of the multi-offer detail layout, so callers need
 * no ID lookups of their own. Both inflate overloads inflate R.layout.activity_multi_offer_detail
 * and end in bind, and bind can also be called directly on a root inflated elsewhere. bind looks
 * up 26 children by their R.id constants in field order and stops at the first one it cannot find,
 * throwing a NullPointerException that names it. Otherwise it passes all of them, with the root,
 * to the private constructor. The references are fixed once bind returns, and views replaced in
 * the tree afterwards are not picked up again.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;
import com.fenleren.hotelsapp.offers.root.view.OfferExpandableView;

public final class ActivityMultiOfferDetailBinding implements ViewBinding {
  /**
   * Root given to bind, typed as CoordinatorLayout by bind's cast and reachable from outside only
   * through getRoot.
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
  public final FrameLayout bookingWidgetContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView destinationCitiesRecyclerView;

  @NonNull
  public final RecyclerView destinationCountriesRecyclerView;

  @NonNull
  public final OfferExpandableView expandableDesc;

  @NonNull
  public final LinearLayout explainComponentLinearLayout;

  @NonNull
  public final CustomTextView explainTitleMultiOfferTextView;

  @NonNull
  public final ConstraintLayout galleryContainer;

  @NonNull
  public final LinearLayout includesComponentLinearLayout;

  @NonNull
  public final LinearLayout includesContainerLinearLayout;

  @NonNull
  public final TextView includesTitleTextView;

  @NonNull
  public final CustomTextView multiOfferSubtitle;

  @NonNull
  public final TabLayout multiOfferTabLayout;

  @NonNull
  public final CustomTextView multiOfferTitle;

  @NonNull
  public final ViewPager multiOfferViewPager;

  @NonNull
  public final CustomTextView ourDestinationsLabel;

  @NonNull
  public final ImageView readMoreIncludesArrow;

  @NonNull
  public final LinearLayout readMoreIncludesButton;

  @NonNull
  public final CustomTextView readMoreIncludesText;

  /**
   * Not a looked-up child: bind fills it by casting the root view itself, so rootLayout and
   * getRoot() return the same object and it can never be the missing view.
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
  public final NestedScrollView wrapperScrollView;

  /**
   * Private, so bind is the only source of instances and every field has passed its null check;
   * the body only stores its arguments.
   */
  private ActivityMultiOfferDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView arrowBackImageView,
      @NonNull TextView bookingAndTravelDatesTextView,
      @NonNull FrameLayout bookingWidgetContainer,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RecyclerView destinationCitiesRecyclerView,
      @NonNull RecyclerView destinationCountriesRecyclerView,
      @NonNull OfferExpandableView expandableDesc,
      @NonNull LinearLayout explainComponentLinearLayout,
      @NonNull CustomTextView explainTitleMultiOfferTextView,
      @NonNull ConstraintLayout galleryContainer,
      @NonNull LinearLayout includesComponentLinearLayout,
      @NonNull LinearLayout includesContainerLinearLayout, @NonNull TextView includesTitleTextView,
      @NonNull CustomTextView multiOfferSubtitle, @NonNull TabLayout multiOfferTabLayout,
      @NonNull CustomTextView multiOfferTitle, @NonNull ViewPager multiOfferViewPager,
      @NonNull CustomTextView ourDestinationsLabel, @NonNull ImageView readMoreIncludesArrow,
      @NonNull LinearLayout readMoreIncludesButton,
      @NonNull CustomTextView readMoreIncludesText, @NonNull CoordinatorLayout rootLayout,
      @NonNull CustomTextView termsAndConditionsTextView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull NestedScrollView wrapperScrollView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.arrowBackImageView = arrowBackImageView;
    this.bookingAndTravelDatesTextView = bookingAndTravelDatesTextView;
    this.bookingWidgetContainer = bookingWidgetContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.destinationCitiesRecyclerView = destinationCitiesRecyclerView;
    this.destinationCountriesRecyclerView = destinationCountriesRecyclerView;
    this.expandableDesc = expandableDesc;
    this.explainComponentLinearLayout = explainComponentLinearLayout;
    this.explainTitleMultiOfferTextView = explainTitleMultiOfferTextView;
    this.galleryContainer = galleryContainer;
    this.includesComponentLinearLayout = includesComponentLinearLayout;
    this.includesContainerLinearLayout = includesContainerLinearLayout;
    this.includesTitleTextView = includesTitleTextView;
    this.multiOfferSubtitle = multiOfferSubtitle;
    this.multiOfferTabLayout = multiOfferTabLayout;
    this.multiOfferTitle = multiOfferTitle;
    this.multiOfferViewPager = multiOfferViewPager;
    this.ourDestinationsLabel = ourDestinationsLabel;
    this.readMoreIncludesArrow = readMoreIncludesArrow;
    this.readMoreIncludesButton = readMoreIncludesButton;
    this.readMoreIncludesText = readMoreIncludesText;
    this.rootLayout = rootLayout;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.wrapperScrollView = wrapperScrollView;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers can use
   * coordinator-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are resolved without a parent's
   * LayoutParams and the root stays detached until the caller places it.
   */
  @NonNull
  public static ActivityMultiOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching and adds the root afterwards if asked, so bind
   * receives the inflated root rather than the parent even when attaching. The parent, if given,
   * supplies LayoutParams during inflation. With attachToParent true it must be non-null, because
   * addView is called on it directly.
   */
  @NonNull
  public static ActivityMultiOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_multi_offer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that holds this layout. A root that is not a ViewGroup makes every lookup
   * return null, so the first check fails and the message names appBarLayout. A ViewGroup root of
   * another type fails at the CoordinatorLayout cast with ClassCastException once the lookups
   * before that cast succeed.
   */
  @NonNull
  public static ActivityMultiOfferDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    // The labeled block lets each failed check break straight past the return to the error path
    // after it, with id still holding the ID just tried; on success the block is left only through
    // that return.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the root's descendants, not the root itself, and its return
      // type is inferred from the variable. A view with this ID but a different class therefore
      // fails with ClassCastException at this assignment rather than as a missing view.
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

      id = R.id.bookingWidgetContainer;
      FrameLayout bookingWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingWidgetContainer == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.destinationCitiesRecyclerView;
      RecyclerView destinationCitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (destinationCitiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.destinationCountriesRecyclerView;
      RecyclerView destinationCountriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (destinationCountriesRecyclerView == null) {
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

      id = R.id.explainTitleMultiOfferTextView;
      CustomTextView explainTitleMultiOfferTextView = ViewBindings.findChildViewById(rootView, id);
      if (explainTitleMultiOfferTextView == null) {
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

      id = R.id.multiOfferSubtitle;
      CustomTextView multiOfferSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (multiOfferSubtitle == null) {
        break missingId;
      }

      id = R.id.multiOfferTabLayout;
      TabLayout multiOfferTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiOfferTabLayout == null) {
        break missingId;
      }

      id = R.id.multiOfferTitle;
      CustomTextView multiOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (multiOfferTitle == null) {
        break missingId;
      }

      id = R.id.multiOfferViewPager;
      ViewPager multiOfferViewPager = ViewBindings.findChildViewById(rootView, id);
      if (multiOfferViewPager == null) {
        break missingId;
      }

      id = R.id.ourDestinationsLabel;
      CustomTextView ourDestinationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (ourDestinationsLabel == null) {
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

      // The root doubles as rootLayout without a lookup, so this step cannot break out. id is left
      // at readMoreIncludesText's ID, and every later step sets it again before its own check.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.termsAndConditionsTextView;
      CustomTextView termsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTextView == null) {
        break missingId;
      }

      // Order decides which missing view is reported: if toolbar and wrapperScrollView were both
      // absent, this check breaks first and only toolbar appears in the message.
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

      id = R.id.wrapperScrollView;
      NestedScrollView wrapperScrollView = ViewBindings.findChildViewById(rootView, id);
      if (wrapperScrollView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rootLayout. Arguments follow the
      // constructor's parameter order, which is the alphabetical field order. A new view needs a
      // lookup, a parameter and an argument in the same position; otherwise two views of the same
      // type, such as the two RecyclerViews, could be swapped without any error.
      return new ActivityMultiOfferDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          arrowBackImageView, bookingAndTravelDatesTextView, bookingWidgetContainer,
          collapsingToolbar, destinationCitiesRecyclerView, destinationCountriesRecyclerView,
          expandableDesc, explainComponentLinearLayout, explainTitleMultiOfferTextView,
          galleryContainer, includesComponentLinearLayout, includesContainerLinearLayout,
          includesTitleTextView, multiOfferSubtitle, multiOfferTabLayout, multiOfferTitle,
          multiOfferViewPager, ourDestinationsLabel, readMoreIncludesArrow, readMoreIncludesButton,
          readMoreIncludesText, rootLayout, termsAndConditionsTextView, toolbar, toolbarTitle,
          wrapperScrollView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name
    // (package, type and entry), so the message names the view as it appears in the layout instead
    // of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, and no binding object exists at this point
    // because the constructor was never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
