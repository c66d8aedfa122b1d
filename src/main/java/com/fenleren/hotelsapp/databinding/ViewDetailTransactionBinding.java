/*
 * Wraps the view_detail_transaction layout: a LinearLayout root with a price TextView and a title
 * TextView. inflate creates the root detached, optionally adds it to a parent, and calls bind.
 * bind looks up the price view first and then the title by id. It returns a holder only when both
 * exist and otherwise throws, naming the first id not found.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class ViewDetailTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView priceDetailTextView;

  @NonNull
  public final TextView titleDetailTextView;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ViewDetailTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView priceDetailTextView, @NonNull TextView titleDetailTextView) {
    this.rootView = rootView;
    this.priceDetailTextView = priceDetailTextView;
    this.titleDetailTextView = titleDetailTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater so that the call yields the layout root for bind; attaching is
    // done with addView afterwards when requested.
    View root = inflater.inflate(R.layout.view_detail_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailTransactionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Labeled block lets each failed lookup jump straight to the error path while id still names
    // the view that was missing.
    missingId: {
      id = R.id.priceDetailTextView;
      TextView priceDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailTextView == null) {
        break missingId;
      }

      id = R.id.titleDetailTextView;
      TextView titleDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleDetailTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new ViewDetailTransactionBinding((LinearLayout) rootView, priceDetailTextView,
          titleDetailTextView);
    }
    // If both children are absent, only priceDetailTextView is reported, because the first failed
    // lookup ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
