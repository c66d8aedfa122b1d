/*
 * Binds the transaction child item, whose LinearLayout root holds one
 * DetailsTransactionCustomView. Inflation routes through bind, which resolves that single view by
 * id and throws if the layout lacks it.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.profile.alltransactions.view.DetailsTransactionCustomView;

public final class ItemTransactionChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DetailsTransactionCustomView wrapperTransactionDetailView;

  private ItemTransactionChildBinding(@NonNull LinearLayout rootView,
      @NonNull DetailsTransactionCustomView wrapperTransactionDetailView) {
    this.rootView = rootView;
    this.wrapperTransactionDetailView = wrapperTransactionDetailView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view is returned unattached, without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so the returned root is always this layout's LinearLayout; a
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_transaction_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.wrapperTransactionDetailView;
      // The generic lookup is cast to the custom view type at this assignment, so a view of
      // another class under this id throws ClassCastException.
      DetailsTransactionCustomView wrapperTransactionDetailView = ViewBindings.findChildViewById(rootView, id);
      if (wrapperTransactionDetailView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemTransactionChildBinding((LinearLayout) rootView,
          wrapperTransactionDetailView);
    }
    // With only one lookup, any failure here names wrapperTransactionDetailView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
