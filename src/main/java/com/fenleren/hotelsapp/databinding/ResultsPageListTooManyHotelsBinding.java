/*
 * Binds the results_page_list_too_many_hotels layout, exposing its action and message text views
 * and treating the root ConstraintLayout as the edit search container. Both inflate overloads end
 * in bind, which looks up only the two text views and throws on the first one that is absent.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ResultsPageListTooManyHotelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout editSearchContainer;

  @NonNull
  public final CustomTextView tooManyHotelsAction;

  @NonNull
  public final CustomTextView tooManyHotelsMessage;

  private ResultsPageListTooManyHotelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout editSearchContainer, @NonNull CustomTextView tooManyHotelsAction,
      @NonNull CustomTextView tooManyHotelsMessage) {
    this.rootView = rootView;
    this.editSearchContainer = editSearchContainer;
    this.tooManyHotelsAction = tooManyHotelsAction;
    this.tooManyHotelsMessage = tooManyHotelsMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsPageListTooManyHotelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsPageListTooManyHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than parent. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.results_page_list_too_many_hotels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultsPageListTooManyHotelsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before id is ever set.
      ConstraintLayout editSearchContainer = (ConstraintLayout) rootView;

      // Example: if the action view is missing, id still equals R.id.tooManyHotelsAction at the
      // break, so the message names that view and the message view is never searched.
      id = R.id.tooManyHotelsAction;
      CustomTextView tooManyHotelsAction = ViewBindings.findChildViewById(rootView, id);
      if (tooManyHotelsAction == null) {
        break missingId;
      }

      id = R.id.tooManyHotelsMessage;
      CustomTextView tooManyHotelsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tooManyHotelsMessage == null) {
        break missingId;
      }

      return new ResultsPageListTooManyHotelsBinding((ConstraintLayout) rootView,
          editSearchContainer, tooManyHotelsAction, tooManyHotelsMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
