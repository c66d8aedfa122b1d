/*
 * Binds the checkout_enroll_message layout, a LinearLayout root that holds a close image, body
 * text, two buttons and two images. The root itself is also exposed as the public background
 * field, so background and getRoot() return the same object and a change through one is seen
 * through the other. inflate loads the layout and hands it to bind. bind resolves the other
 * children by id and throws, naming the first one it cannot find.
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
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class CheckoutEnrollMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final CustomTextView lightboxBodyTextView;

  @NonNull
  public final CustomButton lightboxButtonRed;

  @NonNull
  public final CustomButton lightboxButtonWhite;

  @NonNull
  public final ImageView lightboxImageView;

  @NonNull
  public final ImageView logo;

  private CheckoutEnrollMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull ImageView closeImageView,
      @NonNull CustomTextView lightboxBodyTextView, @NonNull CustomButton lightboxButtonRed,
      @NonNull CustomButton lightboxButtonWhite, @NonNull ImageView lightboxImageView,
      @NonNull ImageView logo) {
    this.rootView = rootView;
    this.background = background;
    this.closeImageView = closeImageView;
    this.lightboxBodyTextView = lightboxBodyTextView;
    this.lightboxButtonRed = lightboxButtonRed;
    this.lightboxButtonWhite = lightboxButtonWhite;
    this.lightboxImageView = lightboxImageView;
    this.logo = logo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutEnrollMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutEnrollMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root, which bind
    // needs because it casts that root. The parent is used only for layout params, and attaching
    // through addView needs it to be non-null.
    View root = inflater.inflate(R.layout.checkout_enroll_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutEnrollMessageBinding bind(@NonNull View rootView) {
    int id;
    // The background cast runs before any lookup. A root that is not a LinearLayout therefore
    // fails with a ClassCastException before a missing id could be reported.
    missingId: {
      // The root layout doubles as the background view
      LinearLayout background = (LinearLayout) rootView;
      // A lookup that misses breaks out with id left on that view. Only the first absent view is
      // reported, in the order closeImageView, lightboxBodyTextView, lightboxButtonRed,
      // lightboxButtonWhite, lightboxImageView, logo.
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.lightboxBodyTextView;
      CustomTextView lightboxBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (lightboxBodyTextView == null) {
        break missingId;
      }

      id = R.id.lightboxButtonRed;
      CustomButton lightboxButtonRed = ViewBindings.findChildViewById(rootView, id);
      if (lightboxButtonRed == null) {
        break missingId;
      }

      id = R.id.lightboxButtonWhite;
      CustomButton lightboxButtonWhite = ViewBindings.findChildViewById(rootView, id);
      if (lightboxButtonWhite == null) {
        break missingId;
      }

      id = R.id.lightboxImageView;
      ImageView lightboxImageView = ViewBindings.findChildViewById(rootView, id);
      if (lightboxImageView == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside background, so the constructor receives
      // the same object twice.
      return new CheckoutEnrollMessageBinding((LinearLayout) rootView, background, closeImageView,
          lightboxBodyTextView, lightboxButtonRed, lightboxButtonWhite, lightboxImageView, logo);
    }
    // getResourceName gives the readable id name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
