/*
 * Binds the fragment_all_transactions layout: a LinearLayout root with a TextView, two
 * CustomTextView fields and a RecyclerView. Either inflate overload builds the view tree and hands
 * it to bind, and bind can also be called on a tree inflated elsewhere. bind looks up the four
 * views in declaration order and throws on the first one absent, so a returned binding never holds
 * a null field.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class FragmentAllTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView transactionDescription;

  @NonNull
  public final CustomTextView transactionTitle;

  @NonNull
  public final CustomTextView transactionsClaimMissing;

  @NonNull
  public final RecyclerView transactionsRecyclerView;

  private FragmentAllTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView transactionDescription, @NonNull CustomTextView transactionTitle,
      @NonNull CustomTextView transactionsClaimMissing,
      @NonNull RecyclerView transactionsRecyclerView) {
    this.rootView = rootView;
    this.transactionDescription = transactionDescription;
    this.transactionTitle = transactionTitle;
    this.transactionsClaimMissing = transactionsClaimMissing;
    this.transactionsRecyclerView = transactionsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is attached by hand afterward, so a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_all_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllTransactionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores its id before the lookup, so when the block breaks, id names exactly the
    // view that was missing. If transactionTitle and transactionsRecyclerView were both absent,
    // only transactionTitle is reported.
    missingId: {
      id = R.id.transactionDescription;
      TextView transactionDescription = ViewBindings.findChildViewById(rootView, id);
      if (transactionDescription == null) {
        break missingId;
      }

      id = R.id.transactionTitle;
      CustomTextView transactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionTitle == null) {
        break missingId;
      }

      id = R.id.transactionsClaimMissing;
      CustomTextView transactionsClaimMissing = ViewBindings.findChildViewById(rootView, id);
      if (transactionsClaimMissing == null) {
        break missingId;
      }

      id = R.id.transactionsRecyclerView;
      RecyclerView transactionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRecyclerView == null) {
        break missingId;
      }

      return new FragmentAllTransactionsBinding((LinearLayout) rootView, transactionDescription,
          transactionTitle, transactionsClaimMissing, transactionsRecyclerView);
    }
    // getResourceName maps the int id back to a name of the form package:id/entry for the message,
    // and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
