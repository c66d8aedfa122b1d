/*
 * Binds a toggle group with two labelled buttons whose layout is merged straight into a
 * caller-supplied parent instead of having its own root. inflate therefore requires a parent, adds
 * the layout's children to it, and binds against that parent, so getRoot returns the container the
 * caller passed in.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomMaterialButton;

import java.util.Objects;

public final class CustomSelectorToggleWithLabelsBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the caller's parent, not a view
   * created by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomMaterialButton toggleFirst;

  @NonNull
  public final CustomMaterialButton toggleSecond;

  @NonNull
  public final MaterialButtonToggleGroup toggleWithLabelModeGroup;

  private CustomSelectorToggleWithLabelsBinding(@NonNull View rootView,
      @NonNull CustomMaterialButton toggleFirst, @NonNull CustomMaterialButton toggleSecond,
      @NonNull MaterialButtonToggleGroup toggleWithLabelModeGroup) {
    this.rootView = rootView;
    this.toggleFirst = toggleFirst;
    this.toggleSecond = toggleSecond;
    this.toggleWithLabelModeGroup = toggleWithLabelModeGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSelectorToggleWithLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message "parent" before inflating, since the layout
    // cannot be added without a container.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent because parent is non-null, so the layout's
    // children become parent's children and the return value is not needed.
    inflater.inflate(R.layout.custom_selector_toggle_with_labels, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomSelectorToggleWithLabelsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.toggleFirst;
      CustomMaterialButton toggleFirst = ViewBindings.findChildViewById(rootView, id);
      if (toggleFirst == null) {
        break missingId;
      }

      id = R.id.toggleSecond;
      CustomMaterialButton toggleSecond = ViewBindings.findChildViewById(rootView, id);
      if (toggleSecond == null) {
        break missingId;
      }

      id = R.id.toggleWithLabelModeGroup;
      MaterialButtonToggleGroup toggleWithLabelModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleWithLabelModeGroup == null) {
        break missingId;
      }

      // No cast is made on rootView, so any view containing the three ids can be bound, including
      // a parent that already holds other children.
      return new CustomSelectorToggleWithLabelsBinding(rootView, toggleFirst, toggleSecond,
          toggleWithLabelModeGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
