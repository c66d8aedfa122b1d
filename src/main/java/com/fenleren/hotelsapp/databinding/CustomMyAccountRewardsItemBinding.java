/*
 * Gives typed access to an icon, a title and a subtitle in a ConstraintLayout-rooted rewards item
 * layout. Either inflate overload creates the views and passes the layout root to bind. bind
 * resolves all three children by id, or throws NullPointerException naming the first id it could
 * not find.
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

public final class CustomMyAccountRewardsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rewardsOffersIcon;

  @NonNull
  public final CustomTextView rewardsOffersSubTitle;

  @NonNull
  public final CustomTextView rewardsOffersTitle;

  /**
   * Private, so each instance comes from bind after all three lookups have succeeded.
   */
  private CustomMyAccountRewardsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rewardsOffersIcon, @NonNull CustomTextView rewardsOffersSubTitle,
      @NonNull CustomTextView rewardsOffersTitle) {
    this.rootView = rootView;
    this.rewardsOffersIcon = rewardsOffersIcon;
    this.rewardsOffersSubTitle = rewardsOffersSubTitle;
    this.rewardsOffersTitle = rewardsOffersTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMyAccountRewardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the root's XML are not applied until the view
    // is placed in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMyAccountRewardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always uses attachToRoot false, so the returned view is this layout's root rather than the
    // parent, which keeps bind's cast and lookups on the right view.
    View root = inflater.inflate(R.layout.custom_my_account_rewards_item, parent, false);
    // Attaching requires a non-null parent. A null parent here ends in NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMyAccountRewardsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id naming the view that was not found. A full
    // run returns the binding from inside.
    missingId: {
      id = R.id.rewardsOffersIcon;
      // A view with this id that is not an ImageView throws ClassCastException at this assignment.
      ImageView rewardsOffersIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardsOffersIcon == null) {
        break missingId;
      }

      id = R.id.rewardsOffersSubTitle;
      CustomTextView rewardsOffersSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardsOffersSubTitle == null) {
        break missingId;
      }

      id = R.id.rewardsOffersTitle;
      CustomTextView rewardsOffersTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardsOffersTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast fails. The subtitle comes before the title
      // in the argument list, matching the constructor, and a swap would compile unnoticed because
      // both are CustomTextView.
      return new CustomMyAccountRewardsItemBinding((ConstraintLayout) rootView, rewardsOffersIcon,
          rewardsOffersSubTitle, rewardsOffersTitle);
    }
    // Only the first missing id is named, for example one ending in id/rewardsOffersSubTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
