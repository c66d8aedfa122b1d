/*
 * Collects final references to the six child views of the custom_view_lightbox layout behind one
 * object: two buttons, two images and two text views. Both inflate overloads build the tree and
 * pass its root to bind. bind returns a filled binding or throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class CustomViewLightboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton lightboxAcceptButton;

  @NonNull
  public final TextView lightboxBodyTextView;

  @NonNull
  public final AppCompatButton lightboxCancelButton;

  @NonNull
  public final ImageView lightboxCloseIcon;

  @NonNull
  public final ImageView lightboxImageView;

  @NonNull
  public final CustomTextView lightboxTitleTextView;

  /**
   * Only bind calls this, after every lookup has produced a view.
   */
  private CustomViewLightboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton lightboxAcceptButton, @NonNull TextView lightboxBodyTextView,
      @NonNull AppCompatButton lightboxCancelButton, @NonNull ImageView lightboxCloseIcon,
      @NonNull ImageView lightboxImageView, @NonNull CustomTextView lightboxTitleTextView) {
    this.rootView = rootView;
    this.lightboxAcceptButton = lightboxAcceptButton;
    this.lightboxBodyTextView = lightboxBodyTextView;
    this.lightboxCancelButton = lightboxCancelButton;
    this.lightboxCloseIcon = lightboxCloseIcon;
    this.lightboxImageView = lightboxImageView;
    this.lightboxTitleTextView = lightboxTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewLightboxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its own layout attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewLightboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachToRoot false keeps the return value the layout
    // root that bind needs.
    View root = inflater.inflate(R.layout.custom_view_lightbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ViewGroup whose subtree holds all six IDs and must itself be a
   * ConstraintLayout, or bind throws.
   */
  @NonNull
  public static CustomViewLightboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lightboxAcceptButton;
      CustomButton lightboxAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (lightboxAcceptButton == null) {
        break missingId;
      }

      id = R.id.lightboxBodyTextView;
      TextView lightboxBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (lightboxBodyTextView == null) {
        break missingId;
      }

      id = R.id.lightboxCancelButton;
      // The cancel button is typed AppCompatButton while the accept button is CustomButton; each
      // must match its declared class in the layout or this assignment throws ClassCastException.
      AppCompatButton lightboxCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (lightboxCancelButton == null) {
        break missingId;
      }

      id = R.id.lightboxCloseIcon;
      // The two ImageView IDs are looked up independently, so either one missing is reported by
      // its own name.
      ImageView lightboxCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (lightboxCloseIcon == null) {
        break missingId;
      }

      id = R.id.lightboxImageView;
      ImageView lightboxImageView = ViewBindings.findChildViewById(rootView, id);
      if (lightboxImageView == null) {
        break missingId;
      }

      id = R.id.lightboxTitleTextView;
      CustomTextView lightboxTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (lightboxTitleTextView == null) {
        break missingId;
      }

      // The cast of rootView here is the last check; it fails only after all six children were
      // found.
      return new CustomViewLightboxBinding((ConstraintLayout) rootView, lightboxAcceptButton,
          lightboxBodyTextView, lightboxCancelButton, lightboxCloseIcon, lightboxImageView,
          lightboxTitleTextView);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
