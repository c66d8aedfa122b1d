/*
 * Binds the views of the activity_destination layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload creates the view tree and hands its root to
 * bind. bind finds each required child by id in a fixed order and builds the object through the
 * private constructor only when every one is present. The first id that cannot be found stops the
 * lookups and is reported by its resource name in a NullPointerException. The snackbar and toolbar
 * includes are bound through their own binding classes, so this object exposes them as nested
 * bindings rather than raw views.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextInputLayout;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ActivityDestinationBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts it to CoordinatorLayout, so a layout with a different
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView clearButtonImageView;

  @NonNull
  public final TextInputEditText destinationEditText;

  @NonNull
  public final CustomTextInputLayout destinationInputLayout;

  @NonNull
  public final RecyclerView destinationRecyclerView;

  @NonNull
  public final LinearLayout locationLinearLayout;

  @NonNull
  public final ImageView magnifyingGlassImageView;

  @NonNull
  public final CustomTextView noMatchesFoundTextView;

  @NonNull
  public final ConstraintLayout noResultsContainer;

  @NonNull
  public final ConstraintLayout rootDestination;

  /**
   * Same object as rootView: bind takes it from the root itself instead of looking it up by id.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final LinearLayout searchHistoryContainer;

  @NonNull
  public final View searchHistoryDivider;

  @NonNull
  public final Group searchHistoryGroup;

  /**
   * Holds a binding, not a view: bind finds the view under R.id.snackbarView and passes it to
   * ViewSnackbarBinding.bind.
   */
  @NonNull
  public final ViewSnackbarBinding snackbarView;

  @NonNull
  public final ImageView speechImageView;

  /**
   * Built the same way as snackbarView, by passing the view found under R.id.toolbar to
   * ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null
   * once the object exists.
   */
  private ActivityDestinationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView clearButtonImageView, @NonNull TextInputEditText destinationEditText,
      @NonNull CustomTextInputLayout destinationInputLayout,
      @NonNull RecyclerView destinationRecyclerView, @NonNull LinearLayout locationLinearLayout,
      @NonNull ImageView magnifyingGlassImageView, @NonNull CustomTextView noMatchesFoundTextView,
      @NonNull ConstraintLayout noResultsContainer, @NonNull ConstraintLayout rootDestination,
      @NonNull CoordinatorLayout rootLayout, @NonNull LinearLayout searchHistoryContainer,
      @NonNull View searchHistoryDivider, @NonNull Group searchHistoryGroup,
      @NonNull ViewSnackbarBinding snackbarView, @NonNull ImageView speechImageView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.clearButtonImageView = clearButtonImageView;
    this.destinationEditText = destinationEditText;
    this.destinationInputLayout = destinationInputLayout;
    this.destinationRecyclerView = destinationRecyclerView;
    this.locationLinearLayout = locationLinearLayout;
    this.magnifyingGlassImageView = magnifyingGlassImageView;
    this.noMatchesFoundTextView = noMatchesFoundTextView;
    this.noResultsContainer = noResultsContainer;
    this.rootDestination = rootDestination;
    this.rootLayout = rootLayout;
    this.searchHistoryContainer = searchHistoryContainer;
    this.searchHistoryDivider = searchHistoryDivider;
    this.searchHistoryGroup = searchHistoryGroup;
    this.snackbarView = snackbarView;
    this.speechImageView = speechImageView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that inflate created or that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the layout's root is inflated without a parent to
    // resolve its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the new root; the parent is still passed so the root's layout
    // params are built for it.
    View root = inflater.inflate(R.layout.activity_destination, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDestinationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed; for example, a layout lacking
    // destinationEditText ends with id equal to R.id.destinationEditText.
    missingId: {
      id = R.id.clearButtonImageView;
      ImageView clearButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearButtonImageView == null) {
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

      id = R.id.destinationRecyclerView;
      RecyclerView destinationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (destinationRecyclerView == null) {
        break missingId;
      }

      id = R.id.locationLinearLayout;
      LinearLayout locationLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLinearLayout == null) {
        break missingId;
      }

      id = R.id.magnifyingGlassImageView;
      ImageView magnifyingGlassImageView = ViewBindings.findChildViewById(rootView, id);
      if (magnifyingGlassImageView == null) {
        break missingId;
      }

      id = R.id.noMatchesFoundTextView;
      CustomTextView noMatchesFoundTextView = ViewBindings.findChildViewById(rootView, id);
      if (noMatchesFoundTextView == null) {
        break missingId;
      }

      id = R.id.noResultsContainer;
      ConstraintLayout noResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noResultsContainer == null) {
        break missingId;
      }

      id = R.id.root_destination;
      ConstraintLayout rootDestination = ViewBindings.findChildViewById(rootView, id);
      if (rootDestination == null) {
        break missingId;
      }

      // No lookup here: the root view itself fills rootLayout, so id is left unchanged, and a root
      // that is not a CoordinatorLayout throws ClassCastException at this cast.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.searchHistoryContainer;
      LinearLayout searchHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryContainer == null) {
        break missingId;
      }

      id = R.id.searchHistoryDivider;
      View searchHistoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryDivider == null) {
        break missingId;
      }

      id = R.id.searchHistoryGroup;
      Group searchHistoryGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryGroup == null) {
        break missingId;
      }

      id = R.id.snackbarView;
      View snackbarView = ViewBindings.findChildViewById(rootView, id);
      if (snackbarView == null) {
        break missingId;
      }
      // Only after the include's root is found does its own binding resolve the views inside it;
      // any failure there is raised by ViewSnackbarBinding.bind, not by the throw below.
      ViewSnackbarBinding binding_snackbarView = ViewSnackbarBinding.bind(snackbarView);

      id = R.id.speechImageView;
      ImageView speechImageView = ViewBindings.findChildViewById(rootView, id);
      if (speechImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only when every required id has resolved; rootView is cast once more for the
      // private root field.
      return new ActivityDestinationBinding((CoordinatorLayout) rootView, clearButtonImageView,
          destinationEditText, destinationInputLayout, destinationRecyclerView,
          locationLinearLayout, magnifyingGlassImageView, noMatchesFoundTextView, noResultsContainer,
          rootDestination, rootLayout, searchHistoryContainer, searchHistoryDivider,
          searchHistoryGroup, binding_snackbarView, speechImageView, binding_toolbar);
    }
    // getResourceName turns the failing integer id into a readable name of the form
    // package:id/entry, for example ending in id/searchHistoryGroup when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
