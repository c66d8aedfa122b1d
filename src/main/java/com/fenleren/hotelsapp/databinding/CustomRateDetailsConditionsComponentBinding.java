/*
 * Binds the scrollable rate-details conditions layout: date range, check-in and check-out dates,
 * cancellation, guarantee, instructions, features and saver sections, plus a RecyclerView framed
 * by two divider views. inflate builds the tree from
 * R.layout.custom_rate_details_conditions_component and passes its root to bind. bind resolves
 * every child by id in a fixed order and throws on the first one that is absent. The resulting
 * object only stores the references and sets no text, visibility or adapter, so callers fill the
 * views through the public fields after binding.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class CustomRateDetailsConditionsComponentBinding implements ViewBinding {
  /**
   * The NestedScrollView at the top of the layout; it is the same object as
   * rateDetailsNestedScroller, so either field can be used to scroll or measure the content.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to every view the
   * layout lists in the group, so a whole section can be hidden at once instead of hiding its
   * label and text separately.
   */
  @NonNull
  public final Group cancellationPoliciesContainer;

  @NonNull
  public final CustomTextView cancellationPoliciesLabel;

  @NonNull
  public final TextView cancellationPoliciesTextView;

  @NonNull
  public final Group checkInDateContainer;

  @NonNull
  public final CustomTextView checkInDateLabel;

  @NonNull
  public final TextView checkInDateTextView;

  @NonNull
  public final Group checkOutDateContainer;

  @NonNull
  public final CustomTextView checkOutDateLabel;

  @NonNull
  public final TextView checkOutDateTextView;

  @NonNull
  public final TextView dateRangeTextView;

  @NonNull
  public final Group featuresContainer;

  @NonNull
  public final CustomTextView featuresLabel;

  @NonNull
  public final TextView featuresTextView;

  @NonNull
  public final Group guaranteeContainer;

  @NonNull
  public final CustomTextView guaranteePoliciesLabel;

  @NonNull
  public final TextView guaranteePoliciesTextView;

  @NonNull
  public final Group instructionsContainer;

  @NonNull
  public final CustomTextView instructionsLabel;

  @NonNull
  public final TextView instructionsTextView;

  /**
   * A Guideline is an invisible ConstraintLayout positioning line; changing its offset through
   * this reference moves every view constrained to it.
   */
  @NonNull
  public final Guideline rateDetailsEndGuideline;

  /**
   * Not looked up by id in bind: it is the root view cast to NestedScrollView, so it can never be
   * reported as missing.
   */
  @NonNull
  public final NestedScrollView rateDetailsNestedScroller;

  @NonNull
  public final Guideline rateDetailsStartGuideline;

  /**
   * Typed as a plain View, so bind accepts any widget class with this id; only View methods are
   * available through this field.
   */
  @NonNull
  public final View rateNightsDividerBottom;

  @NonNull
  public final View rateNightsDividerTop;

  /**
   * bind only finds this list; it holds no adapter until the caller sets one, and a RecyclerView
   * shows no rows without an adapter.
   */
  @NonNull
  public final RecyclerView rateNightsRecyclerView;

  @NonNull
  public final CustomTextView ratesForLabel;

  @NonNull
  public final Group saverContainer;

  @NonNull
  public final CustomTextView saverLabel;

  /**
   * Unlike the other section bodies, which are plain TextViews, the saver body is a
   * CustomTextView.
   */
  @NonNull
  public final CustomTextView saverTextView;

  /**
   * Private, so instances come only from bind, where every argument has already been found; the
   * parameter order must match the single call in bind, where swapping two arguments of the same
   * type would compile but wire the wrong views.
   */
  private CustomRateDetailsConditionsComponentBinding(@NonNull NestedScrollView rootView,
      @NonNull Group cancellationPoliciesContainer,
      @NonNull CustomTextView cancellationPoliciesLabel,
      @NonNull TextView cancellationPoliciesTextView, @NonNull Group checkInDateContainer,
      @NonNull CustomTextView checkInDateLabel, @NonNull TextView checkInDateTextView,
      @NonNull Group checkOutDateContainer, @NonNull CustomTextView checkOutDateLabel,
      @NonNull TextView checkOutDateTextView, @NonNull TextView dateRangeTextView,
      @NonNull Group featuresContainer, @NonNull CustomTextView featuresLabel,
      @NonNull TextView featuresTextView, @NonNull Group guaranteeContainer,
      @NonNull CustomTextView guaranteePoliciesLabel, @NonNull TextView guaranteePoliciesTextView,
      @NonNull Group instructionsContainer, @NonNull CustomTextView instructionsLabel,
      @NonNull TextView instructionsTextView, @NonNull Guideline rateDetailsEndGuideline,
      @NonNull NestedScrollView rateDetailsNestedScroller,
      @NonNull Guideline rateDetailsStartGuideline, @NonNull View rateNightsDividerBottom,
      @NonNull View rateNightsDividerTop, @NonNull RecyclerView rateNightsRecyclerView,
      @NonNull CustomTextView ratesForLabel, @NonNull Group saverContainer,
      @NonNull CustomTextView saverLabel, @NonNull CustomTextView saverTextView) {
    this.rootView = rootView;
    this.cancellationPoliciesContainer = cancellationPoliciesContainer;
    this.cancellationPoliciesLabel = cancellationPoliciesLabel;
    this.cancellationPoliciesTextView = cancellationPoliciesTextView;
    this.checkInDateContainer = checkInDateContainer;
    this.checkInDateLabel = checkInDateLabel;
    this.checkInDateTextView = checkInDateTextView;
    this.checkOutDateContainer = checkOutDateContainer;
    this.checkOutDateLabel = checkOutDateLabel;
    this.checkOutDateTextView = checkOutDateTextView;
    this.dateRangeTextView = dateRangeTextView;
    this.featuresContainer = featuresContainer;
    this.featuresLabel = featuresLabel;
    this.featuresTextView = featuresTextView;
    this.guaranteeContainer = guaranteeContainer;
    this.guaranteePoliciesLabel = guaranteePoliciesLabel;
    this.guaranteePoliciesTextView = guaranteePoliciesTextView;
    this.instructionsContainer = instructionsContainer;
    this.instructionsLabel = instructionsLabel;
    this.instructionsTextView = instructionsTextView;
    this.rateDetailsEndGuideline = rateDetailsEndGuideline;
    this.rateDetailsNestedScroller = rateDetailsNestedScroller;
    this.rateDetailsStartGuideline = rateDetailsStartGuideline;
    this.rateNightsDividerBottom = rateNightsDividerBottom;
    this.rateNightsDividerTop = rateNightsDividerTop;
    this.rateNightsRecyclerView = rateNightsRecyclerView;
    this.ratesForLabel = ratesForLabel;
    this.saverContainer = saverContainer;
    this.saverLabel = saverLabel;
    this.saverTextView = saverTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRateDetailsConditionsComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRateDetailsConditionsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only to create matching layout params; attaching is left false
    // and done by hand below, so the root reaches bind the same way in both cases. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_rate_details_conditions_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRateDetailsConditionsComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id first and then looks it up, so whenever the block is left early id
    // names exactly the view that was not found. The checks run in this fixed order and stop at
    // the first gap.
    missingId: {
      id = R.id.cancellationPoliciesContainer;
      Group cancellationPoliciesContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancellationPoliciesContainer == null) {
        break missingId;
      }

      id = R.id.cancellationPoliciesLabel;
      CustomTextView cancellationPoliciesLabel = ViewBindings.findChildViewById(rootView, id);
      if (cancellationPoliciesLabel == null) {
        break missingId;
      }

      id = R.id.cancellationPoliciesTextView;
      TextView cancellationPoliciesTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancellationPoliciesTextView == null) {
        break missingId;
      }

      id = R.id.checkInDateContainer;
      Group checkInDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkInDateContainer == null) {
        break missingId;
      }

      id = R.id.checkInDateLabel;
      CustomTextView checkInDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkInDateLabel == null) {
        break missingId;
      }

      id = R.id.checkInDateTextView;
      TextView checkInDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkInDateTextView == null) {
        break missingId;
      }

      id = R.id.checkOutDateContainer;
      Group checkOutDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkOutDateContainer == null) {
        break missingId;
      }

      id = R.id.checkOutDateLabel;
      CustomTextView checkOutDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkOutDateLabel == null) {
        break missingId;
      }

      id = R.id.checkOutDateTextView;
      TextView checkOutDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkOutDateTextView == null) {
        break missingId;
      }

      id = R.id.dateRangeTextView;
      TextView dateRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeTextView == null) {
        break missingId;
      }

      id = R.id.featuresContainer;
      Group featuresContainer = ViewBindings.findChildViewById(rootView, id);
      if (featuresContainer == null) {
        break missingId;
      }

      id = R.id.featuresLabel;
      CustomTextView featuresLabel = ViewBindings.findChildViewById(rootView, id);
      if (featuresLabel == null) {
        break missingId;
      }

      id = R.id.featuresTextView;
      TextView featuresTextView = ViewBindings.findChildViewById(rootView, id);
      if (featuresTextView == null) {
        break missingId;
      }

      id = R.id.guaranteeContainer;
      Group guaranteeContainer = ViewBindings.findChildViewById(rootView, id);
      if (guaranteeContainer == null) {
        break missingId;
      }

      id = R.id.guaranteePoliciesLabel;
      CustomTextView guaranteePoliciesLabel = ViewBindings.findChildViewById(rootView, id);
      if (guaranteePoliciesLabel == null) {
        break missingId;
      }

      id = R.id.guaranteePoliciesTextView;
      TextView guaranteePoliciesTextView = ViewBindings.findChildViewById(rootView, id);
      if (guaranteePoliciesTextView == null) {
        break missingId;
      }

      id = R.id.instructionsContainer;
      Group instructionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructionsContainer == null) {
        break missingId;
      }

      id = R.id.instructionsLabel;
      CustomTextView instructionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (instructionsLabel == null) {
        break missingId;
      }

      id = R.id.instructionsTextView;
      TextView instructionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTextView == null) {
        break missingId;
      }

      id = R.id.rateDetailsEndGuideline;
      Guideline rateDetailsEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rateDetailsEndGuideline == null) {
        break missingId;
      }

      // The scroller needs no lookup because it is the root itself. This cast succeeds only when
      // the root is a NestedScrollView, and otherwise throws ClassCastException before the
      // remaining ids are checked.
      NestedScrollView rateDetailsNestedScroller = (NestedScrollView) rootView;

      id = R.id.rateDetailsStartGuideline;
      Guideline rateDetailsStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rateDetailsStartGuideline == null) {
        break missingId;
      }

      // The lookup returns whatever view carries the id, and the assignment casts it to the
      // declared type. Declared as View here, any widget class is accepted, while the Group,
      // TextView and other typed lookups throw ClassCastException if the layout's view is of
      // another class.
      id = R.id.rateNightsDividerBottom;
      View rateNightsDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (rateNightsDividerBottom == null) {
        break missingId;
      }

      id = R.id.rateNightsDividerTop;
      View rateNightsDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (rateNightsDividerTop == null) {
        break missingId;
      }

      id = R.id.rateNightsRecyclerView;
      RecyclerView rateNightsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rateNightsRecyclerView == null) {
        break missingId;
      }

      id = R.id.ratesForLabel;
      CustomTextView ratesForLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratesForLabel == null) {
        break missingId;
      }

      id = R.id.saverContainer;
      Group saverContainer = ViewBindings.findChildViewById(rootView, id);
      if (saverContainer == null) {
        break missingId;
      }

      id = R.id.saverLabel;
      CustomTextView saverLabel = ViewBindings.findChildViewById(rootView, id);
      if (saverLabel == null) {
        break missingId;
      }

      id = R.id.saverTextView;
      CustomTextView saverTextView = ViewBindings.findChildViewById(rootView, id);
      if (saverTextView == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded, so every argument is non-null, matching the
      // @NonNull fields.
      return new CustomRateDetailsConditionsComponentBinding((NestedScrollView) rootView,
          cancellationPoliciesContainer, cancellationPoliciesLabel, cancellationPoliciesTextView,
          checkInDateContainer, checkInDateLabel, checkInDateTextView, checkOutDateContainer,
          checkOutDateLabel, checkOutDateTextView, dateRangeTextView, featuresContainer,
          featuresLabel, featuresTextView, guaranteeContainer, guaranteePoliciesLabel,
          guaranteePoliciesTextView, instructionsContainer, instructionsLabel, instructionsTextView,
          rateDetailsEndGuideline, rateDetailsNestedScroller, rateDetailsStartGuideline,
          rateNightsDividerBottom, rateNightsDividerTop, rateNightsRecyclerView, ratesForLabel,
          saverContainer, saverLabel, saverTextView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; for example, a
    // missing saverLabel reports the full resource name of R.id.saverLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
