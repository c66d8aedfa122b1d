/*
 * Binds the upsell_rate_checkout_section layout, a ConstraintLayout holding an arrow image, a
 * divider, a header text and a RecyclerView. bind finds those four descendants by ID and reuses
 * the root as upsellRateContainer, so the root is reachable both through getRoot() and through
 * that field. Any missing child aborts binding with a NullPointerException that names it. This
 * class sets neither an adapter nor a layout manager on the RecyclerView.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class UpsellRateCheckoutSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowUpsellRateImageView;

  /**
   * Typed as plain View, so any widget class may carry the divider ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CustomTextView upgradeYourStayHeader;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout upsellRateContainer;

  @NonNull
  public final RecyclerView upsellRateRecyclerView;

  private UpsellRateCheckoutSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowUpsellRateImageView, @NonNull View divider,
      @NonNull CustomTextView upgradeYourStayHeader,
      @NonNull ConstraintLayout upsellRateContainer,
      @NonNull RecyclerView upsellRateRecyclerView) {
    this.rootView = rootView;
    this.arrowUpsellRateImageView = arrowUpsellRateImageView;
    this.divider = divider;
    this.upgradeYourStayHeader = upgradeYourStayHeader;
    this.upsellRateContainer = upsellRateContainer;
    this.upsellRateRecyclerView = upsellRateRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpsellRateCheckoutSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpsellRateCheckoutSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upsell_rate_checkout_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpsellRateCheckoutSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrowUpsellRateImageView;
      AppCompatImageView arrowUpsellRateImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowUpsellRateImageView == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast beyond View is applied, so this lookup fails only when the ID is absent.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.upgradeYourStayHeader;
      CustomTextView upgradeYourStayHeader = ViewBindings.findChildViewById(rootView, id);
      if (upgradeYourStayHeader == null) {
        break missingId;
      }

      // The container is the root, cast rather than looked up. Because the cast sits between
      // lookups, a root that is not a ConstraintLayout throws ClassCastException here, before the
      // RecyclerView is checked.
      ConstraintLayout upsellRateContainer = (ConstraintLayout) rootView;

      id = R.id.upsellRateRecyclerView;
      RecyclerView upsellRateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (upsellRateRecyclerView == null) {
        // Example: with the RecyclerView missing, the three earlier lookups and the root cast all
        // succeed, and the thrown message names upsellRateRecyclerView.
        break missingId;
      }

      return new UpsellRateCheckoutSectionBinding((ConstraintLayout) rootView,
          arrowUpsellRateImageView, divider, upgradeYourStayHeader, upsellRateContainer,
          upsellRateRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
