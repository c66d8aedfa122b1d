/*
 * Binds the fragment_mybookings_item layout, whose root is a NestedScrollView, to typed fields.
 * inflate creates the tree and hands its root to bind. bind finds nine required children by id in
 * a fixed order and throws a NullPointerException naming the first id not found. The field
 * nestedScrollView is not looked up; it is the root itself, so it and rootView refer to the same
 * object.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class FragmentMybookingsItemBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomButton missingBookingAlertButton;

  @NonNull
  public final CustomButton missingBookingButton;

  @NonNull
  public final RecyclerView myBookingsRecyclerView;

  /**
   * Exposed as a field although it is the root. Reading it is equivalent to calling getRoot.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CustomTextView noMoreReservationTextView;

  @NonNull
  public final CustomTextView noStaysLabelDescription;

  @NonNull
  public final CustomTextView noStaysLabelTitle;

  @NonNull
  public final AppCompatImageView photoImageView;

  @NonNull
  public final LinearLayout reservationEmptyLayout;

  /**
   * Declared as a plain ImageView, so any ImageView subclass in the layout passes the typed
   * assignment in bind.
   */
  @NonNull
  public final ImageView reservationSpinner;

  private FragmentMybookingsItemBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomButton missingBookingAlertButton, @NonNull CustomButton missingBookingButton,
      @NonNull RecyclerView myBookingsRecyclerView, @NonNull NestedScrollView nestedScrollView,
      @NonNull CustomTextView noMoreReservationTextView,
      @NonNull CustomTextView noStaysLabelDescription, @NonNull CustomTextView noStaysLabelTitle,
      @NonNull AppCompatImageView photoImageView, @NonNull LinearLayout reservationEmptyLayout,
      @NonNull ImageView reservationSpinner) {
    this.rootView = rootView;
    this.missingBookingAlertButton = missingBookingAlertButton;
    this.missingBookingButton = missingBookingButton;
    this.myBookingsRecyclerView = myBookingsRecyclerView;
    this.nestedScrollView = nestedScrollView;
    this.noMoreReservationTextView = noMoreReservationTextView;
    this.noStaysLabelDescription = noStaysLabelDescription;
    this.noStaysLabelTitle = noStaysLabelTitle;
    this.photoImageView = photoImageView;
    this.reservationEmptyLayout = reservationEmptyLayout;
    this.reservationSpinner = reservationSpinner;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMybookingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMybookingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but with parent available for layout params. The optional attach
    // happens below, so bind receives this layout's root, not parent.
    View root = inflater.inflate(R.layout.fragment_mybookings_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMybookingsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks here to the error path, with id left naming that lookup.
    missingId: {
      id = R.id.missingBookingAlertButton;
      // The assignment casts the generic result. An element of the wrong class throws
      // ClassCastException instead of the missing-id error.
      CustomButton missingBookingAlertButton = ViewBindings.findChildViewById(rootView, id);
      if (missingBookingAlertButton == null) {
        break missingId;
      }

      id = R.id.missingBookingButton;
      CustomButton missingBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (missingBookingButton == null) {
        break missingId;
      }

      id = R.id.myBookingsRecyclerView;
      RecyclerView myBookingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myBookingsRecyclerView == null) {
        break missingId;
      }

      // findChildViewById searches only descendants, so it would not match the root. The root is
      // therefore cast directly instead, and no id is checked or recorded for it.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.noMoreReservationTextView;
      CustomTextView noMoreReservationTextView = ViewBindings.findChildViewById(rootView, id);
      if (noMoreReservationTextView == null) {
        break missingId;
      }

      id = R.id.noStaysLabelDescription;
      CustomTextView noStaysLabelDescription = ViewBindings.findChildViewById(rootView, id);
      if (noStaysLabelDescription == null) {
        break missingId;
      }

      id = R.id.noStaysLabelTitle;
      CustomTextView noStaysLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (noStaysLabelTitle == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      AppCompatImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.reservationEmptyLayout;
      LinearLayout reservationEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (reservationEmptyLayout == null) {
        break missingId;
      }

      id = R.id.reservationSpinner;
      ImageView reservationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reservationSpinner == null) {
        break missingId;
      }

      // The root is cast twice, here and above. Both casts succeed or fail together, and a
      // non-NestedScrollView root fails at the earlier one.
      return new FragmentMybookingsItemBinding((NestedScrollView) rootView,
          missingBookingAlertButton, missingBookingButton, myBookingsRecyclerView, nestedScrollView,
          noMoreReservationTextView, noStaysLabelDescription, noStaysLabelTitle, photoImageView,
          reservationEmptyLayout, reservationSpinner);
    }
    // Example: if myBookingsRecyclerView is missing, id equals R.id.myBookingsRecyclerView. The
    // message then ends with that entry's full resource name, and the later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
