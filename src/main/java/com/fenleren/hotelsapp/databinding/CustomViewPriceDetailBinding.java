/*
 * Binds the custom_view_price_detail layout to typed references. inflate builds the view tree and
 * hands its root to bind, which looks up the two required text children by id and wraps them with
 * the root in an immutable holder. The root also serves as priceDetailContainer, so that field and
 * getRoot return the same ConstraintLayout. If a child is missing, binding stops with a
 * NullPointerException naming that id's resource.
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

public final class CustomViewPriceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout priceDetailContainer;

  @NonNull
  public final TextView priceDetailLabel;

  @NonNull
  public final TextView priceDetailValue;

  private CustomViewPriceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout priceDetailContainer, @NonNull TextView priceDetailLabel,
      @NonNull TextView priceDetailValue) {
    this.rootView = rootView;
    this.priceDetailContainer = priceDetailContainer;
    this.priceDetailLabel = priceDetailLabel;
    this.priceDetailValue = priceDetailValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater take layout params from the parent without attaching the
    // root, because attachment is done by hand below. With attachToParent true, the parent must
    // therefore be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.custom_view_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewPriceDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      ConstraintLayout priceDetailContainer = (ConstraintLayout) rootView;

      id = R.id.priceDetailLabel;
      TextView priceDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailLabel == null) {
        break missingId;
      }

      id = R.id.priceDetailValue;
      TextView priceDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailValue == null) {
        break missingId;
      }

      return new CustomViewPriceDetailBinding((ConstraintLayout) rootView, priceDetailContainer,
          priceDetailLabel, priceDetailValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the label exists but priceDetailValue does not, the second lookup fails and
    // the message ends with the resource name in package:id/priceDetailValue form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
