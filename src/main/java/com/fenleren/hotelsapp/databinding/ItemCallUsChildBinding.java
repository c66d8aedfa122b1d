/*
 * Binds one phone entry layout: condition, name and number texts and an icon, under a root that
 * also serves as the phone container. bind finds each child by id in order and throws, naming the
 * first one that is missing. Otherwise it returns a binding with typed fields.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class ItemCallUsChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView conditions;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  /**
   * Not a separate child. It is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout phoneContainer;

  @NonNull
  public final ImageView phoneIcon;

  private ItemCallUsChildBinding(@NonNull ConstraintLayout rootView, @NonNull TextView conditions,
      @NonNull TextView name, @NonNull TextView number,
      @NonNull ConstraintLayout phoneContainer, @NonNull ImageView phoneIcon) {
    this.rootView = rootView;
    this.conditions = conditions;
    this.name = name;
    this.number = number;
    this.phoneContainer = phoneContainer;
    this.phoneIcon = phoneIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallUsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallUsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_call_us_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallUsChildBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.conditions;
      TextView conditions = ViewBindings.findChildViewById(rootView, id);
      if (conditions == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // The container is the root itself, so there is no lookup or null check, and id keeps its
      // previous value. A root that is not a ConstraintLayout throws ClassCastException here,
      // after three lookups have passed but before phoneIcon is checked.
      ConstraintLayout phoneContainer = (ConstraintLayout) rootView;

      id = R.id.phoneIcon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      // phoneContainer and the first argument are the same view cast twice, so the rootView field
      // and phoneContainer refer to one object.
      return new ItemCallUsChildBinding((ConstraintLayout) rootView, conditions, name, number,
          phoneContainer, phoneIcon);
    }
    // Example: if the first three lookups pass and phoneIcon is absent, id equals R.id.phoneIcon
    // at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
