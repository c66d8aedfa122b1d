/*
 * Binds the fragment_myaccount layout to typed fields. Either inflate builds the view tree and
 * passes its root to bind, or a caller hands an existing root straight to bind. bind looks up each
 * required child by resource id in a fixed order and stops at the first one that is absent,
 * turning that id into a NullPointerException that names it. Only when all thirty-eight children
 * are found does it call the private constructor, so every public field of a returned instance
 * holds a non-null view. The instance holds only these references and keeps no other state.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class FragmentMyaccountBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is the same object that was passed to bind, cast to
   * LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView clubLabel;

  @NonNull
  public final LinearLayout connectedFields;

  /**
   * The dividers are typed as plain View, so any view class in the layout satisfies the lookup.
   * The typed fields below, by contrast, fail with a ClassCastException when the layout element
   * has another class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerClub;

  @NonNull
  public final View dividerGold;

  @NonNull
  public final View dividerPlatinum;

  @NonNull
  public final View dividerSilver;

  @NonNull
  public final AppCompatButton downloadCardWallet;

  @NonNull
  public final TextView firstNameTextView;

  @NonNull
  public final CustomTextView goldLabel;

  @NonNull
  public final ImageView iconInfoImageView;

  @NonNull
  public final CustomButton logoutButton;

  /**
   * A ComposeView hosts Jetpack Compose content inside this View hierarchy. bind finds and
   * null-checks it by id like the plain views.
   */
  @NonNull
  public final ComposeView maMessageCenterBanner;

  /**
   * Its layout id is ma_message_center_banner_container; the field carries the camel-case form of
   * that snake-case id.
   */
  @NonNull
  public final CardView maMessageCenterBannerContainer;

  @NonNull
  public final CustomTextView nightClubLabel;

  @NonNull
  public final CustomTextView nightGoldLabel;

  @NonNull
  public final CustomTextView nightPlatinumLabel;

  @NonNull
  public final CustomTextView nightSilverLabel;

  @NonNull
  public final TextView nightsLabel;

  @NonNull
  public final TextView nightsTextView;

  @NonNull
  public final CustomTextView platinumLabel;

  @NonNull
  public final TextView pointsTextView;

  @NonNull
  public final NestedScrollView reviewNestedScrollView;

  @NonNull
  public final ImageView rewardCardImageView;

  @NonNull
  public final CustomTextView rewardsBusinessLabel;

  @NonNull
  public final TextView rewardsNumberTextView;

  @NonNull
  public final CustomTextView seeBenefitsButton;

  @NonNull
  public final CustomTextView seeMyProfileTextView;

  @NonNull
  public final CustomTextView silverLabel;

  @NonNull
  public final CustomTextView staysClubLabel;

  @NonNull
  public final CustomTextView staysGoldLabel;

  @NonNull
  public final TextView staysLabel;

  @NonNull
  public final CustomTextView staysPlatinumLabel;

  @NonNull
  public final CustomTextView staysSilverLabel;

  @NonNull
  public final TextView staysTextView;

  @NonNull
  public final ProgressBar tierProgressBar;

  @NonNull
  public final ConstraintLayout wrapperRewardBusiness;

  @NonNull
  public final LinearLayout wrapperTierModules;

  private FragmentMyaccountBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView clubLabel, @NonNull LinearLayout connectedFields,
      @NonNull View divider, @NonNull View dividerClub, @NonNull View dividerGold,
      @NonNull View dividerPlatinum, @NonNull View dividerSilver,
      @NonNull AppCompatButton downloadCardWallet, @NonNull TextView firstNameTextView,
      @NonNull CustomTextView goldLabel, @NonNull ImageView iconInfoImageView,
      @NonNull CustomButton logoutButton, @NonNull ComposeView maMessageCenterBanner,
      @NonNull CardView maMessageCenterBannerContainer, @NonNull CustomTextView nightClubLabel,
      @NonNull CustomTextView nightGoldLabel, @NonNull CustomTextView nightPlatinumLabel,
      @NonNull CustomTextView nightSilverLabel, @NonNull TextView nightsLabel,
      @NonNull TextView nightsTextView, @NonNull CustomTextView platinumLabel,
      @NonNull TextView pointsTextView, @NonNull NestedScrollView reviewNestedScrollView,
      @NonNull ImageView rewardCardImageView, @NonNull CustomTextView rewardsBusinessLabel,
      @NonNull TextView rewardsNumberTextView, @NonNull CustomTextView seeBenefitsButton,
      @NonNull CustomTextView seeMyProfileTextView, @NonNull CustomTextView silverLabel,
      @NonNull CustomTextView staysClubLabel, @NonNull CustomTextView staysGoldLabel,
      @NonNull TextView staysLabel, @NonNull CustomTextView staysPlatinumLabel,
      @NonNull CustomTextView staysSilverLabel, @NonNull TextView staysTextView,
      @NonNull ProgressBar tierProgressBar, @NonNull ConstraintLayout wrapperRewardBusiness,
      @NonNull LinearLayout wrapperTierModules) {
    // Plain reference assignments. The binding does not copy views or add listeners; it only keeps
    // pointers into the tree rooted at rootView.
    this.rootView = rootView;
    this.clubLabel = clubLabel;
    this.connectedFields = connectedFields;
    this.divider = divider;
    this.dividerClub = dividerClub;
    this.dividerGold = dividerGold;
    this.dividerPlatinum = dividerPlatinum;
    this.dividerSilver = dividerSilver;
    this.downloadCardWallet = downloadCardWallet;
    this.firstNameTextView = firstNameTextView;
    this.goldLabel = goldLabel;
    this.iconInfoImageView = iconInfoImageView;
    this.logoutButton = logoutButton;
    this.maMessageCenterBanner = maMessageCenterBanner;
    this.maMessageCenterBannerContainer = maMessageCenterBannerContainer;
    this.nightClubLabel = nightClubLabel;
    this.nightGoldLabel = nightGoldLabel;
    this.nightPlatinumLabel = nightPlatinumLabel;
    this.nightSilverLabel = nightSilverLabel;
    this.nightsLabel = nightsLabel;
    this.nightsTextView = nightsTextView;
    this.platinumLabel = platinumLabel;
    this.pointsTextView = pointsTextView;
    this.reviewNestedScrollView = reviewNestedScrollView;
    this.rewardCardImageView = rewardCardImageView;
    this.rewardsBusinessLabel = rewardsBusinessLabel;
    this.rewardsNumberTextView = rewardsNumberTextView;
    this.seeBenefitsButton = seeBenefitsButton;
    this.seeMyProfileTextView = seeMyProfileTextView;
    this.silverLabel = silverLabel;
    this.staysClubLabel = staysClubLabel;
    this.staysGoldLabel = staysGoldLabel;
    this.staysLabel = staysLabel;
    this.staysPlatinumLabel = staysPlatinumLabel;
    this.staysSilverLabel = staysSilverLabel;
    this.staysTextView = staysTextView;
    this.tierProgressBar = tierProgressBar;
    this.wrapperRewardBusiness = wrapperRewardBusiness;
    this.wrapperTierModules = wrapperTierModules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyaccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
    // parent's type without attaching. Attachment is then done by the explicit addView below, so
    // bind always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_myaccount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the view may already be in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyaccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null check breaks out of this labeled block to the single error path after it. Only
    // the return inside the block ends the method normally.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // A match nested at any depth is found.
      id = R.id.clubLabel;
      // findChildViewById is generic, so the cast happens at this assignment. If the element with
      // this id is not a CustomTextView, a ClassCastException is thrown here, not the missing-id
      // exception.
      CustomTextView clubLabel = ViewBindings.findChildViewById(rootView, id);
      if (clubLabel == null) {
        break missingId;
      }

      id = R.id.connectedFields;
      LinearLayout connectedFields = ViewBindings.findChildViewById(rootView, id);
      if (connectedFields == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerClub;
      View dividerClub = ViewBindings.findChildViewById(rootView, id);
      if (dividerClub == null) {
        break missingId;
      }

      id = R.id.dividerGold;
      View dividerGold = ViewBindings.findChildViewById(rootView, id);
      if (dividerGold == null) {
        break missingId;
      }

      id = R.id.dividerPlatinum;
      View dividerPlatinum = ViewBindings.findChildViewById(rootView, id);
      if (dividerPlatinum == null) {
        break missingId;
      }

      id = R.id.dividerSilver;
      View dividerSilver = ViewBindings.findChildViewById(rootView, id);
      if (dividerSilver == null) {
        break missingId;
      }

      id = R.id.downloadCardWallet;
      AppCompatButton downloadCardWallet = ViewBindings.findChildViewById(rootView, id);
      if (downloadCardWallet == null) {
        break missingId;
      }

      id = R.id.firstNameTextView;
      TextView firstNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextView == null) {
        break missingId;
      }

      id = R.id.goldLabel;
      CustomTextView goldLabel = ViewBindings.findChildViewById(rootView, id);
      if (goldLabel == null) {
        break missingId;
      }

      id = R.id.iconInfoImageView;
      ImageView iconInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconInfoImageView == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      CustomButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      // The lookup only proves the view exists; no Compose content is set on it here.
      id = R.id.maMessageCenterBanner;
      ComposeView maMessageCenterBanner = ViewBindings.findChildViewById(rootView, id);
      if (maMessageCenterBanner == null) {
        break missingId;
      }

      // Unlike the other lookups, this one uses the snake-case resource name, so renaming either
      // the id or the field must keep this mapping in step.
      id = R.id.ma_message_center_banner_container;
      CardView maMessageCenterBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (maMessageCenterBannerContainer == null) {
        break missingId;
      }

      id = R.id.nightClubLabel;
      CustomTextView nightClubLabel = ViewBindings.findChildViewById(rootView, id);
      if (nightClubLabel == null) {
        break missingId;
      }

      id = R.id.nightGoldLabel;
      CustomTextView nightGoldLabel = ViewBindings.findChildViewById(rootView, id);
      if (nightGoldLabel == null) {
        break missingId;
      }

      id = R.id.nightPlatinumLabel;
      CustomTextView nightPlatinumLabel = ViewBindings.findChildViewById(rootView, id);
      if (nightPlatinumLabel == null) {
        break missingId;
      }

      id = R.id.nightSilverLabel;
      CustomTextView nightSilverLabel = ViewBindings.findChildViewById(rootView, id);
      if (nightSilverLabel == null) {
        break missingId;
      }

      id = R.id.nightsLabel;
      TextView nightsLabel = ViewBindings.findChildViewById(rootView, id);
      if (nightsLabel == null) {
        break missingId;
      }

      id = R.id.nightsTextView;
      TextView nightsTextView = ViewBindings.findChildViewById(rootView, id);
      if (nightsTextView == null) {
        break missingId;
      }

      id = R.id.platinumLabel;
      CustomTextView platinumLabel = ViewBindings.findChildViewById(rootView, id);
      if (platinumLabel == null) {
        break missingId;
      }

      id = R.id.pointsTextView;
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.reviewNestedScrollView;
      NestedScrollView reviewNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (reviewNestedScrollView == null) {
        break missingId;
      }

      id = R.id.rewardCardImageView;
      ImageView rewardCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (rewardCardImageView == null) {
        break missingId;
      }

      id = R.id.rewardsBusinessLabel;
      CustomTextView rewardsBusinessLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardsBusinessLabel == null) {
        break missingId;
      }

      id = R.id.rewardsNumberTextView;
      TextView rewardsNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsNumberTextView == null) {
        break missingId;
      }

      id = R.id.seeBenefitsButton;
      CustomTextView seeBenefitsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeBenefitsButton == null) {
        break missingId;
      }

      id = R.id.seeMyProfileTextView;
      CustomTextView seeMyProfileTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeMyProfileTextView == null) {
        break missingId;
      }

      id = R.id.silverLabel;
      CustomTextView silverLabel = ViewBindings.findChildViewById(rootView, id);
      if (silverLabel == null) {
        break missingId;
      }

      id = R.id.staysClubLabel;
      CustomTextView staysClubLabel = ViewBindings.findChildViewById(rootView, id);
      if (staysClubLabel == null) {
        break missingId;
      }

      id = R.id.staysGoldLabel;
      CustomTextView staysGoldLabel = ViewBindings.findChildViewById(rootView, id);
      if (staysGoldLabel == null) {
        break missingId;
      }

      id = R.id.staysLabel;
      TextView staysLabel = ViewBindings.findChildViewById(rootView, id);
      if (staysLabel == null) {
        break missingId;
      }

      id = R.id.staysPlatinumLabel;
      CustomTextView staysPlatinumLabel = ViewBindings.findChildViewById(rootView, id);
      if (staysPlatinumLabel == null) {
        break missingId;
      }

      id = R.id.staysSilverLabel;
      CustomTextView staysSilverLabel = ViewBindings.findChildViewById(rootView, id);
      if (staysSilverLabel == null) {
        break missingId;
      }

      id = R.id.staysTextView;
      TextView staysTextView = ViewBindings.findChildViewById(rootView, id);
      if (staysTextView == null) {
        break missingId;
      }

      id = R.id.tierProgressBar;
      ProgressBar tierProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tierProgressBar == null) {
        break missingId;
      }

      id = R.id.wrapperRewardBusiness;
      ConstraintLayout wrapperRewardBusiness = ViewBindings.findChildViewById(rootView, id);
      if (wrapperRewardBusiness == null) {
        break missingId;
      }

      id = R.id.wrapperTierModules;
      LinearLayout wrapperTierModules = ViewBindings.findChildViewById(rootView, id);
      if (wrapperTierModules == null) {
        break missingId;
      }

      // Reached only when all thirty-eight lookups returned non-null. The cast assumes the
      // layout's root element is a LinearLayout.
      return new FragmentMyaccountBinding((LinearLayout) rootView, clubLabel, connectedFields,
          divider, dividerClub, dividerGold, dividerPlatinum, dividerSilver, downloadCardWallet,
          firstNameTextView, goldLabel, iconInfoImageView, logoutButton, maMessageCenterBanner,
          maMessageCenterBannerContainer, nightClubLabel, nightGoldLabel, nightPlatinumLabel,
          nightSilverLabel, nightsLabel, nightsTextView, platinumLabel, pointsTextView,
          reviewNestedScrollView, rewardCardImageView, rewardsBusinessLabel, rewardsNumberTextView,
          seeBenefitsButton, seeMyProfileTextView, silverLabel, staysClubLabel, staysGoldLabel,
          staysLabel, staysPlatinumLabel, staysSilverLabel, staysTextView, tierProgressBar,
          wrapperRewardBusiness, wrapperTierModules);
    }
    // Example: if clubLabel is found but connectedFields is not, id still equals
    // R.id.connectedFields. getResourceName then yields its full name in package:type/entry form,
    // ending in id/connectedFields, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException carrying the resource name.
    // Lookups after the failing one are never attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
