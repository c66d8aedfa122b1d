/*
 * Binds a switch-with-title layout rooted at a ConstraintLayout: inflate builds
 * R.layout.custom_toggle, and bind finds the SwitchMaterial and its CustomTextView title by id,
 * failing on the first that is absent.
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

public final class CustomToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only a reference; listeners and checked state are left to callers, and bind calls nothing on
   * it.
   */
  @NonNull
  public final SwitchMaterial customToggleSwitch;

  @NonNull
  public final CustomTextView customToggleTitle;

  private CustomToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial customToggleSwitch, @NonNull CustomTextView customToggleTitle) {
    this.rootView = rootView;
    this.customToggleSwitch = customToggleSwitch;
    this.customToggleTitle = customToggleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never auto-attached; addView below runs only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToggleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.customToggleSwitch;
      // The switch is checked first, so if both views are missing the message names
      // customToggleSwitch.
      SwitchMaterial customToggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (customToggleSwitch == null) {
        break missingId;
      }

      id = R.id.customToggleTitle;
      CustomTextView customToggleTitle = ViewBindings.findChildViewById(rootView, id);
      if (customToggleTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CustomToggleBinding((ConstraintLayout) rootView, customToggleSwitch,
          customToggleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
