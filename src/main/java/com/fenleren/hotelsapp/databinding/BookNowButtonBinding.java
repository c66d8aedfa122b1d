/*
 * Binds book_now_button, a ConstraintLayout holding two CustomTextView labels, a CustomButton and
 * a price TextView, as typed fields. Both inflate overloads produce the tree and route it through
 * bind, which looks up the four required children one after another. The first lookup that returns
 * null stops the sequence and turns into an exception naming that ID. Otherwise all four views go
 * to the private constructor.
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
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class BookNowButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView bookHotelFromLabel;

  @NonNull
  public final CustomButton bookNowButton;

  @NonNull
  public final CustomTextView perNightLabel;

  @NonNull
  public final TextView priceTextView;

  private BookNowButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView bookHotelFromLabel, @NonNull CustomButton bookNowButton,
      @NonNull CustomTextView perNightLabel, @NonNull TextView priceTextView) {
    this.rootView = rootView;
    this.bookHotelFromLabel = bookHotelFromLabel;
    this.bookNowButton = bookNowButton;
    this.perNightLabel = perNightLabel;
    this.priceTextView = priceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookNowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookNowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.book_now_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookNowButtonBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each null check skip to the throw; id is assigned before every lookup, so
    // after a break it names the view that was not found.
    missingId: {
      id = R.id.bookHotelFromLabel;
      CustomTextView bookHotelFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookHotelFromLabel == null) {
        break missingId;
      }

      id = R.id.bookNowButton;
      CustomButton bookNowButton = ViewBindings.findChildViewById(rootView, id);
      if (bookNowButton == null) {
        break missingId;
      }

      id = R.id.perNightLabel;
      CustomTextView perNightLabel = ViewBindings.findChildViewById(rootView, id);
      if (perNightLabel == null) {
        break missingId;
      }

      // Example: if perNightLabel and priceTextView were both missing, the block breaks at
      // perNightLabel and the message names that ID, so this lookup is never reached.
      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // The cast fixes the root type; a layout whose root is not a ConstraintLayout fails here
      // with ClassCastException rather than the missing-view message.
      return new BookNowButtonBinding((ConstraintLayout) rootView, bookHotelFromLabel,
          bookNowButton, perNightLabel, priceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
