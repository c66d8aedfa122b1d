/*
 * Binds the views of the activity_overview layout to typed fields, so callers can reach each view
 * without their own id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up every required child by id in a fixed order and hands them all to the
 * private constructor, so a binding exists only once every view was found. The view with id
 * bannerContainer is wrapped in its own ViewBannerBinding instead of being stored directly. If any
 * view is missing, bind throws a NullPointerException that names the id, and getRoot returns the
 * LinearLayout root.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;
import com.fenleren.hotelsapp.common.view.components.HotelInfoView;
import com.fenleren.hotelsapp.common.view.components.WrapContentHeightViewPager;
import com.fenleren.hotelsapp.overview.view.HotelCarouselView;
import com.fenleren.hotelsapp.overview.view.SpecialOffersView;

/**
 * A view binding for the {@code R.layout.activity_overview} layout file.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class ActivityOverviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; it is the exact
   * view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView allServicesTextView;

  @NonNull
  public final GridView amenitiesGridView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView arrowBackImageView;

  @NonNull
  public final CustomTextView attractionsButton;

  @NonNull
  public final LinearLayout attractionsContainer;

  @NonNull
  public final CustomTextView attractionsTextView;

  @NonNull
  public final TabLayout awardsCircleIndicator;

  @NonNull
  public final LinearLayout awardsContainer;

  @NonNull
  public final CustomTextView awardsDescriptionTextView;

  @NonNull
  public final CustomTextView awardsTitleTextView;

  @NonNull
  public final WrapContentHeightViewPager awardsViewPager;

  /**
   * Holds the nested binding built from the view with id bannerContainer, not the view itself, so
   * that layout's children are reached through this object.
   */
  @NonNull
  public final ViewBannerBinding bannerContainer;

  @NonNull
  public final FragmentContainerView bookNowFragment;

  @NonNull
  public final LinearLayout chargeableLabelContainer;

  @NonNull
  public final CustomTextView chargeableLabelTextView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ComposeView composeBrandHotel;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CustomTextView findNearestTextView;

  @NonNull
  public final TabLayout highlightedServicesCircleIndicator;

  @NonNull
  public final LinearLayout highlightedServicesContainer;

  @NonNull
  public final TextView highlightedServicesDescriptionTextView;

  @NonNull
  public final CustomTextView highlightedServicesTitleTextView;

  @NonNull
  public final WrapContentHeightViewPager highlightedServicesViewPager;

  @NonNull
  public final HotelInfoView hotelInfoView;

  @NonNull
  public final CustomTextView moreDetailLabel;

  @NonNull
  public final HotelCarouselView overviewHotelCarousel;

  @NonNull
  public final CustomTextView readMoreTextView;

  @NonNull
  public final RecyclerView restaurantRecyclerView;

  @NonNull
  public final CustomTextView restaurantTextView;

  @NonNull
  public final LinearLayout roomTypesContainer;

  @NonNull
  public final RecyclerView roomTypesRecyclerView;

  @NonNull
  public final CustomTextView roomTypesTextView;

  /**
   * A CoordinatorLayout found by id below the root, separate from rootView; bind requires it like
   * any other child.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final SpecialOffersView specialOffersCard;

  @NonNull
  public final CustomTextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final NestedScrollView wrapperScrollView;

  /**
   * Reached only from bind, after every lookup succeeded, so no field is null; many parameters
   * share a type such as CustomTextView, so the arguments must be passed in exactly this order,
   * since a swap would still compile and bind views to the wrong fields.
   */
  private ActivityOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView allServicesTextView, @NonNull GridView amenitiesGridView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView arrowBackImageView,
      @NonNull CustomTextView attractionsButton, @NonNull LinearLayout attractionsContainer,
      @NonNull CustomTextView attractionsTextView, @NonNull TabLayout awardsCircleIndicator,
      @NonNull LinearLayout awardsContainer, @NonNull CustomTextView awardsDescriptionTextView,
      @NonNull CustomTextView awardsTitleTextView,
      @NonNull WrapContentHeightViewPager awardsViewPager,
      @NonNull ViewBannerBinding bannerContainer, @NonNull FragmentContainerView bookNowFragment,
      @NonNull LinearLayout chargeableLabelContainer,
      @NonNull CustomTextView chargeableLabelTextView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ComposeView composeBrandHotel,
      @NonNull TextView descriptionTextView, @NonNull View dividerView,
      @NonNull CustomTextView findNearestTextView,
      @NonNull TabLayout highlightedServicesCircleIndicator,
      @NonNull LinearLayout highlightedServicesContainer,
      @NonNull TextView highlightedServicesDescriptionTextView,
      @NonNull CustomTextView highlightedServicesTitleTextView,
      @NonNull WrapContentHeightViewPager highlightedServicesViewPager,
      @NonNull HotelInfoView hotelInfoView, @NonNull CustomTextView moreDetailLabel,
      @NonNull HotelCarouselView overviewHotelCarousel, @NonNull CustomTextView readMoreTextView,
      @NonNull RecyclerView restaurantRecyclerView, @NonNull CustomTextView restaurantTextView,
      @NonNull LinearLayout roomTypesContainer, @NonNull RecyclerView roomTypesRecyclerView,
      @NonNull CustomTextView roomTypesTextView, @NonNull CoordinatorLayout rootLayout,
      @NonNull SpecialOffersView specialOffersCard, @NonNull CustomTextView titleTextView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull NestedScrollView wrapperScrollView) {
    this.rootView = rootView;
    this.allServicesTextView = allServicesTextView;
    this.amenitiesGridView = amenitiesGridView;
    this.appBarLayout = appBarLayout;
    this.arrowBackImageView = arrowBackImageView;
    this.attractionsButton = attractionsButton;
    this.attractionsContainer = attractionsContainer;
    this.attractionsTextView = attractionsTextView;
    this.awardsCircleIndicator = awardsCircleIndicator;
    this.awardsContainer = awardsContainer;
    this.awardsDescriptionTextView = awardsDescriptionTextView;
    this.awardsTitleTextView = awardsTitleTextView;
    this.awardsViewPager = awardsViewPager;
    this.bannerContainer = bannerContainer;
    this.bookNowFragment = bookNowFragment;
    this.chargeableLabelContainer = chargeableLabelContainer;
    this.chargeableLabelTextView = chargeableLabelTextView;
    this.collapsingToolbar = collapsingToolbar;
    this.composeBrandHotel = composeBrandHotel;
    this.descriptionTextView = descriptionTextView;
    this.dividerView = dividerView;
    this.findNearestTextView = findNearestTextView;
    this.highlightedServicesCircleIndicator = highlightedServicesCircleIndicator;
    this.highlightedServicesContainer = highlightedServicesContainer;
    this.highlightedServicesDescriptionTextView = highlightedServicesDescriptionTextView;
    this.highlightedServicesTitleTextView = highlightedServicesTitleTextView;
    this.highlightedServicesViewPager = highlightedServicesViewPager;
    this.hotelInfoView = hotelInfoView;
    this.moreDetailLabel = moreDetailLabel;
    this.overviewHotelCarousel = overviewHotelCarousel;
    this.readMoreTextView = readMoreTextView;
    this.restaurantRecyclerView = restaurantRecyclerView;
    this.restaurantTextView = restaurantTextView;
    this.roomTypesContainer = roomTypesContainer;
    this.roomTypesRecyclerView = roomTypesRecyclerView;
    this.roomTypesTextView = roomTypesTextView;
    this.rootLayout = rootLayout;
    this.specialOffersCard = specialOffersCard;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.wrapperScrollView = wrapperScrollView;
  }

  /**
   * Returns the same view given to bind: either the root one of the inflate overloads produced or
   * a view a caller bound directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must place getRoot() in a hierarchy itself, for example with setContentView.
   */
  @NonNull
  public static ActivityOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_overview against parent and binds the result; parent may be null only when
   * attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static ActivityOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: passing parent still lets the inflater build the root's
    // layout params from it, and attaching by hand below keeps the returned view the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required view makes bind throw, so a layout that lacks any of the ids never yields
    // a binding and nothing is returned.
    return bind(root);
  }

  /**
   * Looks up each required view below rootView by id, in field order, and builds the binding from
   * them; it works on any view carrying these ids, not only one inflated by this class, but
   * rootView must be a LinearLayout.
   */
  @NonNull
  public static ActivityOverviewBinding bind(@NonNull View rootView) {
    // The id looked up last is the one reported when its view is missing.
    int id;
    // Each failed lookup leaves this block with break, and only the path that finds every view
    // reaches the return inside it, so falling past the block means id holds the id of a missing
    // view.
    missingId: {
      // Lookups stop at the first missing view: if both allServicesTextView and toolbar were
      // absent, only allServicesTextView would be named in the exception.
      id = R.id.allServicesTextView;
      // findChildViewById searches the views inside rootView and yields null when none has this
      // id; the result is assigned to the declared type without a check, so a view of another type
      // with this id fails with a ClassCastException.
      CustomTextView allServicesTextView = ViewBindings.findChildViewById(rootView, id);
      if (allServicesTextView == null) {
        break missingId;
      }

      id = R.id.amenitiesGridView;
      GridView amenitiesGridView = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesGridView == null) {
        break missingId;
      }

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

      id = R.id.attractionsButton;
      CustomTextView attractionsButton = ViewBindings.findChildViewById(rootView, id);
      if (attractionsButton == null) {
        break missingId;
      }

      id = R.id.attractionsContainer;
      LinearLayout attractionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (attractionsContainer == null) {
        break missingId;
      }

      id = R.id.attractionsTextView;
      CustomTextView attractionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (attractionsTextView == null) {
        break missingId;
      }

      id = R.id.awardsCircleIndicator;
      TabLayout awardsCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (awardsCircleIndicator == null) {
        break missingId;
      }

      id = R.id.awardsContainer;
      LinearLayout awardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (awardsContainer == null) {
        break missingId;
      }

      id = R.id.awardsDescriptionTextView;
      CustomTextView awardsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (awardsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.awardsTitleTextView;
      CustomTextView awardsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (awardsTitleTextView == null) {
        break missingId;
      }

      id = R.id.awardsViewPager;
      WrapContentHeightViewPager awardsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (awardsViewPager == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      // Found as a plain View because it is handed to ViewBannerBinding rather than stored; only
      // its presence is checked at this point.
      View bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }
      // The nested binding is built in the middle of the sequence, so if this call throws, the
      // lookups after it are never made; the constructor receives this binding, not the view.
      ViewBannerBinding bindingBannerContainer = ViewBannerBinding.bind(bannerContainer);

      id = R.id.bookNowFragment;
      FragmentContainerView bookNowFragment = ViewBindings.findChildViewById(rootView, id);
      if (bookNowFragment == null) {
        break missingId;
      }

      id = R.id.chargeableLabelContainer;
      LinearLayout chargeableLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (chargeableLabelContainer == null) {
        break missingId;
      }

      id = R.id.chargeableLabelTextView;
      CustomTextView chargeableLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (chargeableLabelTextView == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // A ComposeView is looked up like any other view; bind only checks that it exists and sets
      // no content on it.
      id = R.id.composeBrandHotel;
      ComposeView composeBrandHotel = ViewBindings.findChildViewById(rootView, id);
      if (composeBrandHotel == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // Typed as plain View, so any view with this id, whatever its class, passes the check.
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.findNearestTextView;
      CustomTextView findNearestTextView = ViewBindings.findChildViewById(rootView, id);
      if (findNearestTextView == null) {
        break missingId;
      }

      id = R.id.highlightedServicesCircleIndicator;
      TabLayout highlightedServicesCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (highlightedServicesCircleIndicator == null) {
        break missingId;
      }

      id = R.id.highlightedServicesContainer;
      LinearLayout highlightedServicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (highlightedServicesContainer == null) {
        break missingId;
      }

      id = R.id.highlightedServicesDescriptionTextView;
      TextView highlightedServicesDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (highlightedServicesDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.highlightedServicesTitleTextView;
      CustomTextView highlightedServicesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (highlightedServicesTitleTextView == null) {
        break missingId;
      }

      id = R.id.highlightedServicesViewPager;
      WrapContentHeightViewPager highlightedServicesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (highlightedServicesViewPager == null) {
        break missingId;
      }

      id = R.id.hotelInfoView;
      HotelInfoView hotelInfoView = ViewBindings.findChildViewById(rootView, id);
      if (hotelInfoView == null) {
        break missingId;
      }

      id = R.id.moreDetailLabel;
      CustomTextView moreDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailLabel == null) {
        break missingId;
      }

      id = R.id.overviewHotelCarousel;
      HotelCarouselView overviewHotelCarousel = ViewBindings.findChildViewById(rootView, id);
      if (overviewHotelCarousel == null) {
        break missingId;
      }

      id = R.id.readMoreTextView;
      CustomTextView readMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (readMoreTextView == null) {
        break missingId;
      }

      id = R.id.restaurantRecyclerView;
      RecyclerView restaurantRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantRecyclerView == null) {
        break missingId;
      }

      id = R.id.restaurantTextView;
      CustomTextView restaurantTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantTextView == null) {
        break missingId;
      }

      id = R.id.roomTypesContainer;
      LinearLayout roomTypesContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomTypesContainer == null) {
        break missingId;
      }

      id = R.id.roomTypesRecyclerView;
      RecyclerView roomTypesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomTypesRecyclerView == null) {
        break missingId;
      }

      id = R.id.roomTypesTextView;
      CustomTextView roomTypesTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomTypesTextView == null) {
        break missingId;
      }

      // Searched below rootView, so this id must be on a descendant; the same id on the root
      // LinearLayout itself would not be found and would be reported missing.
      id = R.id.rootLayout;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.specialOffersCard;
      SpecialOffersView specialOffersCard = ViewBindings.findChildViewById(rootView, id);
      if (specialOffersCard == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      CustomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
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

      // Last lookup; once it succeeds every required id has been found and the return below runs.
      id = R.id.wrapperScrollView;
      NestedScrollView wrapperScrollView = ViewBindings.findChildViewById(rootView, id);
      if (wrapperScrollView == null) {
        break missingId;
      }

      // The cast happens only after all lookups passed, so a root that is not a LinearLayout fails
      // here with a ClassCastException rather than a missing-view error.
      return new ActivityOverviewBinding((LinearLayout) rootView, allServicesTextView,
          amenitiesGridView, appBarLayout, arrowBackImageView, attractionsButton,
          attractionsContainer, attractionsTextView, awardsCircleIndicator, awardsContainer,
          awardsDescriptionTextView, awardsTitleTextView, awardsViewPager, bindingBannerContainer,
          bookNowFragment, chargeableLabelContainer, chargeableLabelTextView, collapsingToolbar,
          composeBrandHotel, descriptionTextView, dividerView, findNearestTextView,
          highlightedServicesCircleIndicator, highlightedServicesContainer,
          highlightedServicesDescriptionTextView, highlightedServicesTitleTextView,
          highlightedServicesViewPager, hotelInfoView, moreDetailLabel, overviewHotelCarousel,
          readMoreTextView, restaurantRecyclerView, restaurantTextView, roomTypesContainer,
          roomTypesRecyclerView, roomTypesTextView, rootLayout, specialOffersCard, titleTextView,
          toolbar, toolbarTitle, wrapperScrollView);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing toolbar
    // yields a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every result of bind and the inflate overloads
    // non-null, as their annotations state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
