/*
 * Gives typed access to an icon, a title and a subtitle, identified by ids with the TA infix,
 * inside a ConstraintLayout-rooted item layout. inflate produces the layout root and hands it to
 * bind. bind finds each child by id in turn, so a returned binding always holds all three views,
 * and the first absent one causes a NullPointerException naming its id.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class CustomMyAccountRewardsTaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rewardsOffersTAIcon;

  @NonNull
  public final CustomTextView rewardsOffersTASubTitle;

  @NonNull
  public final CustomTextView rewardsOffersTATitle;

  /**
   * Private, so instances exist only after bind has found every required view.
   */
  private CustomMyAccountRewardsTaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rewardsOffersTAIcon, @NonNull CustomTextView rewardsOffersTASubTitle,
      @NonNull CustomTextView rewardsOffersTATitle) {
    this.rootView = rootView;
    this.rewardsOffersTAIcon = rewardsOffersTAIcon;
    this.rewardsOffersTASubTitle = rewardsOffersTASubTitle;
    this.rewardsOffersTATitle = rewardsOffersTATitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMyAccountRewardsTaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_ attributes stay unapplied until the view is added
    // somewhere that supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMyAccountRewardsTaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, is returned and passed to
    // bind. A true value here would make bind search and cast the parent.
    View root = inflater.inflate(R.layout.custom_my_account_rewards_ta_item, parent, false);
    // Passing attachToParent true together with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMyAccountRewardsTaItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null lookup breaks to the code after this block with id still holding the identifier
    // it was searching for. That is how the error message can name the missing view.
    missingId: {
      id = R.id.rewardsOffersTAIcon;
      // A view that has this id but is not an ImageView causes ClassCastException here rather than
      // the missing-id error.
      ImageView rewardsOffersTAIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardsOffersTAIcon == null) {
        break missingId;
      }

      id = R.id.rewardsOffersTASubTitle;
      CustomTextView rewardsOffersTASubTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardsOffersTASubTitle == null) {
        break missingId;
      }

      id = R.id.rewardsOffersTATitle;
      CustomTextView rewardsOffersTATitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardsOffersTATitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Both text parameters are CustomTextView, so
      // their order must match the constructor's, subtitle then title, or they would bind crossed
      // without any compile error.
      return new CustomMyAccountRewardsTaItemBinding((ConstraintLayout) rootView,
          rewardsOffersTAIcon, rewardsOffersTASubTitle, rewardsOffersTATitle);
    }
    // getResourceName gives the package:type/name form of the first failing id, for example one
    // ending in id/rewardsOffersTATitle when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
