/*
 * Gives typed access to the four CheckboxWithTextAndError children of the checkout_checkboxes_view
 * layout, whose root is a LinearLayout. The inflate methods pass the inflated root to bind, which
 * finds enroll, newsLetter, personalData and rateDetails in that order. It throws a
 * NullPointerException naming the first one missing, so a built instance has all four set.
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

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CheckboxWithTextAndError;

public final class CheckoutCheckboxesViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four fields share one custom type, so a view with one of these IDs but a different class
   * fails with ClassCastException in bind rather than with a missing-view error.
   */
  @NonNull
  public final CheckboxWithTextAndError enroll;

  @NonNull
  public final CheckboxWithTextAndError newsLetter;

  @NonNull
  public final CheckboxWithTextAndError personalData;

  @NonNull
  public final CheckboxWithTextAndError rateDetails;

  private CheckoutCheckboxesViewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckboxWithTextAndError enroll, @NonNull CheckboxWithTextAndError newsLetter,
      @NonNull CheckboxWithTextAndError personalData,
      @NonNull CheckboxWithTextAndError rateDetails) {
    this.rootView = rootView;
    this.enroll = enroll;
    this.newsLetter = newsLetter;
    this.personalData = personalData;
    this.rateDetails = rateDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutCheckboxesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutCheckboxesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; it is attached below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.checkout_checkboxes_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutCheckboxesViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the ID that was not found.
    missingId: {
      id = R.id.enroll;
      CheckboxWithTextAndError enroll = ViewBindings.findChildViewById(rootView, id);
      if (enroll == null) {
        break missingId;
      }

      id = R.id.newsLetter;
      CheckboxWithTextAndError newsLetter = ViewBindings.findChildViewById(rootView, id);
      if (newsLetter == null) {
        break missingId;
      }

      id = R.id.personalData;
      CheckboxWithTextAndError personalData = ViewBindings.findChildViewById(rootView, id);
      if (personalData == null) {
        break missingId;
      }

      id = R.id.rateDetails;
      CheckboxWithTextAndError rateDetails = ViewBindings.findChildViewById(rootView, id);
      if (rateDetails == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new CheckoutCheckboxesViewBinding((LinearLayout) rootView, enroll, newsLetter,
          personalData, rateDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
