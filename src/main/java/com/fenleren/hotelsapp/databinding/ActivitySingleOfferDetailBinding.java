/*
 * Holds typed, non-null references into the view tree of R.layout.activity_single_offer_detail: 28
 * widgets found by id, plus the root CoordinatorLayout, which is stored twice, as rootView and as
 * rootLayout. Data flows one way. inflate turns the layout into a View, bind resolves every id
 * under that View in a fixed order, and the private constructor only stores what bind found. If an
 * id is absent, bind stops at the first one and throws a NullPointerException naming it, so a
 * binding that is returned has no null field. Callers use getRoot to place the tree and the public
 * fields to fill it.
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

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding stays tied to the one tree it was built from.
 */
public final class ActivitySingleOfferDetailBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the View passed to bind, cast to CoordinatorLayout, so a root of another
   * class fails in bind with a ClassCastException rather than the missing-view error.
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
  public final TextView calloutDescription;

  @NonNull
  public final TextView calloutTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final OfferExpandableView expandableDesc;

  @NonNull
  public final ConstraintLayout galleryContainer;

  @NonNull
  public final ImageView hotelBrandImageView;

  @NonNull
  public final TextView hotelNameTextView;

  @NonNull
  public final LinearLayout includesComponentLinearLayout;

  @NonNull
  public final LinearLayout includesContainerLinearLayout;

  @NonNull
  public final TextView includesTitleTextView;

  @NonNull
  public final CustomTextView labelOfferValid;

  @NonNull
  public final TextView offerPriceTextView;

  @NonNull
  public final ImageView readMoreIncludesArrow;

  @NonNull
  public final LinearLayout readMoreIncludesButton;

  @NonNull
  public final CustomTextView readMoreIncludesText;

  @NonNull
  public final LinearLayout relatedOffersContainer;

  @NonNull
  public final RecyclerView relatedOffersRecyclerView;

  /**
   * Same object as rootView, not a separate child. bind assigns the cast root here instead of
   * looking up an id, so no missing-view check applies to it.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TabLayout singleOfferTabLayout;

  @NonNull
  public final CustomTextView singleOfferTitle;

  @NonNull
  public final ViewPager singleOfferViewPager;

  @NonNull
  public final CustomTextView termsAndConditionsTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final NestedScrollView wrapperScrollView;

  private ActivitySingleOfferDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView arrowBackImageView,
      @NonNull TextView bookingAndTravelDatesTextView, @NonNull FrameLayout bookingWidgetContainer,
      @NonNull TextView calloutDescription, @NonNull TextView calloutTitle,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull OfferExpandableView expandableDesc,
      @NonNull ConstraintLayout galleryContainer, @NonNull ImageView hotelBrandImageView,
      @NonNull TextView hotelNameTextView, @NonNull LinearLayout includesComponentLinearLayout,
      @NonNull LinearLayout includesContainerLinearLayout, @NonNull TextView includesTitleTextView,
      @NonNull CustomTextView labelOfferValid, @NonNull TextView offerPriceTextView,
      @NonNull ImageView readMoreIncludesArrow, @NonNull LinearLayout readMoreIncludesButton,
      @NonNull CustomTextView readMoreIncludesText, @NonNull LinearLayout relatedOffersContainer,
      @NonNull RecyclerView relatedOffersRecyclerView, @NonNull CoordinatorLayout rootLayout,
      @NonNull TabLayout singleOfferTabLayout, @NonNull CustomTextView singleOfferTitle,
      @NonNull ViewPager singleOfferViewPager, @NonNull CustomTextView termsAndConditionsTextView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull NestedScrollView wrapperScrollView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.arrowBackImageView = arrowBackImageView;
    this.bookingAndTravelDatesTextView = bookingAndTravelDatesTextView;
    this.bookingWidgetContainer = bookingWidgetContainer;
    this.calloutDescription = calloutDescription;
    this.calloutTitle = calloutTitle;
    this.collapsingToolbar = collapsingToolbar;
    this.expandableDesc = expandableDesc;
    this.galleryContainer = galleryContainer;
    this.hotelBrandImageView = hotelBrandImageView;
    this.hotelNameTextView = hotelNameTextView;
    this.includesComponentLinearLayout = includesComponentLinearLayout;
    this.includesContainerLinearLayout = includesContainerLinearLayout;
    this.includesTitleTextView = includesTitleTextView;
    this.labelOfferValid = labelOfferValid;
    this.offerPriceTextView = offerPriceTextView;
    this.readMoreIncludesArrow = readMoreIncludesArrow;
    this.readMoreIncludesButton = readMoreIncludesButton;
    this.readMoreIncludesText = readMoreIncludesText;
    this.relatedOffersContainer = relatedOffersContainer;
    this.relatedOffersRecyclerView = relatedOffersRecyclerView;
    this.rootLayout = rootLayout;
    this.singleOfferTabLayout = singleOfferTabLayout;
    this.singleOfferTitle = singleOfferTitle;
    this.singleOfferViewPager = singleOfferViewPager;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.wrapperScrollView = wrapperScrollView;
  }

  /**
   * Returns the root that was passed to bind, typed as CoordinatorLayout so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. Without a parent, the layout
   * parameters declared on the layout's root element are not resolved against any container.
   */
  @NonNull
  public static ActivitySingleOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null, because
   * addView is called on it directly and a null parent throws there.
   */
  @NonNull
  public static ActivitySingleOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters for the root while the
    // returned View stays the layout's own root. Inflating with true would return the parent
    // instead, and bind would then start from the wrong view and cast it.
    View root = inflater.inflate(R.layout.activity_single_offer_detail, parent, false);
    if (attachToParent) {
      // Attaching after inflation puts the tree in the same place as attaching during it, but
      // keeps root pointing at the inflated view for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id in the order listed and returns a fully populated binding. It
   * inflates nothing, so it also works on a tree that was inflated elsewhere. For example, if
   * appBarLayout is found but arrowBackImageView is not, the block breaks with id equal to
   * R.id.arrowBackImageView, and none of the later lookups run.
   */
  @NonNull
  public static ActivitySingleOfferDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup so that, after a break, it still holds the id that
      // failed. Moving an assignment after its lookup would make the error name the previous view.
      id = R.id.appBarLayout;
      // findChildViewById returns a generic View subtype, so the cast happens at this assignment.
      // A view with this id but another class throws ClassCastException here instead of reaching
      // the missing-view path.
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

      id = R.id.calloutDescription;
      TextView calloutDescription = ViewBindings.findChildViewById(rootView, id);
      if (calloutDescription == null) {
        break missingId;
      }

      id = R.id.calloutTitle;
      TextView calloutTitle = ViewBindings.findChildViewById(rootView, id);
      if (calloutTitle == null) {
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

      id = R.id.galleryContainer;
      ConstraintLayout galleryContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryContainer == null) {
        break missingId;
      }

      id = R.id.hotelBrandImageView;
      ImageView hotelBrandImageView = ViewBindings.findChildViewById(rootView, id);
      if (hotelBrandImageView == null) {
        break missingId;
      }

      id = R.id.hotelNameTextView;
      TextView hotelNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameTextView == null) {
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

      id = R.id.labelOfferValid;
      CustomTextView labelOfferValid = ViewBindings.findChildViewById(rootView, id);
      if (labelOfferValid == null) {
        break missingId;
      }

      id = R.id.offerPriceTextView;
      TextView offerPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (offerPriceTextView == null) {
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

      id = R.id.relatedOffersContainer;
      LinearLayout relatedOffersContainer = ViewBindings.findChildViewById(rootView, id);
      if (relatedOffersContainer == null) {
        break missingId;
      }

      id = R.id.relatedOffersRecyclerView;
      RecyclerView relatedOffersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (relatedOffersRecyclerView == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so id is not changed here. If rootView is not a
      // CoordinatorLayout, this cast throws only after the first 21 lookups have already
      // succeeded.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.singleOfferTabLayout;
      TabLayout singleOfferTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleOfferTabLayout == null) {
        break missingId;
      }

      id = R.id.singleOfferTitle;
      CustomTextView singleOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (singleOfferTitle == null) {
        break missingId;
      }

      id = R.id.singleOfferViewPager;
      ViewPager singleOfferViewPager = ViewBindings.findChildViewById(rootView, id);
      if (singleOfferViewPager == null) {
        break missingId;
      }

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

      id = R.id.wrapperScrollView;
      NestedScrollView wrapperScrollView = ViewBindings.findChildViewById(rootView, id);
      if (wrapperScrollView == null) {
        break missingId;
      }

      // Reached only when all 28 lookups found a view, so every argument is non-null. The argument
      // order must match the constructor's parameter order exactly: many neighbours share a type,
      // so a swap would still compile and bind the wrong widget.
      return new ActivitySingleOfferDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          arrowBackImageView, bookingAndTravelDatesTextView, bookingWidgetContainer,
          calloutDescription, calloutTitle, collapsingToolbar, expandableDesc, galleryContainer,
          hotelBrandImageView, hotelNameTextView, includesComponentLinearLayout,
          includesContainerLinearLayout, includesTitleTextView, labelOfferValid, offerPriceTextView,
          readMoreIncludesArrow, readMoreIncludesButton, readMoreIncludesText,
          relatedOffersContainer, relatedOffersRecyclerView, rootLayout, singleOfferTabLayout,
          singleOfferTitle, singleOfferViewPager, termsAndConditionsTextView, toolbar, toolbarTitle,
          wrapperScrollView);
    }
    // Reached only through a break. getResourceName turns the failing int id into its full name,
    // of the form package:id/entry, for example ending in id/arrowBackImageView. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object. The
    // message carries the name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
