/*
 * Holds typed references to one transaction row: a container plus text views for date, gift, order
 * and value. The inflate overloads create the view and defer to bind, which is also the entry
 * point for a row view inflated elsewhere. bind checks the four text views in a fixed order and
 * builds the holder only when all exist, throwing with the first missing id otherwise.
 * ecertContainer and the root are one view.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class ItemTransactionBinding implements ViewBinding {
  /**
   * Same instance as ecertContainer; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ecertContainer;

  @NonNull
  public final TextView transactionsDate;

  @NonNull
  public final TextView transactionsGift;

  @NonNull
  public final TextView transactionsOrder;

  @NonNull
  public final TextView transactionsValue;

  private ItemTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ecertContainer, @NonNull TextView transactionsDate,
      @NonNull TextView transactionsGift, @NonNull TextView transactionsOrder,
      @NonNull TextView transactionsValue) {
    this.rootView = rootView;
    this.ecertContainer = ecertContainer;
    this.transactionsDate = transactionsDate;
    this.transactionsGift = transactionsGift;
    this.transactionsOrder = transactionsOrder;
    this.transactionsValue = transactionsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false takes its layout params without attaching; a true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // No lookup is needed because the root is the container; the cast fails with
      // ClassCastException on any other root type.
      ConstraintLayout ecertContainer = (ConstraintLayout) rootView;

      id = R.id.transactionsDate;
      TextView transactionsDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionsDate == null) {
        break missingId;
      }

      id = R.id.transactionsGift;
      TextView transactionsGift = ViewBindings.findChildViewById(rootView, id);
      if (transactionsGift == null) {
        break missingId;
      }

      id = R.id.transactionsOrder;
      TextView transactionsOrder = ViewBindings.findChildViewById(rootView, id);
      if (transactionsOrder == null) {
        break missingId;
      }

      // Last required view; for example, if date, gift and order resolve but this fails, id stays
      // R.id.transactionsValue for the message.
      id = R.id.transactionsValue;
      TextView transactionsValue = ViewBindings.findChildViewById(rootView, id);
      if (transactionsValue == null) {
        break missingId;
      }

      return new ItemTransactionBinding((ConstraintLayout) rootView, ecertContainer,
          transactionsDate, transactionsGift, transactionsOrder, transactionsValue);
    }
    // The name comes from the resources of the root view's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
