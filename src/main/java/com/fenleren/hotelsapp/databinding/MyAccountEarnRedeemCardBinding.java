/*
 * Binds the my-account earn/redeem card layout, whose root is a CardView, to typed fields for its
 * labels, icons, divider and ecertContainer. inflate builds the layout detached, adds it to parent
 * only on request, and passes the root to bind. bind looks up the children in a fixed order and
 * throws, naming the first one it cannot find. ecertsCard is not looked up: it is the root itself,
 * so ecertsCard and getRoot() return the same CardView.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class MyAccountEarnRedeemCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so any view type carrying this ID is accepted by bind.
   */
  @NonNull
  public final View dividerEarn;

  @NonNull
  public final CustomTextView earnBookHotelsLabel;

  @NonNull
  public final ImageView earnIcon1;

  @NonNull
  public final ImageView earnIcon2;

  @NonNull
  public final CustomTextView earnPointsLabel;

  /**
   * Bound as a ConstraintLayout. A view with this ID of another type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ecertContainer;

  /**
   * The same object as rootView; bind sets it by casting the root instead of searching by ID.
   */
  @NonNull
  public final CardView ecertsCard;

  @NonNull
  public final CustomTextView headerEarnLabel;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final CustomTextView onlineRedeemLabel;

  @NonNull
  public final CustomTextView redeemPointsLabel;

  /**
   * Takes ecertsCard separately from rootView, even though bind passes the same CardView for both.
   */
  private MyAccountEarnRedeemCardBinding(@NonNull CardView rootView, @NonNull View dividerEarn,
      @NonNull CustomTextView earnBookHotelsLabel, @NonNull ImageView earnIcon1,
      @NonNull ImageView earnIcon2, @NonNull CustomTextView earnPointsLabel,
      @NonNull ConstraintLayout ecertContainer, @NonNull CardView ecertsCard,
      @NonNull CustomTextView headerEarnLabel, @NonNull ImageView imageView3,
      @NonNull CustomTextView onlineRedeemLabel, @NonNull CustomTextView redeemPointsLabel) {
    this.rootView = rootView;
    this.dividerEarn = dividerEarn;
    this.earnBookHotelsLabel = earnBookHotelsLabel;
    this.earnIcon1 = earnIcon1;
    this.earnIcon2 = earnIcon2;
    this.earnPointsLabel = earnPointsLabel;
    this.ecertContainer = ecertContainer;
    this.ecertsCard = ecertsCard;
    this.headerEarnLabel = headerEarnLabel;
    this.imageView3 = imageView3;
    this.onlineRedeemLabel = onlineRedeemLabel;
    this.redeemPointsLabel = redeemPointsLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountEarnRedeemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountEarnRedeemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the card itself rather than parent, which is what
    // bind needs to cast to CardView. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.my_account_earn_redeem_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountEarnRedeemCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step sets id before its lookup, so after a break id names the missing view. Steps run
    // top to bottom: with earnIcon1 and redeemPointsLabel both absent, only earnIcon1 is reported.
    missingId: {
      id = R.id.dividerEarn;
      View dividerEarn = ViewBindings.findChildViewById(rootView, id);
      if (dividerEarn == null) {
        break missingId;
      }

      id = R.id.earnBookHotelsLabel;
      CustomTextView earnBookHotelsLabel = ViewBindings.findChildViewById(rootView, id);
      if (earnBookHotelsLabel == null) {
        break missingId;
      }

      id = R.id.earnIcon1;
      ImageView earnIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (earnIcon1 == null) {
        break missingId;
      }

      id = R.id.earnIcon2;
      ImageView earnIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (earnIcon2 == null) {
        break missingId;
      }

      id = R.id.earnPointsLabel;
      CustomTextView earnPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (earnPointsLabel == null) {
        break missingId;
      }

      id = R.id.ecertContainer;
      ConstraintLayout ecertContainer = ViewBindings.findChildViewById(rootView, id);
      if (ecertContainer == null) {
        break missingId;
      }

      // No lookup here: the root is cast to CardView and used as ecertsCard. The cast runs only if
      // the six lookups above succeeded. A root that is not a CardView throws ClassCastException
      // at this point, before the remaining four lookups run.
      CardView ecertsCard = (CardView) rootView;

      id = R.id.headerEarnLabel;
      CustomTextView headerEarnLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerEarnLabel == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.onlineRedeemLabel;
      CustomTextView onlineRedeemLabel = ViewBindings.findChildViewById(rootView, id);
      if (onlineRedeemLabel == null) {
        break missingId;
      }

      id = R.id.redeemPointsLabel;
      CustomTextView redeemPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (redeemPointsLabel == null) {
        break missingId;
      }

      // Casts the root again for the constructor; it is the same object already held in
      // ecertsCard.
      return new MyAccountEarnRedeemCardBinding((CardView) rootView, dividerEarn, earnBookHotelsLabel,
          earnIcon1, earnIcon2, earnPointsLabel, ecertContainer, ecertsCard, headerEarnLabel,
          imageView3, onlineRedeemLabel, redeemPointsLabel);
    }
    // Reached only through a break. getResourceName converts id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
