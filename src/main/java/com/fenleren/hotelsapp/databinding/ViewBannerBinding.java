/*
 * Binds the view_banner layout, a ConstraintLayout containing a CustomButton, an image, a plain
 * TextView description and a CustomTextView title. inflate creates the tree, and bind finds the
 * four children by ID in the order button, description, image, title, stopping at the first one
 * missing. wrapperRewardLoginLayout is not looked up because it is the root itself, so it and
 * getRoot() return the same object.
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
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ViewBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CustomButton and CustomTextView come from the app's own components package, and the lookups
   * cast to those exact classes.
   */
  @NonNull
  public final CustomButton bannerButton;

  @NonNull
  public final TextView bannerDescriptionTextView;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final CustomTextView bannerTitleTextView;

  @NonNull
  public final ConstraintLayout wrapperRewardLoginLayout;

  private ViewBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton bannerButton, @NonNull TextView bannerDescriptionTextView,
      @NonNull ImageView bannerImageView, @NonNull CustomTextView bannerTitleTextView,
      @NonNull ConstraintLayout wrapperRewardLoginLayout) {
    this.rootView = rootView;
    this.bannerButton = bannerButton;
    this.bannerDescriptionTextView = bannerDescriptionTextView;
    this.bannerImageView = bannerImageView;
    this.bannerTitleTextView = bannerTitleTextView;
    this.wrapperRewardLoginLayout = wrapperRewardLoginLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated anew on every call, so each binding owns its own set of banner views.
    View root = inflater.inflate(R.layout.view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerButton;
      CustomButton bannerButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerButton == null) {
        break missingId;
      }

      id = R.id.bannerDescriptionTextView;
      TextView bannerDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.bannerImageView;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.bannerTitleTextView;
      CustomTextView bannerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleTextView == null) {
        break missingId;
      }

      // This cast runs only after every lookup has passed, so a wrong root type surfaces as a
      // ClassCastException only when all four children exist.
      ConstraintLayout wrapperRewardLoginLayout = (ConstraintLayout) rootView;

      return new ViewBannerBinding((ConstraintLayout) rootView, bannerButton,
          bannerDescriptionTextView, bannerImageView, bannerTitleTextView,
          wrapperRewardLoginLayout);
    }
    // Example: a layout missing both bannerImageView and bannerTitleTextView reports only
    // bannerImageView, because the image lookup comes first and the break skips the title lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
