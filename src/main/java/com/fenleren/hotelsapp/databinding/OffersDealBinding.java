/*
 * Holds typed references to the views of the offers_deal layout: title, description, percent
 * label, background and label images, a labels container and a button. The inflate overloads
 * produce the ConstraintLayout root and call bind. bind looks up all seven children by ID in a
 * fixed order and passes them to the private constructor. If one is missing, bind throws a
 * NullPointerException naming the first absent ID, so a returned binding never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;

public final class OffersDealBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot; unlike some sibling bindings, no public
   * field duplicates it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout labelsContainer;

  @NonNull
  public final ImageView offersDealBackground;

  @NonNull
  public final TextView percentLabelTextView;

  @NonNull
  public final ImageView rewardsOfferLabelImageView;

  @NonNull
  public final CustomButton specialOffersButton;

  @NonNull
  public final TextView titleTextView;

  private OffersDealBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull LinearLayout labelsContainer,
      @NonNull ImageView offersDealBackground, @NonNull TextView percentLabelTextView,
      @NonNull ImageView rewardsOfferLabelImageView, @NonNull CustomButton specialOffersButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.labelsContainer = labelsContainer;
    this.offersDealBackground = offersDealBackground;
    this.percentLabelTextView = percentLabelTextView;
    this.rewardsOfferLabelImageView = rewardsOfferLabelImageView;
    this.specialOffersButton = specialOffersButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersDealBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching is done separately so bind receives
    // the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.offers_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersDealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order; id is overwritten before each one, so a break leaves the
    // first missing view's ID in it. For example, if only titleTextView were absent, the first six
    // lookups would pass, and id would end as R.id.titleTextView.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.labelsContainer;
      // Only presence and type are checked here; whatever this container holds is not bound to a
      // field.
      LinearLayout labelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelsContainer == null) {
        break missingId;
      }

      id = R.id.offersDealBackground;
      ImageView offersDealBackground = ViewBindings.findChildViewById(rootView, id);
      if (offersDealBackground == null) {
        break missingId;
      }

      id = R.id.percentLabelTextView;
      TextView percentLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentLabelTextView == null) {
        break missingId;
      }

      id = R.id.rewardsOfferLabelImageView;
      ImageView rewardsOfferLabelImageView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsOfferLabelImageView == null) {
        break missingId;
      }

      id = R.id.specialOffersButton;
      CustomButton specialOffersButton = ViewBindings.findChildViewById(rootView, id);
      if (specialOffersButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new OffersDealBinding((ConstraintLayout) rootView, descriptionTextView, labelsContainer,
          offersDealBackground, percentLabelTextView, rewardsOfferLabelImageView,
          specialOffersButton, titleTextView);
    }
    // Reached only by a break; getResourceName converts the int ID to its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
