/*
 * Binds a checkbox layout that is inflated straight into a caller's container. The container
 * becomes the binding's root, and three children are looked up beneath it: a LinearLayout, the
 * CheckBox and an error text. Unlike the other bindings, no inflate overload works without a
 * parent.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class RadissonCheckboxBinding implements ViewBinding {
  /**
   * Holds the container passed to inflate or bind, typed only as View because bind casts nothing.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout accessibilityLinks;

  @NonNull
  public final CheckBox radissonCheckbox;

  @NonNull
  public final CustomTextView radissonCheckboxMandatoryError;

  private RadissonCheckboxBinding(@NonNull View rootView,
      @NonNull LinearLayout accessibilityLinks, @NonNull CheckBox radissonCheckbox,
      @NonNull CustomTextView radissonCheckboxMandatoryError) {
    this.rootView = rootView;
    this.accessibilityLinks = accessibilityLinks;
    this.radissonCheckbox = radissonCheckbox;
    this.radissonCheckboxMandatoryError = radissonCheckboxMandatoryError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RadissonCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required, because the layout's views are attached into it rather than returned as
    // a standalone root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, and bind then runs on parent, so getRoot
    // returns the caller's container and the lookups search everything under it.
    inflater.inflate(R.layout.radisson_checkbox, parent);
    return bind(parent);
  }

  @NonNull
  public static RadissonCheckboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Same missing-ID pattern: id is set before each lookup, so the break leaves the absent ID in
    // id. Example: if only the error text is missing, the first two lookups succeed and the
    // message names the third ID.
    missingId: {
      id = R.id.accessibilityLinks;
      LinearLayout accessibilityLinks = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityLinks == null) {
        break missingId;
      }

      id = R.id.radissonCheckbox;
      CheckBox radissonCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (radissonCheckbox == null) {
        break missingId;
      }

      id = R.id.radissonCheckboxMandatoryError;
      CustomTextView radissonCheckboxMandatoryError = ViewBindings.findChildViewById(rootView, id);
      if (radissonCheckboxMandatoryError == null) {
        break missingId;
      }

      return new RadissonCheckboxBinding(rootView, accessibilityLinks, radissonCheckbox,
          radissonCheckboxMandatoryError);
    }
    // Reached only through a break; converts the stored ID to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
