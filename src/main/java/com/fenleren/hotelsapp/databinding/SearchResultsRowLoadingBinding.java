/*
 * Binds a row whose root is a LinearLayout containing one required ImageView, loadingPricesView;
 * inflate creates the tree and calls bind, which checks that child.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class SearchResultsRowLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loadingPricesView;

  private SearchResultsRowLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView loadingPricesView) {
    this.rootView = rootView;
    this.loadingPricesView = loadingPricesView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsRowLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params; add getRoot() to a container yourself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsRowLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the addView below runs on it.
    View root = inflater.inflate(R.layout.search_results_row_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsRowLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingPricesView;
      ImageView loadingPricesView = ViewBindings.findChildViewById(rootView, id);
      if (loadingPricesView == null) {
        break missingId;
      }

      // The LinearLayout cast only happens once the lookup has succeeded, so a missing child is
      // reported before a wrong root type would be.
      return new SearchResultsRowLoadingBinding((LinearLayout) rootView, loadingPricesView);
    }
    // id still holds R.id.loadingPricesView here, the only lookup, so that is the name the message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
