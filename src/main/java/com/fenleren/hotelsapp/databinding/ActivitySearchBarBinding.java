/*
 * Holds typed references to the views of the search bar activity layout, so callers reach them as
 * fields instead of looking up ids. Both inflate methods build the tree from
 * R.layout.activity_search_bar and pass its root to bind. bind finds each required child by id and
 * hands them to the private constructor, and it can also be called on a tree that already exists.
 * A binding is only ever returned complete, because a single absent id makes bind throw.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextInputLayout;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;
import com.fenleren.hotelsapp.common.view.components.PriceSelectorToggle;

/**
 * Every field is final and set once, so binding another view tree means calling inflate or bind
 * again for a new instance.
 */
public final class ActivitySearchBarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind puts the same object in rootLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText checkInEditText;

  @NonNull
  public final CustomTextInputLayout checkInInputLayout;

  @NonNull
  public final TextInputEditText checkOutEditText;

  @NonNull
  public final CustomTextInputLayout checkOutInputLayout;

  @NonNull
  public final TextInputEditText destinationEditText;

  @NonNull
  public final CustomTextInputLayout destinationInputLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final PriceSelectorToggle priceSelectorToggle;

  @NonNull
  public final TextInputEditText promotionalCodeEditText;

  @NonNull
  public final CustomTextInputLayout promotionalCodeInputLayout;

  @NonNull
  public final TextInputEditText roomsEditText;

  @NonNull
  public final CustomTextInputLayout roomsInputLayout;

  /**
   * Alias of rootView: bind fills it by casting the root, not by a child search, so it can never
   * be reported missing.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ConstraintLayout searchBarActivityContainer;

  @NonNull
  public final CustomButton searchButton;

  @NonNull
  public final TextInputEditText specialRateEditText;

  @NonNull
  public final CustomTextInputLayout specialRateInputLayout;

  @NonNull
  public final CustomTextView toggleSearchModeTitle;

  /**
   * Private, so instances come only from bind after every argument has passed its null check.
   */
  private ActivitySearchBarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText checkInEditText, @NonNull CustomTextInputLayout checkInInputLayout,
      @NonNull TextInputEditText checkOutEditText,
      @NonNull CustomTextInputLayout checkOutInputLayout,
      @NonNull TextInputEditText destinationEditText,
      @NonNull CustomTextInputLayout destinationInputLayout, @NonNull View divider,
      @NonNull PriceSelectorToggle priceSelectorToggle,
      @NonNull TextInputEditText promotionalCodeEditText,
      @NonNull CustomTextInputLayout promotionalCodeInputLayout,
      @NonNull TextInputEditText roomsEditText, @NonNull CustomTextInputLayout roomsInputLayout,
      @NonNull CoordinatorLayout rootLayout,
      @NonNull ConstraintLayout searchBarActivityContainer, @NonNull CustomButton searchButton,
      @NonNull TextInputEditText specialRateEditText,
      @NonNull CustomTextInputLayout specialRateInputLayout,
      @NonNull CustomTextView toggleSearchModeTitle) {
    this.rootView = rootView;
    this.checkInEditText = checkInEditText;
    this.checkInInputLayout = checkInInputLayout;
    this.checkOutEditText = checkOutEditText;
    this.checkOutInputLayout = checkOutInputLayout;
    this.destinationEditText = destinationEditText;
    this.destinationInputLayout = destinationInputLayout;
    this.divider = divider;
    this.priceSelectorToggle = priceSelectorToggle;
    this.promotionalCodeEditText = promotionalCodeEditText;
    this.promotionalCodeInputLayout = promotionalCodeInputLayout;
    this.roomsEditText = roomsEditText;
    this.roomsInputLayout = roomsInputLayout;
    this.rootLayout = rootLayout;
    this.searchBarActivityContainer = searchBarActivityContainer;
    this.searchButton = searchButton;
    this.specialRateEditText = specialRateEditText;
    this.specialRateInputLayout = specialRateInputLayout;
    this.toggleSearchModeTitle = toggleSearchModeTitle;
  }

  /**
   * Narrows the return type to CoordinatorLayout so callers can use the root without a cast, for
   * example in setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root's own layout_ attributes.
   */
  @NonNull
  public static ActivitySearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so inflate returns the new root rather than parent; a
    // non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_search_bar, parent, false);
    // Passing true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required descendant of rootView by id and wraps them in a new binding, or throws
   * NullPointerException naming the first id not found. Lookups run in field order, so if both
   * searchButton and toggleSearchModeTitle are absent the message names searchButton. rootView
   * must be a CoordinatorLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static ActivitySearchBarBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed.
      id = R.id.checkInEditText;
      // The type is inferred from the variable, so a view of another class under this id fails
      // with ClassCastException rather than a null. With duplicate ids, the first match in child
      // order wins.
      TextInputEditText checkInEditText = ViewBindings.findChildViewById(rootView, id);
      if (checkInEditText == null) {
        break missingId;
      }

      id = R.id.checkInInputLayout;
      CustomTextInputLayout checkInInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkInInputLayout == null) {
        break missingId;
      }

      id = R.id.checkOutEditText;
      TextInputEditText checkOutEditText = ViewBindings.findChildViewById(rootView, id);
      if (checkOutEditText == null) {
        break missingId;
      }

      id = R.id.checkOutInputLayout;
      CustomTextInputLayout checkOutInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkOutInputLayout == null) {
        break missingId;
      }

      id = R.id.destinationEditText;
      TextInputEditText destinationEditText = ViewBindings.findChildViewById(rootView, id);
      if (destinationEditText == null) {
        break missingId;
      }

      id = R.id.destinationInputLayout;
      CustomTextInputLayout destinationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (destinationInputLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      // Held only as View, so any widget class with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.priceSelectorToggle;
      PriceSelectorToggle priceSelectorToggle = ViewBindings.findChildViewById(rootView, id);
      if (priceSelectorToggle == null) {
        break missingId;
      }

      id = R.id.promotionalCodeEditText;
      TextInputEditText promotionalCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (promotionalCodeEditText == null) {
        break missingId;
      }

      id = R.id.promotionalCodeInputLayout;
      CustomTextInputLayout promotionalCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionalCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.roomsEditText;
      TextInputEditText roomsEditText = ViewBindings.findChildViewById(rootView, id);
      if (roomsEditText == null) {
        break missingId;
      }

      id = R.id.roomsInputLayout;
      CustomTextInputLayout roomsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomsInputLayout == null) {
        break missingId;
      }

      // The root is not searched, since findChildViewById looks only below it; the cast is enough,
      // with no null check.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.searchBarActivityContainer;
      ConstraintLayout searchBarActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarActivityContainer == null) {
        break missingId;
      }

      id = R.id.searchButton;
      CustomButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.specialRateEditText;
      TextInputEditText specialRateEditText = ViewBindings.findChildViewById(rootView, id);
      if (specialRateEditText == null) {
        break missingId;
      }

      id = R.id.specialRateInputLayout;
      CustomTextInputLayout specialRateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialRateInputLayout == null) {
        break missingId;
      }

      id = R.id.toggleSearchModeTitle;
      CustomTextView toggleSearchModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (toggleSearchModeTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast here yields the same object stored in
      // rootLayout.
      return new ActivitySearchBarBinding((CoordinatorLayout) rootView, checkInEditText,
          checkInInputLayout, checkOutEditText, checkOutInputLayout, destinationEditText,
          destinationInputLayout, divider, priceSelectorToggle, promotionalCodeEditText,
          promotionalCodeInputLayout, roomsEditText, roomsInputLayout, rootLayout,
          searchBarActivityContainer, searchButton, specialRateEditText, specialRateInputLayout,
          toggleSearchModeTitle);
    }
    // getResourceName gives the id's full package:type/entry name for the message; an id unknown
    // to these resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
