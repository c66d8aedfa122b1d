/*
 * Binds R.layout.item_offer, whose root must be a CardView, to final references for seven child
 * views plus the root. Either inflate overload ends in bind, which looks up the children by id and
 * throws a NullPointerException naming the first missing one. The root appears twice: as the
 * private rootView returned by getRoot and as the public offersListCardView.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class ItemOfferBinding implements ViewBinding {
  /**
   * Private root. Callers reach it through getRoot or through offersListCardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout labelsContainer;

  @NonNull
  public final AppCompatImageView offerImageView;

  /**
   * Not looked up by id. bind casts the root to CardView and stores it here as well.
   */
  @NonNull
  public final CardView offersListCardView;

  @NonNull
  public final TextView percentLabelTextView;

  @NonNull
  public final LinearLayout registerNowButton;

  @NonNull
  public final ImageView rewardsOfferLabelImageView;

  @NonNull
  public final TextView subtitleOfferTextView;

  /**
   * Reached only from bind once all seven lookups have succeeded, so every field is non-null.
   */
  private ItemOfferBinding(@NonNull CardView rootView, @NonNull TextView city,
      @NonNull LinearLayout labelsContainer, @NonNull AppCompatImageView offerImageView,
      @NonNull CardView offersListCardView, @NonNull TextView percentLabelTextView,
      @NonNull LinearLayout registerNowButton, @NonNull ImageView rewardsOfferLabelImageView,
      @NonNull TextView subtitleOfferTextView) {
    this.rootView = rootView;
    this.city = city;
    this.labelsContainer = labelsContainer;
    this.offerImageView = offerImageView;
    this.offersListCardView = offersListCardView;
    this.percentLabelTextView = percentLabelTextView;
    this.registerNowButton = registerNowButton;
    this.rewardsOfferLabelImageView = rewardsOfferLabelImageView;
    this.subtitleOfferTextView = subtitleOfferTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent layout params and left detached.
   */
  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent, while the attach is done
    // by hand below.
    View root = inflater.inflate(R.layout.item_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a binding failure can leave the root already inside parent.
    return bind(root);
  }

  /**
   * Each lookup result is cast to the declared field type, so a view of another class under the
   * same id fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ItemOfferBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // Setting id before every lookup lets the error report the exact view. When several are
      // missing, the first in this order is the one reported.
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.labelsContainer;
      LinearLayout labelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelsContainer == null) {
        break missingId;
      }

      id = R.id.offerImageView;
      AppCompatImageView offerImageView = ViewBindings.findChildViewById(rootView, id);
      if (offerImageView == null) {
        break missingId;
      }

      // The root cast sits between lookups. A non-CardView root therefore fails with a
      // ClassCastException only after city, labelsContainer and offerImageView have been found.
      CardView offersListCardView = (CardView) rootView;

      id = R.id.percentLabelTextView;
      TextView percentLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentLabelTextView == null) {
        break missingId;
      }

      id = R.id.registerNowButton;
      LinearLayout registerNowButton = ViewBindings.findChildViewById(rootView, id);
      if (registerNowButton == null) {
        break missingId;
      }

      id = R.id.rewardsOfferLabelImageView;
      ImageView rewardsOfferLabelImageView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsOfferLabelImageView == null) {
        break missingId;
      }

      id = R.id.subtitleOfferTextView;
      TextView subtitleOfferTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleOfferTextView == null) {
        break missingId;
      }

      return new ItemOfferBinding((CardView) rootView, city, labelsContainer, offerImageView,
          offersListCardView, percentLabelTextView, registerNowButton, rewardsOfferLabelImageView,
          subtitleOfferTextView);
    }
    // Produces a name such as com.fenleren.hotelsapp:id/city for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
