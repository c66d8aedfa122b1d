/*
 * Inflates the fragment_my_details_logged_in layout, whose root is a FrameLayout, and binds nine
 * views: two radio groups, four radio buttons, two text views and a save button. Callers either go
 * through inflate, which inflates and optionally attaches before calling bind, or call bind
 * directly on an existing tree. bind checks the views one at a time in a fixed order and either
 * returns a fully populated binding or throws, naming the first view it could not find. The fields
 * are final, so a binding stays tied to the tree it was built from, and a new tree needs a new
 * bind call.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class FragmentMyDetailsLoggedInBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id only; bind does not check which group each radio button sits in, so the button and
   * group references come from independent lookups.
   */
  @NonNull
  public final RadioGroup myDetailsLoggedInBookingFor;

  @NonNull
  public final AppCompatRadioButton myDetailsLoggedInDetailsAnotherGuest;

  @NonNull
  public final AppCompatRadioButton myDetailsLoggedInDetailsMr;

  @NonNull
  public final AppCompatRadioButton myDetailsLoggedInDetailsMrs;

  @NonNull
  public final AppCompatRadioButton myDetailsLoggedInDetailsMyself;

  @NonNull
  public final CustomTextView myDetailsLoggedInDetailsRewardsNumber;

  @NonNull
  public final CustomTextView myDetailsLoggedInDetailsRewardsNumberLabel;

  @NonNull
  public final CustomButton myDetailsLoggedInDetailsSave;

  @NonNull
  public final RadioGroup myDetailsLoggedInGender;

  /**
   * Receives only views that bind found, in the same order as the lookups; nothing here re-checks
   * them.
   */
  private FragmentMyDetailsLoggedInBinding(@NonNull FrameLayout rootView,
      @NonNull RadioGroup myDetailsLoggedInBookingFor,
      @NonNull AppCompatRadioButton myDetailsLoggedInDetailsAnotherGuest,
      @NonNull AppCompatRadioButton myDetailsLoggedInDetailsMr,
      @NonNull AppCompatRadioButton myDetailsLoggedInDetailsMrs,
      @NonNull AppCompatRadioButton myDetailsLoggedInDetailsMyself,
      @NonNull CustomTextView myDetailsLoggedInDetailsRewardsNumber,
      @NonNull CustomTextView myDetailsLoggedInDetailsRewardsNumberLabel,
      @NonNull CustomButton myDetailsLoggedInDetailsSave,
      @NonNull RadioGroup myDetailsLoggedInGender) {
    this.rootView = rootView;
    this.myDetailsLoggedInBookingFor = myDetailsLoggedInBookingFor;
    this.myDetailsLoggedInDetailsAnotherGuest = myDetailsLoggedInDetailsAnotherGuest;
    this.myDetailsLoggedInDetailsMr = myDetailsLoggedInDetailsMr;
    this.myDetailsLoggedInDetailsMrs = myDetailsLoggedInDetailsMrs;
    this.myDetailsLoggedInDetailsMyself = myDetailsLoggedInDetailsMyself;
    this.myDetailsLoggedInDetailsRewardsNumber = myDetailsLoggedInDetailsRewardsNumber;
    this.myDetailsLoggedInDetailsRewardsNumberLabel = myDetailsLoggedInDetailsRewardsNumberLabel;
    this.myDetailsLoggedInDetailsSave = myDetailsLoggedInDetailsSave;
    this.myDetailsLoggedInGender = myDetailsLoggedInGender;
  }

  /**
   * Returns the FrameLayout that bind cast from its argument, so a root of another type never gets
   * this far.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are built for the root and it is not
   * attached.
   */
  @NonNull
  public static FragmentMyDetailsLoggedInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDetailsLoggedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case, since true would make the inflater return parent
    // instead of the root that bind expects.
    View root = inflater.inflate(R.layout.fragment_my_details_logged_in, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDetailsLoggedInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup and read only after the block, so it names the view
    // whose search failed; with the gender group and the Mr button both absent, the break comes at
    // myDetailsLoggedInDetailsMr because that button is looked up earlier.
    missingId: {
      id = R.id.myDetailsLoggedInBookingFor;
      RadioGroup myDetailsLoggedInBookingFor = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsLoggedInBookingFor == null) {
        break missingId;
      }

      id = R.id.myDetailsLoggedInDetailsAnotherGuest;
      AppCompatRadioButton myDetailsLoggedInDetailsAnotherGuest = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsLoggedInDetailsAnotherGuest == null) {
        break missingId;
      }

      id = R.id.myDetailsLoggedInDetailsMr;
      AppCompatRadioButton myDetailsLoggedInDetailsMr = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsLoggedInDetailsMr == null) {
        break missingId;
      }

      id = R.id.myDetailsLoggedInDetailsMrs;
      AppCompatRadioButton myDetailsLoggedInDetailsMrs = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsLoggedInDetailsMrs == null) {
        break missingId;
      }

      id = R.id.myDetailsLoggedInDetailsMyself;
      AppCompatRadioButton myDetailsLoggedInDetailsMyself = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsLoggedInDetailsMyself == null) {
        break missingId;
      }

      id = R.id.myDetailsLoggedInDetailsRewardsNumber;
      CustomTextView myDetailsLoggedInDetailsRewardsNumber = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsLoggedInDetailsRewardsNumber == null) {
        break missingId;
      }

      id = R.id.myDetailsLoggedInDetailsRewardsNumberLabel;
      CustomTextView myDetailsLoggedInDetailsRewardsNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsLoggedInDetailsRewardsNumberLabel == null) {
        break missingId;
      }

      id = R.id.myDetailsLoggedInDetailsSave;
      CustomButton myDetailsLoggedInDetailsSave = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsLoggedInDetailsSave == null) {
        break missingId;
      }

      id = R.id.myDetailsLoggedInGender;
      RadioGroup myDetailsLoggedInGender = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsLoggedInGender == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new FragmentMyDetailsLoggedInBinding((FrameLayout) rootView,
          myDetailsLoggedInBookingFor, myDetailsLoggedInDetailsAnotherGuest,
          myDetailsLoggedInDetailsMr, myDetailsLoggedInDetailsMrs, myDetailsLoggedInDetailsMyself,
          myDetailsLoggedInDetailsRewardsNumber, myDetailsLoggedInDetailsRewardsNumberLabel,
          myDetailsLoggedInDetailsSave, myDetailsLoggedInGender);
    }
    // Resolves the failing numeric id to its resource name, which is the only part of the message
    // that tells which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
