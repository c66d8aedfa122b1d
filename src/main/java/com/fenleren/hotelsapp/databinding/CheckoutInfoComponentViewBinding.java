/*
 * Binds the checkout_info_component_view layout into an existing parent instead of giving it a
 * root of its own. inflate adds the layout's views to the parent and then binds the parent, so
 * getRoot returns that parent. The four children, a description, an icon image, a text icon and a
 * title, are found by id under the parent and stored as public fields, and a missing one makes
 * bind throw. Unlike the other bindings here, there is no inflate overload without a parent, and
 * the root stays a plain View with no cast.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class CheckoutInfoComponentViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView checkoutInfoComponentDesc;

  @NonNull
  public final AppCompatImageView checkoutInfoComponentIcon;

  @NonNull
  public final TextView checkoutInfoComponentTextIcon;

  @NonNull
  public final CustomTextView checkoutInfoComponentTitle;

  private CheckoutInfoComponentViewBinding(@NonNull View rootView,
      @NonNull TextView checkoutInfoComponentDesc,
      @NonNull AppCompatImageView checkoutInfoComponentIcon,
      @NonNull TextView checkoutInfoComponentTextIcon,
      @NonNull CustomTextView checkoutInfoComponentTitle) {
    this.rootView = rootView;
    this.checkoutInfoComponentDesc = checkoutInfoComponentDesc;
    this.checkoutInfoComponentIcon = checkoutInfoComponentIcon;
    this.checkoutInfoComponentTextIcon = checkoutInfoComponentTextIcon;
    this.checkoutInfoComponentTitle = checkoutInfoComponentTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutInfoComponentViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are placed straight into it. A null parent
    // fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches to parent, so the layout's views become descendants of
    // parent and bind must search parent itself.
    inflater.inflate(R.layout.checkout_info_component_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CheckoutInfoComponentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss and leave id on that view for the error message.
      id = R.id.checkoutInfoComponentDesc;
      TextView checkoutInfoComponentDesc = ViewBindings.findChildViewById(rootView, id);
      if (checkoutInfoComponentDesc == null) {
        break missingId;
      }

      id = R.id.checkoutInfoComponentIcon;
      AppCompatImageView checkoutInfoComponentIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkoutInfoComponentIcon == null) {
        break missingId;
      }

      id = R.id.checkoutInfoComponentTextIcon;
      TextView checkoutInfoComponentTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkoutInfoComponentTextIcon == null) {
        break missingId;
      }

      id = R.id.checkoutInfoComponentTitle;
      CustomTextView checkoutInfoComponentTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutInfoComponentTitle == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View containing the four ids can serve
      // as the root.
      return new CheckoutInfoComponentViewBinding(rootView, checkoutInfoComponentDesc,
          checkoutInfoComponentIcon, checkoutInfoComponentTextIcon, checkoutInfoComponentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
