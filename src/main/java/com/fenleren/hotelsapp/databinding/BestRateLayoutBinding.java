/*
 * Binds best_rate_layout, whose LinearLayout root holds one required CustomTextView reachable as
 * learnMoreBestRate. inflate creates the tree and passes it to bind. bind finds that child, casts
 * the root and returns the binding, or throws if the child is absent.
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
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class BestRateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView learnMoreBestRate;

  private BestRateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView learnMoreBestRate) {
    this.rootView = rootView;
    this.learnMoreBestRate = learnMoreBestRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BestRateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BestRateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only supplies layout params here; the inflated root is attached by
    // the addView below, which needs parent when attachToParent is true.
    View root = inflater.inflate(R.layout.best_rate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BestRateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.learnMoreBestRate;
      CustomTextView learnMoreBestRate = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreBestRate == null) {
        break missingId;
      }

      return new BestRateLayoutBinding((LinearLayout) rootView, learnMoreBestRate);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, ending in
    // id/learnMoreBestRate when this lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
