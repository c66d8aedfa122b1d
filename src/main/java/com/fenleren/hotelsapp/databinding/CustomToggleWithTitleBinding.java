/*
 * Holds typed references to the title text, body text and switch of the custom_toggle_with_title
 * layout, whose root must be a ConstraintLayout. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each child by id and either returns a binding holding every
 * view or throws, naming the first id it could not find.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class CustomToggleWithTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView customToggleWithTitleBody;

  @NonNull
  public final SwitchMaterial customToggleWithTitleSwitch;

  @NonNull
  public final CustomTextView customToggleWithTitleTitle;

  /**
   * Private, so instances come only from bind after every lookup succeeded; no field is ever null.
   */
  private CustomToggleWithTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView customToggleWithTitleBody,
      @NonNull SwitchMaterial customToggleWithTitleSwitch,
      @NonNull CustomTextView customToggleWithTitleTitle) {
    this.rootView = rootView;
    this.customToggleWithTitleBody = customToggleWithTitleBody;
    this.customToggleWithTitleSwitch = customToggleWithTitleSwitch;
    this.customToggleWithTitleTitle = customToggleWithTitleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the view comes back detached and no container supplies layout
   * params for its root.
   */
  @NonNull
  public static CustomToggleWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToggleWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root,
    // while attaching is left to the addView below. With attachToParent true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.custom_toggle_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToggleWithTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.customToggleWithTitleBody;
      CustomTextView customToggleWithTitleBody = ViewBindings.findChildViewById(rootView, id);
      if (customToggleWithTitleBody == null) {
        break missingId;
      }

      id = R.id.customToggleWithTitleSwitch;
      SwitchMaterial customToggleWithTitleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (customToggleWithTitleSwitch == null) {
        break missingId;
      }

      id = R.id.customToggleWithTitleTitle;
      CustomTextView customToggleWithTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (customToggleWithTitleTitle == null) {
        break missingId;
      }

      // The cast means bind accepts only a ConstraintLayout root; any other type throws
      // ClassCastException here, once all children are found.
      return new CustomToggleWithTitleBinding((ConstraintLayout) rootView,
          customToggleWithTitleBody, customToggleWithTitleSwitch, customToggleWithTitleTitle);
    }
    // Example: if the switch is absent, id still holds R.id.customToggleWithTitleSwitch and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
