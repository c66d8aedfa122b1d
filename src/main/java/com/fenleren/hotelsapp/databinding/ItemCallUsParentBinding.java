/*
 * Binds one country group layout: country and flag texts, plus a LinearLayout meant to hold phone
 * entries, with the root also serving as the country container. bind checks the children in order
 * and throws, naming the first one that is missing. When all are present, it builds the binding.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class ItemCallUsParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView country;

  /**
   * Refers to the same object as getRoot; it is not looked up separately.
   */
  @NonNull
  public final ConstraintLayout countryContainer;

  @NonNull
  public final TextView flag;

  /**
   * Only the container is bound. Nothing in this class adds children to it.
   */
  @NonNull
  public final LinearLayout phonesList;

  private ItemCallUsParentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView country,
      @NonNull ConstraintLayout countryContainer, @NonNull TextView flag,
      @NonNull LinearLayout phonesList) {
    this.rootView = rootView;
    this.country = country;
    this.countryContainer = countryContainer;
    this.flag = flag;
    this.phonesList = phonesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallUsParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallUsParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_call_us_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallUsParentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      // No lookup is made, because the root is the container. A root of another type fails with
      // ClassCastException here, after country was found and before flag is checked.
      ConstraintLayout countryContainer = (ConstraintLayout) rootView;

      id = R.id.flag;
      TextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.phonesList;
      LinearLayout phonesList = ViewBindings.findChildViewById(rootView, id);
      if (phonesList == null) {
        break missingId;
      }

      // country, flag and phonesList are all non-null here, and both the first and third arguments
      // are the root view.
      return new ItemCallUsParentBinding((ConstraintLayout) rootView, country, countryContainer,
          flag, phonesList);
    }
    // Example: if country and flag exist but phonesList does not, id holds R.id.phonesList when
    // the block is left, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
