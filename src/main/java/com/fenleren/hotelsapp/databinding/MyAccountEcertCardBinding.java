/*
 * Gives typed access to a CardView-rooted card that holds a RecyclerView content area, a separate
 * no-results area with its texts and button, and a title row. inflate creates the card detached
 * and adds it to parent only on request. bind casts the root first and then finds each child,
 * throwing with the first missing ID. ecertsCard and getRoot() are the same CardView.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class MyAccountEcertCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by ID; bind sets it to the root view.
   */
  @NonNull
  public final CardView ecertsCard;

  /**
   * ecertsContent and ecertsNoResultsContent are both required, so a bound instance always has
   * both areas, whichever one the caller shows.
   */
  @NonNull
  public final LinearLayout ecertsContent;

  @NonNull
  public final RelativeLayout ecertsNoResultsContent;

  /**
   * bind does not configure the RecyclerView; it is handed back exactly as the layout produced it.
   */
  @NonNull
  public final RecyclerView ecertsRecyclerView;

  /**
   * bind attaches no click handling to this button.
   */
  @NonNull
  public final CustomButton findEcerts;

  @NonNull
  public final CustomTextView noCertsBody;

  @NonNull
  public final CustomTextView noCertsTitle;

  @NonNull
  public final LinearLayout noeCertsDescriptionContainer;

  @NonNull
  public final CustomTextView noeCertsHeading;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final CustomTextView viewAllEcertsTextView;

  private MyAccountEcertCardBinding(@NonNull CardView rootView, @NonNull CardView ecertsCard,
      @NonNull LinearLayout ecertsContent, @NonNull RelativeLayout ecertsNoResultsContent,
      @NonNull RecyclerView ecertsRecyclerView, @NonNull CustomButton findEcerts,
      @NonNull CustomTextView noCertsBody, @NonNull CustomTextView noCertsTitle,
      @NonNull LinearLayout noeCertsDescriptionContainer, @NonNull CustomTextView noeCertsHeading,
      @NonNull LinearLayout titleContainer, @NonNull CustomTextView viewAllEcertsTextView) {
    this.rootView = rootView;
    this.ecertsCard = ecertsCard;
    this.ecertsContent = ecertsContent;
    this.ecertsNoResultsContent = ecertsNoResultsContent;
    this.ecertsRecyclerView = ecertsRecyclerView;
    this.findEcerts = findEcerts;
    this.noCertsBody = noCertsBody;
    this.noCertsTitle = noCertsTitle;
    this.noeCertsDescriptionContainer = noeCertsDescriptionContainer;
    this.noeCertsHeading = noeCertsHeading;
    this.titleContainer = titleContainer;
    this.viewAllEcertsTextView = viewAllEcertsTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountEcertCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountEcertCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card itself, which bind casts. With true it
    // would return parent instead. A null parent works only while attachToParent is false.
    View root = inflater.inflate(R.layout.my_account_ecert_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountEcertCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is assigned in each step before searching, so after a break it holds the ID that was not
    // found. If ecertsContent and titleContainer are both missing, the message names
    // ecertsContent.
    missingId: {
      // Runs before any lookup. A root that is not a CardView throws ClassCastException even when
      // every child is present, and before any missing-view error could be reported.
      CardView ecertsCard = (CardView) rootView;

      id = R.id.ecertsContent;
      LinearLayout ecertsContent = ViewBindings.findChildViewById(rootView, id);
      if (ecertsContent == null) {
        break missingId;
      }

      id = R.id.ecertsNoResultsContent;
      RelativeLayout ecertsNoResultsContent = ViewBindings.findChildViewById(rootView, id);
      if (ecertsNoResultsContent == null) {
        break missingId;
      }

      id = R.id.ecertsRecyclerView;
      RecyclerView ecertsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ecertsRecyclerView == null) {
        break missingId;
      }

      id = R.id.findEcerts;
      CustomButton findEcerts = ViewBindings.findChildViewById(rootView, id);
      if (findEcerts == null) {
        break missingId;
      }

      id = R.id.noCertsBody;
      CustomTextView noCertsBody = ViewBindings.findChildViewById(rootView, id);
      if (noCertsBody == null) {
        break missingId;
      }

      id = R.id.noCertsTitle;
      CustomTextView noCertsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noCertsTitle == null) {
        break missingId;
      }

      id = R.id.noeCertsDescriptionContainer;
      LinearLayout noeCertsDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (noeCertsDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.noeCertsHeading;
      CustomTextView noeCertsHeading = ViewBindings.findChildViewById(rootView, id);
      if (noeCertsHeading == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.viewAllEcertsTextView;
      CustomTextView viewAllEcertsTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllEcertsTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is cast again and is the same object
      // as ecertsCard.
      return new MyAccountEcertCardBinding((CardView) rootView, ecertsCard, ecertsContent,
          ecertsNoResultsContent, ecertsRecyclerView, findEcerts, noCertsBody, noCertsTitle,
          noeCertsDescriptionContainer, noeCertsHeading, titleContainer, viewAllEcertsTextView);
    }
    // Reached only through a break. getResourceName gives the readable resource name of the
    // missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
