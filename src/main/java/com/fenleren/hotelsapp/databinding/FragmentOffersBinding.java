/*
 * Maps the offers fragment layout onto typed final fields, so callers reach its views without
 * repeated lookups. Both inflate overloads inflate the layout and pass the new tree to bind. bind
 * finds each required child by id in a fixed order and builds the object only when all of them are
 * present. The first absent child ends the search and raises a NullPointerException naming its id.
 * The included offline-mode layout is exposed as a nested binding, not as a plain view.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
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

public final class FragmentOffersBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; bind casts whatever view it is
   * given to RelativeLayout, so a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TabLayout featuredOffersTabLayout;

  @NonNull
  public final ViewPager featuredOffersViewPager;

  @NonNull
  public final CustomTextView filtersSwitchLabel;

  @NonNull
  public final RecyclerView offersListRecyclerView;

  @NonNull
  public final NestedScrollView offersNestedScrollView;

  /**
   * Holds a binding over the included view rather than the view itself, so the included layout's
   * children are reached through this field's members.
   */
  @NonNull
  public final ViewOffersOfflineModeBinding offlineModeView;

  @NonNull
  public final CoordinatorLayout rootOverviewContacts;

  @NonNull
  public final CustomTextView titleOfferBlock;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView totalOffersTextView;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument; the
   * constructor just stores them.
   */
  private FragmentOffersBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TabLayout featuredOffersTabLayout, @NonNull ViewPager featuredOffersViewPager,
      @NonNull CustomTextView filtersSwitchLabel, @NonNull RecyclerView offersListRecyclerView,
      @NonNull NestedScrollView offersNestedScrollView,
      @NonNull ViewOffersOfflineModeBinding offlineModeView,
      @NonNull CoordinatorLayout rootOverviewContacts, @NonNull CustomTextView titleOfferBlock,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView totalOffersTextView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.featuredOffersTabLayout = featuredOffersTabLayout;
    this.featuredOffersViewPager = featuredOffersViewPager;
    this.filtersSwitchLabel = filtersSwitchLabel;
    this.offersListRecyclerView = offersListRecyclerView;
    this.offersNestedScrollView = offersNestedScrollView;
    this.offlineModeView = offlineModeView;
    this.rootOverviewContacts = rootOverviewContacts;
    this.titleOfferBlock = titleOfferBlock;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.totalOffersTextView = totalOffersTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches by hand, so the inflater returns the layout's own
   * root rather than the parent, and bind receives the right view; the parent still supplies
   * layout parameters for that root. With attachToParent true the parent must be non-null, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so when a break leaves this labeled block, id still
    // names the view that was not found. If toolbar is absent, for example, id holds R.id.toolbar
    // and the two later checks never run, so only the first missing view is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.featuredOffersTabLayout;
      TabLayout featuredOffersTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuredOffersTabLayout == null) {
        break missingId;
      }

      id = R.id.featuredOffersViewPager;
      ViewPager featuredOffersViewPager = ViewBindings.findChildViewById(rootView, id);
      if (featuredOffersViewPager == null) {
        break missingId;
      }

      id = R.id.filtersSwitchLabel;
      CustomTextView filtersSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (filtersSwitchLabel == null) {
        break missingId;
      }

      id = R.id.offersListRecyclerView;
      RecyclerView offersListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (offersListRecyclerView == null) {
        break missingId;
      }

      id = R.id.offersNestedScrollView;
      NestedScrollView offersNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (offersNestedScrollView == null) {
        break missingId;
      }

      id = R.id.offlineModeView;
      // Found as a plain View because this id marks an included layout; the nested binding's bind
      // then maps that subtree, and the constructor receives the wrapper, not the view.
      View offlineModeView = ViewBindings.findChildViewById(rootView, id);
      if (offlineModeView == null) {
        break missingId;
      }
      ViewOffersOfflineModeBinding binding_offlineModeView = ViewOffersOfflineModeBinding.bind(offlineModeView);

      id = R.id.rootOverviewContacts;
      CoordinatorLayout rootOverviewContacts = ViewBindings.findChildViewById(rootView, id);
      if (rootOverviewContacts == null) {
        break missingId;
      }

      id = R.id.titleOfferBlock;
      CustomTextView titleOfferBlock = ViewBindings.findChildViewById(rootView, id);
      if (titleOfferBlock == null) {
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

      id = R.id.totalOffersTextView;
      TextView totalOffersTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalOffersTextView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the RelativeLayout cast is the last
      // check on the input.
      return new FragmentOffersBinding((RelativeLayout) rootView, appBarLayout, collapsingToolbar,
          featuredOffersTabLayout, featuredOffersViewPager, filtersSwitchLabel,
          offersListRecyclerView, offersNestedScrollView, binding_offlineModeView,
          rootOverviewContacts, titleOfferBlock, toolbar, toolbarTitle, totalOffersTextView);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // a Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
