/*
 * Binds the fragment_mybookings_loaders layout to a TabLayout, a CustomToggleWithLabel and a
 * ViewPager2 held in fields. inflate builds the tree and passes the root to bind. bind finds the
 * three children by id in order, then builds the instance around the root LinearLayout. The first
 * missing child ends bind with a NullPointerException naming its id.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomToggleWithLabel;

public final class FragmentMybookingsLoadersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout myBookingsTabLayout;

  @NonNull
  public final CustomToggleWithLabel reservationToggle;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMybookingsLoadersBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout myBookingsTabLayout,
      @NonNull CustomToggleWithLabel reservationToggle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.myBookingsTabLayout = myBookingsTabLayout;
    this.reservationToggle = reservationToggle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMybookingsLoadersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMybookingsLoadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is left to addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mybookings_loaders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMybookingsLoadersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result from any lookup breaks out of this block with id naming the view that was not
    // found.
    missingId: {
      id = R.id.myBookingsTabLayout;
      TabLayout myBookingsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (myBookingsTabLayout == null) {
        break missingId;
      }

      // The assignment casts to the custom toggle type. A different element class under this id
      // throws ClassCastException here.
      id = R.id.reservationToggle;
      CustomToggleWithLabel reservationToggle = ViewBindings.findChildViewById(rootView, id);
      if (reservationToggle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentMybookingsLoadersBinding((LinearLayout) rootView, myBookingsTabLayout,
          reservationToggle, viewPager);
    }
    // Example: with viewPager absent, id is R.id.viewPager, so the message names that id's entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
