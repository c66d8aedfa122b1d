/*
 * Binds the services detail layout, whose root is a LinearLayout. It exposes a hotel header view,
 * an AutofitRecyclerView, several CustomTextView and LinearLayout children, and a
 * NestedScrollView. Inflation goes through bind, which looks up twelve children by id in field
 * order and casts the root into rootServicesDetailLayout. Callers get either a binding with every
 * reference filled or a NullPointerException naming the first id bind could not find.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.AutofitRecyclerView;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;
import com.fenleren.hotelsapp.common.view.components.HotelHeaderView;

public final class ActivityServicesDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to rootServicesDetailLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The custom type matters: bind's lookup casts to AutofitRecyclerView, so a plain RecyclerView
   * under this id would throw ClassCastException.
   */
  @NonNull
  public final AutofitRecyclerView amenitiesRecyclerView;

  @NonNull
  public final LinearLayout chargeableLabelContainer;

  @NonNull
  public final CustomTextView chargeableLabelTextView;

  @NonNull
  public final HotelHeaderView hotelHeaderReviewsView;

  /**
   * Held as CustomTextView whatever its name; changing the widget class in the layout means
   * changing this type and the matching lookup in bind.
   */
  @NonNull
  public final CustomTextView meetingsButton;

  @NonNull
  public final LinearLayout meetingsEventsLabelWrapper;

  /**
   * Alias of rootView, filled by a cast in bind and never by a search.
   */
  @NonNull
  public final LinearLayout rootServicesDetailLayout;

  @NonNull
  public final CustomTextView servicesLabelTextView;

  @NonNull
  public final CustomTextView spaServicesButton;

  @NonNull
  public final LinearLayout spaServicesWrapper;

  @NonNull
  public final CustomTextView weddingsButton;

  @NonNull
  public final LinearLayout weddingsWrapper;

  @NonNull
  public final NestedScrollView wrapperScrollView;

  /**
   * Private; bind is its only caller and passes the non-null views in field order.
   */
  private ActivityServicesDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitRecyclerView amenitiesRecyclerView,
      @NonNull LinearLayout chargeableLabelContainer,
      @NonNull CustomTextView chargeableLabelTextView,
      @NonNull HotelHeaderView hotelHeaderReviewsView, @NonNull CustomTextView meetingsButton,
      @NonNull LinearLayout meetingsEventsLabelWrapper,
      @NonNull LinearLayout rootServicesDetailLayout,
      @NonNull CustomTextView servicesLabelTextView, @NonNull CustomTextView spaServicesButton,
      @NonNull LinearLayout spaServicesWrapper, @NonNull CustomTextView weddingsButton,
      @NonNull LinearLayout weddingsWrapper, @NonNull NestedScrollView wrapperScrollView) {
    this.rootView = rootView;
    this.amenitiesRecyclerView = amenitiesRecyclerView;
    this.chargeableLabelContainer = chargeableLabelContainer;
    this.chargeableLabelTextView = chargeableLabelTextView;
    this.hotelHeaderReviewsView = hotelHeaderReviewsView;
    this.meetingsButton = meetingsButton;
    this.meetingsEventsLabelWrapper = meetingsEventsLabelWrapper;
    this.rootServicesDetailLayout = rootServicesDetailLayout;
    this.servicesLabelTextView = servicesLabelTextView;
    this.spaServicesButton = spaServicesButton;
    this.spaServicesWrapper = spaServicesWrapper;
    this.weddingsButton = weddingsButton;
    this.weddingsWrapper = weddingsWrapper;
    this.wrapperScrollView = wrapperScrollView;
  }

  /**
   * Typed as LinearLayout to match the layout root that bind casts to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only supplies layout params here; attaching happens below so bind always
    // gets the inflated root.
    View root = inflater.inflate(R.layout.activity_services_detail, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twelve lookups guard the constructor call, each followed by a null check that breaks out with
   * id still set. If rootView is not a ViewGroup, every search returns null, so the first id,
   * amenitiesRecyclerView, is the one reported.
   */
  @NonNull
  public static ActivityServicesDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.amenitiesRecyclerView;
      AutofitRecyclerView amenitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesRecyclerView == null) {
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

      id = R.id.hotelHeaderReviewsView;
      HotelHeaderView hotelHeaderReviewsView = ViewBindings.findChildViewById(rootView, id);
      if (hotelHeaderReviewsView == null) {
        break missingId;
      }

      id = R.id.meetingsButton;
      CustomTextView meetingsButton = ViewBindings.findChildViewById(rootView, id);
      if (meetingsButton == null) {
        break missingId;
      }

      id = R.id.meetingsEventsLabelWrapper;
      LinearLayout meetingsEventsLabelWrapper = ViewBindings.findChildViewById(rootView, id);
      if (meetingsEventsLabelWrapper == null) {
        break missingId;
      }

      // The root is cast, not searched, since the search covers only the root's descendants; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootServicesDetailLayout = (LinearLayout) rootView;

      id = R.id.servicesLabelTextView;
      CustomTextView servicesLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (servicesLabelTextView == null) {
        break missingId;
      }

      id = R.id.spaServicesButton;
      CustomTextView spaServicesButton = ViewBindings.findChildViewById(rootView, id);
      if (spaServicesButton == null) {
        break missingId;
      }

      id = R.id.spaServicesWrapper;
      LinearLayout spaServicesWrapper = ViewBindings.findChildViewById(rootView, id);
      if (spaServicesWrapper == null) {
        break missingId;
      }

      id = R.id.weddingsButton;
      CustomTextView weddingsButton = ViewBindings.findChildViewById(rootView, id);
      if (weddingsButton == null) {
        break missingId;
      }

      id = R.id.weddingsWrapper;
      LinearLayout weddingsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (weddingsWrapper == null) {
        break missingId;
      }

      id = R.id.wrapperScrollView;
      // Last lookup: reaching the return below means all twelve searches found their views.
      NestedScrollView wrapperScrollView = ViewBindings.findChildViewById(rootView, id);
      if (wrapperScrollView == null) {
        break missingId;
      }

      return new ActivityServicesDetailBinding((LinearLayout) rootView, amenitiesRecyclerView,
          chargeableLabelContainer, chargeableLabelTextView, hotelHeaderReviewsView, meetingsButton,
          meetingsEventsLabelWrapper, rootServicesDetailLayout, servicesLabelTextView,
          spaServicesButton, spaServicesWrapper, weddingsButton, weddingsWrapper,
          wrapperScrollView);
    }
    // Turns the numeric id left by the break into its resource name, for example the name for
    // wrapperScrollView when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
