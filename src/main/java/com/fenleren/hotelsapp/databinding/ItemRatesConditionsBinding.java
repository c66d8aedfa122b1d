/*
 * Wraps the item_rates_conditions layout, a ConstraintLayout root with a body text and a
 * CustomTextView title. Both inflate overloads funnel into bind, which looks up the body and then
 * the title by id. It constructs the binding only when both exist.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

/**
 * Item layout to display rate conditions
 */
public final class ItemRatesConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyDetailTextView;

  @NonNull
  public final CustomTextView titleConditionsLabel;

  private ItemRatesConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyDetailTextView, @NonNull CustomTextView titleConditionsLabel) {
    this.rootView = rootView;
    this.bodyDetailTextView = bodyDetailTextView;
    this.titleConditionsLabel = titleConditionsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatesConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent given, so the root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatesConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is always the layout root. Attaching is done
    // separately and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rates_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatesConditionsBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id to report it below.
    int id;
    missingId: {
      id = R.id.bodyDetailTextView;
      TextView bodyDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyDetailTextView == null) {
        break missingId;
      }

      id = R.id.titleConditionsLabel;
      // The lookup result is typed as CustomTextView, so if the view with this id is of another
      // class, the assignment throws ClassCastException.
      CustomTextView titleConditionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleConditionsLabel == null) {
        break missingId;
      }

      // The root is cast only now, after both children are confirmed, so a missing child is
      // reported before a wrong root type.
      return new ItemRatesConditionsBinding((ConstraintLayout) rootView, bodyDetailTextView,
          titleConditionsLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
