/*
 * Inflates the fragment_modify_booking layout and exposes seven of its views as typed final
 * fields, among them the room details, the price summary and the scroll container. The inflate
 * overloads build the view tree and hand its root to bind, which finds each view by id beneath
 * that root in a fixed order. bind calls the private constructor only when all seven are present.
 * The first absent id stops the search and is reported by name in a NullPointerException.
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
import com.fenleren.hotelsapp.bookings.modifybooking.view.custom.RoomDetailsView;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;
import com.fenleren.hotelsapp.common.view.components.PriceSummaryView;

public final class FragmentModifyBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton applyChangesButton;

  @NonNull
  public final CustomTextView cancellationAndRateDetailTextView;

  @NonNull
  public final CustomTextView discardChangesButton;

  /**
   * Held as a plain View, so any view type under this id satisfies bind, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View dividerToolbarView;

  @NonNull
  public final PriceSummaryView priceSummaryCustomView;

  @NonNull
  public final RoomDetailsView roomDetailsView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Takes views that bind has already checked for null; it does no checks of its own.
   */
  private FragmentModifyBookingBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton applyChangesButton,
      @NonNull CustomTextView cancellationAndRateDetailTextView,
      @NonNull CustomTextView discardChangesButton, @NonNull View dividerToolbarView,
      @NonNull PriceSummaryView priceSummaryCustomView, @NonNull RoomDetailsView roomDetailsView,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.applyChangesButton = applyChangesButton;
    this.cancellationAndRateDetailTextView = cancellationAndRateDetailTextView;
    this.discardChangesButton = discardChangesButton;
    this.dividerToolbarView = dividerToolbarView;
    this.priceSummaryCustomView = priceSummaryCustomView;
    this.roomDetailsView = roomDetailsView;
    this.scrollView = scrollView;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_modify_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyBookingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order written and stop at the first null, so if both
    // priceSummaryCustomView and scrollView are missing, id still holds
    // R.id.priceSummaryCustomView after the break and only that name reaches the message.
    missingId: {
      id = R.id.applyChangesButton;
      CustomButton applyChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (applyChangesButton == null) {
        break missingId;
      }

      id = R.id.cancellationAndRateDetailTextView;
      CustomTextView cancellationAndRateDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancellationAndRateDetailTextView == null) {
        break missingId;
      }

      id = R.id.discardChangesButton;
      CustomTextView discardChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (discardChangesButton == null) {
        break missingId;
      }

      id = R.id.dividerToolbarView;
      View dividerToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (dividerToolbarView == null) {
        break missingId;
      }

      id = R.id.priceSummaryCustomView;
      PriceSummaryView priceSummaryCustomView = ViewBindings.findChildViewById(rootView, id);
      if (priceSummaryCustomView == null) {
        break missingId;
      }

      id = R.id.roomDetailsView;
      RoomDetailsView roomDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailsView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentModifyBookingBinding((LinearLayout) rootView, applyChangesButton,
          cancellationAndRateDetailTextView, discardChangesButton, dividerToolbarView,
          priceSummaryCustomView, roomDetailsView, scrollView);
    }
    // getResourceName converts the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
