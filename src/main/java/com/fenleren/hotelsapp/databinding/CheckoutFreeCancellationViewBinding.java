/*
 * Binds the checkout_free_cancellation_view layout, a ConstraintLayout root that holds a check
 * icon and a text view. inflate loads the layout without letting the inflater attach it and passes
 * the root to bind. bind looks up both children by id and builds the instance only when both
 * exist.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class CheckoutFreeCancellationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView freeCancellationCheckIcon;

  @NonNull
  public final CustomTextView freeCancellationText;

  private CheckoutFreeCancellationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView freeCancellationCheckIcon,
      @NonNull CustomTextView freeCancellationText) {
    this.rootView = rootView;
    this.freeCancellationCheckIcon = freeCancellationCheckIcon;
    this.freeCancellationText = freeCancellationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutFreeCancellationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutFreeCancellationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout root. When attachToParent is
    // true, addView adds that root to parent, so parent must not be null.
    View root = inflater.inflate(R.layout.checkout_free_cancellation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutFreeCancellationViewBinding bind(@NonNull View rootView) {
    int id;
    // On a miss, id still holds the failing lookup. If freeCancellationCheckIcon is absent, the
    // error names it and freeCancellationText is never searched.
    missingId: {
      id = R.id.freeCancellationCheckIcon;
      ImageView freeCancellationCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeCancellationCheckIcon == null) {
        break missingId;
      }

      id = R.id.freeCancellationText;
      CustomTextView freeCancellationText = ViewBindings.findChildViewById(rootView, id);
      if (freeCancellationText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CheckoutFreeCancellationViewBinding((ConstraintLayout) rootView,
          freeCancellationCheckIcon, freeCancellationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
