/*
 * Binds the eleven child views of the custom_user_agent_home_banner layout (guidelines, dividers,
 * an arrow image, banner items and text views) into one object. inflate adds the layout's views
 * straight into the supplied parent and then binds that parent, so the parent becomes the
 * binding's root. bind checks the ids one at a time in a fixed order and throws on the first that
 * is absent; otherwise it returns a binding in which every field is set.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;
import com.fenleren.hotelsapp.home.root.view.UserHomeBannerItem;

import java.util.Objects;

public final class CustomUserAgentHomeBannerBinding implements ViewBinding {
  /**
   * A plain View rather than a layout class: it is whatever view bind received, which after
   * inflate is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline glHorizontalPadding;

  @NonNull
  public final Guideline glVerticalPadding;

  @NonNull
  public final View hDivider;

  @NonNull
  public final ImageView uhbArrowIv;

  @NonNull
  public final UserHomeBannerItem uhbMyAccount;

  @NonNull
  public final AppCompatTextView uhbPointsTv;

  @NonNull
  public final AppCompatTextView uhbTierTv;

  @NonNull
  public final UserHomeBannerItem uhbTravelAgent;

  @NonNull
  public final AppCompatTextView uhbUserTv;

  @NonNull
  public final CustomTextView uhbWelcome;

  @NonNull
  public final View vDivider;

  /**
   * Only bind calls this private constructor, after all eleven lookups succeeded, so no field is
   * ever null.
   */
  private CustomUserAgentHomeBannerBinding(@NonNull View rootView,
      @NonNull Guideline glHorizontalPadding, @NonNull Guideline glVerticalPadding,
      @NonNull View hDivider, @NonNull ImageView uhbArrowIv,
      @NonNull UserHomeBannerItem uhbMyAccount, @NonNull AppCompatTextView uhbPointsTv,
      @NonNull AppCompatTextView uhbTierTv, @NonNull UserHomeBannerItem uhbTravelAgent,
      @NonNull AppCompatTextView uhbUserTv, @NonNull CustomTextView uhbWelcome,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.glHorizontalPadding = glHorizontalPadding;
    this.glVerticalPadding = glVerticalPadding;
    this.hDivider = hDivider;
    this.uhbArrowIv = uhbArrowIv;
    this.uhbMyAccount = uhbMyAccount;
    this.uhbPointsTv = uhbPointsTv;
    this.uhbTierTv = uhbTierTv;
    this.uhbTravelAgent = uhbTravelAgent;
    this.uhbUserTv = uhbUserTv;
    this.uhbWelcome = uhbWelcome;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No parentless overload exists; the parent is mandatory because the inflated views are added to
   * it and the parent itself is bound.
   */
  @NonNull
  public static CustomUserAgentHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, the two-argument LayoutInflater.inflate attaches the inflated views
    // to parent and returns parent, so the return value is not needed.
    inflater.inflate(R.layout.custom_user_agent_home_banner, parent);
    // Binding the parent means the lookups run over all of parent's children, including any it
    // held before this call; getRoot later returns parent.
    return bind(parent);
  }

  @NonNull
  public static CustomUserAgentHomeBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters only for the error: with both uhbPointsTv and uhbWelcome missing, the block
    // exits at uhbPointsTv and the message names that id.
    missingId: {
      id = R.id.glHorizontalPadding;
      Guideline glHorizontalPadding = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontalPadding == null) {
        break missingId;
      }

      id = R.id.glVerticalPadding;
      Guideline glVerticalPadding = ViewBindings.findChildViewById(rootView, id);
      if (glVerticalPadding == null) {
        break missingId;
      }

      id = R.id.hDivider;
      View hDivider = ViewBindings.findChildViewById(rootView, id);
      if (hDivider == null) {
        break missingId;
      }

      id = R.id.uhbArrowIv;
      ImageView uhbArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (uhbArrowIv == null) {
        break missingId;
      }

      id = R.id.uhbMyAccount;
      UserHomeBannerItem uhbMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (uhbMyAccount == null) {
        break missingId;
      }

      id = R.id.uhbPointsTv;
      AppCompatTextView uhbPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (uhbPointsTv == null) {
        break missingId;
      }

      id = R.id.uhbTierTv;
      AppCompatTextView uhbTierTv = ViewBindings.findChildViewById(rootView, id);
      if (uhbTierTv == null) {
        break missingId;
      }

      id = R.id.uhbTravelAgent;
      UserHomeBannerItem uhbTravelAgent = ViewBindings.findChildViewById(rootView, id);
      if (uhbTravelAgent == null) {
        break missingId;
      }

      id = R.id.uhbUserTv;
      AppCompatTextView uhbUserTv = ViewBindings.findChildViewById(rootView, id);
      if (uhbUserTv == null) {
        break missingId;
      }

      id = R.id.uhbWelcome;
      CustomTextView uhbWelcome = ViewBindings.findChildViewById(rootView, id);
      if (uhbWelcome == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root.
      return new CustomUserAgentHomeBannerBinding(rootView, glHorizontalPadding, glVerticalPadding,
          hDivider, uhbArrowIv, uhbMyAccount, uhbPointsTv, uhbTierTv, uhbTravelAgent, uhbUserTv,
          uhbWelcome, vDivider);
    }
    // getResourceName gives the id in package:type/entry form, which is appended to the fixed
    // prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
