/*
 * Wraps the item_offer_include layout, whose root is a single TextView. inflate creates the view,
 * and bind casts the given view into both fields.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleren.hotelsapp.R;

/**
 * Included text of an offer
 */
public final class ItemOfferIncludeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView offerIncludeText;

  private ItemOfferIncludeBinding(@NonNull TextView rootView, @NonNull TextView offerIncludeText) {
    this.rootView = rootView;
    this.offerIncludeText = offerIncludeText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params only. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_offer_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferIncludeBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since the casts below would otherwise pass null into the binding's
    // non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text view is the root itself, so both fields hold the same object. A root of any other
    // type throws ClassCastException.
    TextView offerIncludeText = (TextView) rootView;

    return new ItemOfferIncludeBinding((TextView) rootView, offerIncludeText);
  }
}
