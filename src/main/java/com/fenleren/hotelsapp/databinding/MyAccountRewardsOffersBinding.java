/*
 * Holds typed references to the views of the my_account_rewards_offers layout so callers reach
 * them without repeated lookups. Both inflate overloads turn the layout into a view tree and pass
 * its root to bind. bind finds each required child by ID, wraps the two nested sections in their
 * own binding objects, and builds the instance through the private constructor. The root is a
 * CardView and also serves as rewardsOffersCard. If any child is absent, bind throws, so a
 * returned binding has every field set.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class MyAccountRewardsOffersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Binding for the nested section under R.id.loyaltyOffers, built by handing that child view to
   * its own bind.
   */
  @NonNull
  public final CustomMyAccountRewardsItemBinding loyaltyOffers;

  /**
   * Same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final CardView rewardsOffersCard;

  @NonNull
  public final LinearLayoutCompat rewardsOffersContainer;

  @NonNull
  public final CustomTextView rewardsOffersTitle;

  @NonNull
  public final CustomMyAccountRewardsTaItemBinding travelAgentOffers;

  private MyAccountRewardsOffersBinding(@NonNull CardView rootView,
      @NonNull CustomMyAccountRewardsItemBinding loyaltyOffers,
      @NonNull CardView rewardsOffersCard, @NonNull LinearLayoutCompat rewardsOffersContainer,
      @NonNull CustomTextView rewardsOffersTitle,
      @NonNull CustomMyAccountRewardsTaItemBinding travelAgentOffers) {
    this.rootView = rootView;
    this.loyaltyOffers = loyaltyOffers;
    this.rewardsOffersCard = rewardsOffersCard;
    this.rewardsOffersContainer = rewardsOffersContainer;
    this.rewardsOffersTitle = rewardsOffersTitle;
    this.travelAgentOffers = travelAgentOffers;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountRewardsOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountRewardsOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without attaching it. The manual addView below then attaches it, and bind still receives the
    // layout root rather than the parent. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.my_account_rewards_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountRewardsOffersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // missing view in the order checked here.
    missingId: {
      id = R.id.loyaltyOffers;
      View loyaltyOffers = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyOffers == null) {
        break missingId;
      }
      CustomMyAccountRewardsItemBinding binding_loyaltyOffers = CustomMyAccountRewardsItemBinding.bind(loyaltyOffers);

      // findChildViewById searches only the root's children, so the root itself is cast instead;
      // this throws ClassCastException if it is not a CardView.
      CardView rewardsOffersCard = (CardView) rootView;

      id = R.id.rewardsOffersContainer;
      LinearLayoutCompat rewardsOffersContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardsOffersContainer == null) {
        break missingId;
      }

      id = R.id.rewardsOffersTitle;
      CustomTextView rewardsOffersTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardsOffersTitle == null) {
        break missingId;
      }

      id = R.id.travelAgentOffers;
      View travelAgentOffers = ViewBindings.findChildViewById(rootView, id);
      if (travelAgentOffers == null) {
        break missingId;
      }
      CustomMyAccountRewardsTaItemBinding binding_travelAgentOffers = CustomMyAccountRewardsTaItemBinding.bind(travelAgentOffers);

      return new MyAccountRewardsOffersBinding((CardView) rootView, binding_loyaltyOffers,
          rewardsOffersCard, rewardsOffersContainer, rewardsOffersTitle,
          binding_travelAgentOffers);
    }
    // The label and this local share the name missingId, which Java allows because labels have
    // their own namespace; getResourceName turns the int ID into a readable package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
