/*
 * Holds typed references to the views of the my_account_transaction_card layout, including a
 * RecyclerView, a no-results block and a start-booking button. The inflate overloads produce a
 * root view and hand it to bind. bind looks up ten children by ID in a fixed order, takes the
 * CardView root itself as transactionsCard, and passes everything to the private constructor. The
 * first child it fails to find makes bind throw a NullPointerException naming that ID, so no
 * partly filled binding is ever returned.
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

public final class MyAccountTransactionCardBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot and also stored as transactionsCard.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomTextView noTransactionTitle;

  @NonNull
  public final CustomTextView noTransactionsBody;

  @NonNull
  public final LinearLayout notransactionsDescriptionContainer;

  @NonNull
  public final CustomTextView notransactionsHeading;

  @NonNull
  public final CustomButton startBookingButton;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Same object as rootView; the root carries this role, so no lookup is made for it.
   */
  @NonNull
  public final CardView transactionsCard;

  @NonNull
  public final LinearLayout transactionsContent;

  /**
   * Held alongside transactionsRecyclerView and transactionsContent; bind requires all three to
   * exist in the layout, whichever one callers show.
   */
  @NonNull
  public final RelativeLayout transactionsNoResultsContent;

  @NonNull
  public final RecyclerView transactionsRecyclerView;

  @NonNull
  public final CustomTextView viewAllTransactionsTextView;

  private MyAccountTransactionCardBinding(@NonNull CardView rootView,
      @NonNull CustomTextView noTransactionTitle, @NonNull CustomTextView noTransactionsBody,
      @NonNull LinearLayout notransactionsDescriptionContainer,
      @NonNull CustomTextView notransactionsHeading, @NonNull CustomButton startBookingButton,
      @NonNull LinearLayout titleContainer, @NonNull CardView transactionsCard,
      @NonNull LinearLayout transactionsContent,
      @NonNull RelativeLayout transactionsNoResultsContent,
      @NonNull RecyclerView transactionsRecyclerView,
      @NonNull CustomTextView viewAllTransactionsTextView) {
    this.rootView = rootView;
    this.noTransactionTitle = noTransactionTitle;
    this.noTransactionsBody = noTransactionsBody;
    this.notransactionsDescriptionContainer = notransactionsDescriptionContainer;
    this.notransactionsHeading = notransactionsHeading;
    this.startBookingButton = startBookingButton;
    this.titleContainer = titleContainer;
    this.transactionsCard = transactionsCard;
    this.transactionsContent = transactionsContent;
    this.transactionsNoResultsContent = transactionsNoResultsContent;
    this.transactionsRecyclerView = transactionsRecyclerView;
    this.viewAllTransactionsTextView = viewAllTransactionsTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountTransactionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params; callers add it to a parent
    // themselves if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountTransactionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root; with true, the inflater
    // would return the parent, and bind would search the wrong tree. Attaching is done separately,
    // and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_account_transaction_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountTransactionCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups follow in this order; each sets id first, so after a break, id holds the first
    // absent view. For example, if only startBookingButton were missing, the five IDs before it
    // would succeed, and id would end as R.id.startBookingButton.
    missingId: {
      id = R.id.noTransactionTitle;
      CustomTextView noTransactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (noTransactionTitle == null) {
        break missingId;
      }

      id = R.id.noTransactionsBody;
      CustomTextView noTransactionsBody = ViewBindings.findChildViewById(rootView, id);
      if (noTransactionsBody == null) {
        break missingId;
      }

      id = R.id.notransactionsDescriptionContainer;
      LinearLayout notransactionsDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (notransactionsDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.notransactionsHeading;
      CustomTextView notransactionsHeading = ViewBindings.findChildViewById(rootView, id);
      if (notransactionsHeading == null) {
        break missingId;
      }

      id = R.id.startBookingButton;
      CustomButton startBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (startBookingButton == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById never matches the root itself; a
      // non-CardView root throws ClassCastException here.
      CardView transactionsCard = (CardView) rootView;

      id = R.id.transactionsContent;
      LinearLayout transactionsContent = ViewBindings.findChildViewById(rootView, id);
      if (transactionsContent == null) {
        break missingId;
      }

      id = R.id.transactionsNoResultsContent;
      RelativeLayout transactionsNoResultsContent = ViewBindings.findChildViewById(rootView, id);
      if (transactionsNoResultsContent == null) {
        break missingId;
      }

      id = R.id.transactionsRecyclerView;
      RecyclerView transactionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewAllTransactionsTextView;
      CustomTextView viewAllTransactionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTransactionsTextView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as transactionsCard, so both fields
      // hold the same object.
      return new MyAccountTransactionCardBinding((CardView) rootView, noTransactionTitle,
          noTransactionsBody, notransactionsDescriptionContainer, notransactionsHeading,
          startBookingButton, titleContainer, transactionsCard, transactionsContent,
          transactionsNoResultsContent, transactionsRecyclerView, viewAllTransactionsTextView);
    }
    // Only reached by a break from the block above; getResourceName turns the stored int into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
