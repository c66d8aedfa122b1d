/*
 * Binds seven views of the custom_user_home_banner layout (image views, text views, a CustomButton
 * and a CustomTextView) into public final fields. inflate attaches the layout's views directly to
 * a required parent and then binds the parent, so the caller's container is the root. bind looks
 * up each id in turn and throws on the first missing one, naming it; if all are present it returns
 * a binding with every field set.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

import java.util.Objects;

public final class CustomUserHomeBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final CustomButton myRewardsButton;

  @NonNull
  public final TextView pointsTextView;

  @NonNull
  public final ImageView tierImageView;

  @NonNull
  public final TextView tierTextView;

  @NonNull
  public final TextView userTextView;

  @NonNull
  public final CustomTextView welcomeTextView;

  /**
   * Reached only from bind after seven successful lookups, so every field is non-null.
   */
  private CustomUserHomeBannerBinding(@NonNull View rootView, @NonNull ImageView arrowImageView,
      @NonNull CustomButton myRewardsButton, @NonNull TextView pointsTextView,
      @NonNull ImageView tierImageView, @NonNull TextView tierTextView,
      @NonNull TextView userTextView, @NonNull CustomTextView welcomeTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.myRewardsButton = myRewardsButton;
    this.pointsTextView = pointsTextView;
    this.tierImageView = tierImageView;
    this.tierTextView = tierTextView;
    this.userTextView = userTextView;
    this.welcomeTextView = welcomeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUserHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with a "parent" message before inflation starts.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this inflate overload attaches the views and returns parent, which is
    // why the result is discarded and parent is bound next.
    inflater.inflate(R.layout.custom_user_home_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomUserHomeBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run from arrowImageView to welcomeTextView. Example: if only tierImageView is
    // missing, the first three lookups succeed and the error names tierImageView.
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.myRewardsButton;
      CustomButton myRewardsButton = ViewBindings.findChildViewById(rootView, id);
      if (myRewardsButton == null) {
        break missingId;
      }

      id = R.id.pointsTextView;
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.tierImageView;
      ImageView tierImageView = ViewBindings.findChildViewById(rootView, id);
      if (tierImageView == null) {
        break missingId;
      }

      id = R.id.tierTextView;
      TextView tierTextView = ViewBindings.findChildViewById(rootView, id);
      if (tierTextView == null) {
        break missingId;
      }

      id = R.id.userTextView;
      TextView userTextView = ViewBindings.findChildViewById(rootView, id);
      if (userTextView == null) {
        break missingId;
      }

      id = R.id.welcomeTextView;
      CustomTextView welcomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextView == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as the root.
      return new CustomUserHomeBannerBinding(rootView, arrowImageView, myRewardsButton,
          pointsTextView, tierImageView, tierTextView, userTextView, welcomeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
