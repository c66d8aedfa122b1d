/*
 * Binds R.layout.activity_special_offers, whose root is a ConstraintLayout. The tree holds two
 * FragmentContainerView slots, a RecyclerView and a toolbar exposed as a ToolbarBinding. inflate
 * creates the tree and calls bind. bind resolves the four ids in a fixed order and passes the
 * results to the private constructor, or throws a NullPointerException naming the first missing
 * id. getRoot and rootSpecialOffersLayout both return the same root object.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

/**
 * All fields are final and set only by the private constructor, so a binding always reflects the
 * single tree handed to bind.
 */
public final class ActivitySpecialOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView bookNowFragment;

  @NonNull
  public final RecyclerView offersRecyclerView;

  @NonNull
  public final FragmentContainerView openCalendarPrice;

  /**
   * Not a child: bind fills this with the root itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootSpecialOffersLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivitySpecialOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView bookNowFragment, @NonNull RecyclerView offersRecyclerView,
      @NonNull FragmentContainerView openCalendarPrice,
      @NonNull ConstraintLayout rootSpecialOffersLayout, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bookNowFragment = bookNowFragment;
    this.offersRecyclerView = offersRecyclerView;
    this.openCalendarPrice = openCalendarPrice;
    this.rootSpecialOffersLayout = rootSpecialOffersLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_special_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialOffersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break leaves id naming the view that was
      // not found. Here the first check is bookNowFragment, so a layout lacking every id reports
      // this one.
      id = R.id.bookNowFragment;
      FragmentContainerView bookNowFragment = ViewBindings.findChildViewById(rootView, id);
      if (bookNowFragment == null) {
        break missingId;
      }

      id = R.id.offersRecyclerView;
      RecyclerView offersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (offersRecyclerView == null) {
        break missingId;
      }

      id = R.id.openCalendarPrice;
      FragmentContainerView openCalendarPrice = ViewBindings.findChildViewById(rootView, id);
      if (openCalendarPrice == null) {
        break missingId;
      }

      // Placed after three successful lookups and without updating id, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      ConstraintLayout rootSpecialOffersLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The stored toolbar field is the result of ToolbarBinding.bind on the found view. Any
      // exception it raises leaves this method from this call.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only when all four lookups succeeded. The two FragmentContainerView arguments
      // share a type, so swapping bookNowFragment and openCalendarPrice would compile but bind
      // each field to the other container.
      return new ActivitySpecialOffersBinding((ConstraintLayout) rootView, bookNowFragment,
          offersRecyclerView, openCalendarPrice, rootSpecialOffersLayout, binding_toolbar);
    }
    // After a break, id holds the first failed id, one of bookNowFragment, offersRecyclerView,
    // openCalendarPrice or toolbar, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
