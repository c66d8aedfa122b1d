/*
 * Maps the profile fragment layout onto typed final fields, so callers reach its views without
 * repeated lookups. The inflate overloads inflate the layout and pass the tree to bind. bind
 * searches for each required child by id in a fixed order and constructs the object only when
 * every search succeeds; otherwise it throws a NullPointerException naming the first absent id.
 * profileActivityContainer is the root view itself, not a searched child.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the same object as profileActivityContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundProfileImageView;

  @NonNull
  public final CustomButton discoverMoreButton;

  @NonNull
  public final ImageView logoImageView;

  /**
   * Assigned from the root in bind, so changes made through this field and through getRoot affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout profileActivityContainer;

  @NonNull
  public final CustomTextView profileBodyTextView;

  @NonNull
  public final LinearLayout profileLinearLayout;

  @NonNull
  public final ComposeView profileMessageCenterBanner;

  @NonNull
  public final CustomButton profileSignInButton;

  @NonNull
  public final CustomTextView profileTitleTextView;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundProfileImageView, @NonNull CustomButton discoverMoreButton,
      @NonNull ImageView logoImageView, @NonNull ConstraintLayout profileActivityContainer,
      @NonNull CustomTextView profileBodyTextView, @NonNull LinearLayout profileLinearLayout,
      @NonNull ComposeView profileMessageCenterBanner, @NonNull CustomButton profileSignInButton,
      @NonNull CustomTextView profileTitleTextView) {
    this.rootView = rootView;
    this.backgroundProfileImageView = backgroundProfileImageView;
    this.discoverMoreButton = discoverMoreButton;
    this.logoImageView = logoImageView;
    this.profileActivityContainer = profileActivityContainer;
    this.profileBodyTextView = profileBodyTextView;
    this.profileLinearLayout = profileLinearLayout;
    this.profileMessageCenterBanner = profileMessageCenterBanner;
    this.profileSignInButton = profileSignInButton;
    this.profileTitleTextView = profileTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the root view, not the parent, comes back for bind; the parent
   * only supplies layout parameters unless attachToParent asks for addView, which needs a non-null
   * parent.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Assigning id before each search lets a break carry the missing view's id out; a missing
    // logoImageView, for instance, stops the search before the body text, banner and buttons are
    // checked.
    missingId: {
      id = R.id.backgroundProfileImageView;
      ImageView backgroundProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundProfileImageView == null) {
        break missingId;
      }

      id = R.id.discoverMoreButton;
      CustomButton discoverMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (discoverMoreButton == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      // The root needs no search and no id assignment; the cast throws a ClassCastException if the
      // given view is not a ConstraintLayout, before the remaining children are checked.
      ConstraintLayout profileActivityContainer = (ConstraintLayout) rootView;

      id = R.id.profileBodyTextView;
      CustomTextView profileBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileBodyTextView == null) {
        break missingId;
      }

      id = R.id.profileLinearLayout;
      LinearLayout profileLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLinearLayout == null) {
        break missingId;
      }

      id = R.id.profileMessageCenterBanner;
      ComposeView profileMessageCenterBanner = ViewBindings.findChildViewById(rootView, id);
      if (profileMessageCenterBanner == null) {
        break missingId;
      }

      id = R.id.profileSignInButton;
      CustomButton profileSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (profileSignInButton == null) {
        break missingId;
      }

      id = R.id.profileTitleTextView;
      CustomTextView profileTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileTitleTextView == null) {
        break missingId;
      }

      return new FragmentProfileBinding((ConstraintLayout) rootView, backgroundProfileImageView,
          discoverMoreButton, logoImageView, profileActivityContainer, profileBodyTextView,
          profileLinearLayout, profileMessageCenterBanner, profileSignInButton, profileTitleTextView);
    }
    // Reached only through a break, so id is the first view that was not found; getResourceName
    // turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
