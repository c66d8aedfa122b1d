/*
 * Binds the rate details conditions layout: a LinearLayout root holding an included toolbar layout
 * and a RateDetailsComponent. inflate inflates the layout and passes its root to bind, which finds
 * both children by id and throws a NullPointerException naming the first one absent.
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
import com.fenleren.hotelsapp.checkout.price_summary.presentation.custom.RateDetailsComponent;

public final class FragmentRateDetailsConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included toolbar, built in bind from the plain view found under
   * rateDetailsToolbar.
   */
  @NonNull
  public final ToolbarBinding rateDetailsToolbar;

  @NonNull
  public final RateDetailsComponent rateDetailsView;

  private FragmentRateDetailsConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding rateDetailsToolbar,
      @NonNull RateDetailsComponent rateDetailsView) {
    this.rootView = rootView;
    this.rateDetailsToolbar = rateDetailsToolbar;
    this.rateDetailsView = rateDetailsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateDetailsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateDetailsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rate_details_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateDetailsConditionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rateDetailsToolbar;
      // The included toolbar is fetched as a plain View; the nested bind then maps it, and only
      // after this check passes is the component searched for.
      View rateDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rateDetailsToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_rateDetailsToolbar = ToolbarBinding.bind(rateDetailsToolbar);

      id = R.id.rateDetailsView;
      RateDetailsComponent rateDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (rateDetailsView == null) {
        break missingId;
      }

      // The LinearLayout cast throws a ClassCastException if bind was handed a root of another
      // type.
      return new FragmentRateDetailsConditionsBinding((LinearLayout) rootView,
          binding_rateDetailsToolbar, rateDetailsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
