/*
 * Wraps the offline-mode offers layout, keeping typed references to its images, title and
 * subtitle, reload button, phone wrapper and spacer view. The inflate overloads build the tree and
 * pass the root to bind, which looks up eight children by ID in a fixed order and builds the
 * binding only when all are found. The root itself is exposed twice, through getRoot() and as
 * rootLayout.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ViewOffersOfflineModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ImageView callCenterPhonesButton;

  @NonNull
  public final View callCenterPhonesMargin;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final CustomTextView offersOfflineSubtitle;

  @NonNull
  public final CustomTextView offersOfflineTitle;

  @NonNull
  public final CustomButton offersReloadButton;

  @NonNull
  public final LinearLayout phoneWrapper;

  /**
   * Same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Private so every instance comes from bind, where each reference has already been checked for
   * null.
   */
  private ViewOffersOfflineModeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull ImageView callCenterPhonesButton,
      @NonNull View callCenterPhonesMargin, @NonNull ImageView logoImageView,
      @NonNull CustomTextView offersOfflineSubtitle, @NonNull CustomTextView offersOfflineTitle,
      @NonNull CustomButton offersReloadButton, @NonNull LinearLayout phoneWrapper,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.callCenterPhonesButton = callCenterPhonesButton;
    this.callCenterPhonesMargin = callCenterPhonesMargin;
    this.logoImageView = logoImageView;
    this.offersOfflineSubtitle = offersOfflineSubtitle;
    this.offersOfflineTitle = offersOfflineTitle;
    this.offersReloadButton = offersReloadButton;
    this.phoneWrapper = phoneWrapper;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOffersOfflineModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOffersOfflineModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false still gives the root layout params built by
    // the parent; attaching happens only when requested, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_offers_offline_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOffersOfflineModeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order; the first null breaks out with id holding that view's ID, so
    // only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.callCenterPhonesButton;
      ImageView callCenterPhonesButton = ViewBindings.findChildViewById(rootView, id);
      if (callCenterPhonesButton == null) {
        break missingId;
      }

      id = R.id.callCenterPhonesMargin;
      // Typed as plain View, so any view class under this ID is accepted.
      View callCenterPhonesMargin = ViewBindings.findChildViewById(rootView, id);
      if (callCenterPhonesMargin == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.offersOfflineSubtitle;
      CustomTextView offersOfflineSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (offersOfflineSubtitle == null) {
        break missingId;
      }

      id = R.id.offersOfflineTitle;
      CustomTextView offersOfflineTitle = ViewBindings.findChildViewById(rootView, id);
      if (offersOfflineTitle == null) {
        break missingId;
      }

      id = R.id.offersReloadButton;
      CustomButton offersReloadButton = ViewBindings.findChildViewById(rootView, id);
      if (offersReloadButton == null) {
        break missingId;
      }

      id = R.id.phoneWrapper;
      LinearLayout phoneWrapper = ViewBindings.findChildViewById(rootView, id);
      if (phoneWrapper == null) {
        break missingId;
      }

      // rootLayout needs no lookup because it is the root; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ViewOffersOfflineModeBinding((RelativeLayout) rootView, backgroundImageView,
          callCenterPhonesButton, callCenterPhonesMargin, logoImageView, offersOfflineSubtitle,
          offersOfflineTitle, offersReloadButton, phoneWrapper, rootLayout);
    }
    // For example, with backgroundImageView present but callCenterPhonesButton absent, id is
    // R.id.callCenterPhonesButton and the message reports its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
