/*
 * Binds the transaction parent row: an arrow image and six text views inside a ConstraintLayout
 * root that doubles as transactionContainer. Both inflate overloads produce the root and hand it
 * to bind, which resolves seven children in a fixed order and constructs the holder only when all
 * are present. A missing child stops the sequence and raises a NullPointerException naming that
 * child's resource, so later ids are never checked.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class ItemTransactionParentBinding implements ViewBinding {
  /**
   * Also referenced by transactionContainer; both fields point at the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final ConstraintLayout transactionContainer;

  @NonNull
  public final TextView transactionsDate;

  @NonNull
  public final TextView transactionsGift;

  @NonNull
  public final TextView transactionsInfo;

  @NonNull
  public final TextView transactionsOrder;

  @NonNull
  public final TextView transactionsRedeem;

  @NonNull
  public final TextView transactionsValue;

  private ItemTransactionParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull ConstraintLayout transactionContainer,
      @NonNull TextView transactionsDate, @NonNull TextView transactionsGift,
      @NonNull TextView transactionsInfo, @NonNull TextView transactionsOrder,
      @NonNull TextView transactionsRedeem, @NonNull TextView transactionsValue) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.transactionContainer = transactionContainer;
    this.transactionsDate = transactionsDate;
    this.transactionsGift = transactionsGift;
    this.transactionsInfo = transactionsInfo;
    this.transactionsOrder = transactionsOrder;
    this.transactionsRedeem = transactionsRedeem;
    this.transactionsValue = transactionsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as this layout's root,
    // which bind needs; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_transaction_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked first, before the root cast, so a missing arrow is reported even if the root type
      // is also wrong.
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      // The root is the container; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout transactionContainer = (ConstraintLayout) rootView;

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

      // For example, if date and gift resolve but info does not, id is R.id.transactionsInfo at
      // the break and order, redeem and value are skipped.
      id = R.id.transactionsInfo;
      TextView transactionsInfo = ViewBindings.findChildViewById(rootView, id);
      if (transactionsInfo == null) {
        break missingId;
      }

      id = R.id.transactionsOrder;
      TextView transactionsOrder = ViewBindings.findChildViewById(rootView, id);
      if (transactionsOrder == null) {
        break missingId;
      }

      id = R.id.transactionsRedeem;
      TextView transactionsRedeem = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRedeem == null) {
        break missingId;
      }

      id = R.id.transactionsValue;
      TextView transactionsValue = ViewBindings.findChildViewById(rootView, id);
      if (transactionsValue == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter; it is the same object as
      // transactionContainer.
      return new ItemTransactionParentBinding((ConstraintLayout) rootView, arrowImageView,
          transactionContainer, transactionsDate, transactionsGift, transactionsInfo,
          transactionsOrder, transactionsRedeem, transactionsValue);
    }
    // The full resource name of the failing id is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
