/*
 * Wraps the percentage_bar_view layout, whose ConstraintLayout root holds one required CardView.
 * The inflate overloads produce the root and call bind. bind finds the CardView by ID and stores
 * both views, or throws a NullPointerException naming the ID when it is missing.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class PercentageBarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child exposed by this binding; any other views in the layout are reachable only
   * through getRoot.
   */
  @NonNull
  public final CardView percentView;

  private PercentageBarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView percentView) {
    this.rootView = rootView;
    this.percentView = percentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PercentageBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PercentageBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent; attaching happens below, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.percentage_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PercentageBarViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.percentView;
      // findChildViewById looks below the root, not at the root itself.
      CardView percentView = ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PercentageBarViewBinding((ConstraintLayout) rootView, percentView);
    }
    // Only a failed lookup reaches here; the message gives the readable name of R.id.percentView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
