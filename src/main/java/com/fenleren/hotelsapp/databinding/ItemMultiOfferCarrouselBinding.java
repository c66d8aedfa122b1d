/*
 * Wraps the item_multi_offer_carrousel layout, whose root is itself the only bound view, an
 * ImageView. inflate creates that root and hands it to bind, which wraps it without any child
 * lookups.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleren.hotelsapp.R;

import java.util.Objects;

public final class ItemMultiOfferCarrouselBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView multiOfferItemImage;

  private ItemMultiOfferCarrouselBinding(@NonNull ImageView rootView,
      @NonNull ImageView multiOfferItemImage) {
    this.rootView = rootView;
    this.multiOfferItemImage = multiOfferItemImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiOfferCarrouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiOfferCarrouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind gets the inflated ImageView and not the parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_multi_offer_carrousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiOfferCarrouselBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // The root and multiOfferItemImage are one object; the cast throws ClassCastException when the
    // root is not an ImageView.
    ImageView multiOfferItemImage = (ImageView) rootView;

    return new ItemMultiOfferCarrouselBinding((ImageView) rootView, multiOfferItemImage);
  }
}
