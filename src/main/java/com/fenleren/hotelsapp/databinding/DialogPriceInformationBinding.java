/*
 * Gives typed access to the views of the dialog_price_information layout, whose root is a
 * LinearLayout holding a body text view, a title text view and a dismiss image. Both inflate
 * overloads end in bind, and bind can also be called on a root inflated elsewhere. bind finds all
 * three children by id and builds the binding only when each one exists; otherwise it throws, so
 * every public field is non-null on any instance that exists.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class DialogPriceInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView dialogBodyTextView;

  @NonNull
  public final CustomTextView dialogTitleTextView;

  @NonNull
  public final ImageView dismissImageView;

  /**
   * Private, so instances come only from bind after every lookup has passed.
   */
  private DialogPriceInformationBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView dialogBodyTextView, @NonNull CustomTextView dialogTitleTextView,
      @NonNull ImageView dismissImageView) {
    this.rootView = rootView;
    this.dialogBodyTextView = dialogBodyTextView;
    this.dialogTitleTextView = dialogTitleTextView;
    this.dismissImageView = dismissImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPriceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets LayoutInflater build layout params from it;
    // attaching happens next. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_price_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriceInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialogBodyTextView;
      CustomTextView dialogBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogBodyTextView == null) {
        break missingId;
      }

      id = R.id.dialogTitleTextView;
      CustomTextView dialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTextView == null) {
        break missingId;
      }

      id = R.id.dismissImageView;
      ImageView dismissImageView = ViewBindings.findChildViewById(rootView, id);
      if (dismissImageView == null) {
        break missingId;
      }

      return new DialogPriceInformationBinding((LinearLayout) rootView, dialogBodyTextView,
          dialogTitleTextView, dismissImageView);
    }
    // Reached only through a break, so id is the lookup that failed. If only the title is absent,
    // the body lookup passes and the message names dialogTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
