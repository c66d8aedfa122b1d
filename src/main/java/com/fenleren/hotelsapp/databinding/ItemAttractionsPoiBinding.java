/*
 * Binds the attractions point-of-interest item layout, whose root is a CardView. bind finds four
 * children in a fixed order: a description TextView, an ImageView, a title TextView and a subtitle
 * TextView. The first one not found aborts binding with a NullPointerException naming its id. Both
 * inflate overloads inflate the layout and then defer to bind.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

/**
 * The root is a CardView, so getRoot returns that type instead of a layout class.
 */
public final class ItemAttractionsPoiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView poiDescriptionTextView;

  @NonNull
  public final ImageView poiImageView;

  @NonNull
  public final TextView poiNameTitleTextView;

  @NonNull
  public final TextView poiSubtitleTextView;

  private ItemAttractionsPoiBinding(@NonNull CardView rootView,
      @NonNull TextView poiDescriptionTextView, @NonNull ImageView poiImageView,
      @NonNull TextView poiNameTitleTextView, @NonNull TextView poiSubtitleTextView) {
    this.rootView = rootView;
    this.poiDescriptionTextView = poiDescriptionTextView;
    this.poiImageView = poiImageView;
    this.poiNameTitleTextView = poiNameTitleTextView;
    this.poiSubtitleTextView = poiSubtitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttractionsPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttractionsPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while not attaching lets the card get layout parameters that fit the
    // parent before any addView.
    View root = inflater.inflate(R.layout.item_attractions_poi, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttractionsPoiBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    // Lookups run description, image, title, subtitle; if both title and subtitle are missing,
    // only the title's id is reported, because the break happens at the first failure.
    missingId: {
      id = R.id.poiDescriptionTextView;
      TextView poiDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (poiDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.poiImageView;
      ImageView poiImageView = ViewBindings.findChildViewById(rootView, id);
      if (poiImageView == null) {
        break missingId;
      }

      id = R.id.poiNameTitleTextView;
      TextView poiNameTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (poiNameTitleTextView == null) {
        break missingId;
      }

      id = R.id.poiSubtitleTextView;
      TextView poiSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (poiSubtitleTextView == null) {
        break missingId;
      }

      // The CardView cast runs only after all four lookups succeed and throws ClassCastException
      // if the root is another type.
      return new ItemAttractionsPoiBinding((CardView) rootView, poiDescriptionTextView, poiImageView,
          poiNameTitleTextView, poiSubtitleTextView);
    }
    // The message carries the full resource name of the first missing id, for example ending in
    // id/poiImageView if the image was the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
