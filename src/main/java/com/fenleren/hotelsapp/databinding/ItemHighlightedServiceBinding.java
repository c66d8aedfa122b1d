/*
 * Binds a highlighted service card whose root is a CardView holding title, subtitle and
 * description texts, an image and a view-more CustomTextView. Both inflate overloads end in bind,
 * which takes the root itself as the card field and then looks up the five children in order. A
 * missing child stops the lookups and raises an exception naming its id. Otherwise one binding
 * holds all references, so the card and root fields point to the same object.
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
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ItemHighlightedServiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, because the layout root carries this id rather than a child.
   */
  @NonNull
  public final CardView highlightedServiceCardView;

  @NonNull
  public final TextView highlightedServiceDescriptionTextView;

  @NonNull
  public final ImageView highlightedServiceImageView;

  @NonNull
  public final TextView highlightedServiceSubtitleTextView;

  @NonNull
  public final TextView highlightedServiceTitleTextView;

  @NonNull
  public final CustomTextView highlightedServiceViewMoreTextView;

  private ItemHighlightedServiceBinding(@NonNull CardView rootView,
      @NonNull CardView highlightedServiceCardView,
      @NonNull TextView highlightedServiceDescriptionTextView,
      @NonNull ImageView highlightedServiceImageView,
      @NonNull TextView highlightedServiceSubtitleTextView,
      @NonNull TextView highlightedServiceTitleTextView,
      @NonNull CustomTextView highlightedServiceViewMoreTextView) {
    this.rootView = rootView;
    this.highlightedServiceCardView = highlightedServiceCardView;
    this.highlightedServiceDescriptionTextView = highlightedServiceDescriptionTextView;
    this.highlightedServiceImageView = highlightedServiceImageView;
    this.highlightedServiceSubtitleTextView = highlightedServiceSubtitleTextView;
    this.highlightedServiceTitleTextView = highlightedServiceTitleTextView;
    this.highlightedServiceViewMoreTextView = highlightedServiceViewMoreTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightedServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the card itself, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_highlighted_service, parent, false);
    if (attachToParent) {
      // The card is added only on request; with attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightedServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is the card, so no lookup or null check is needed, and the search order begins
      // with the description.
      CardView highlightedServiceCardView = (CardView) rootView;

      id = R.id.highlightedServiceDescriptionTextView;
      // The lookup covers the root's descendants only, which is why the card view comes from
      // rootView directly above.
      TextView highlightedServiceDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (highlightedServiceDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.highlightedServiceImageView;
      ImageView highlightedServiceImageView = ViewBindings.findChildViewById(rootView, id);
      if (highlightedServiceImageView == null) {
        break missingId;
      }

      id = R.id.highlightedServiceSubtitleTextView;
      TextView highlightedServiceSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (highlightedServiceSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.highlightedServiceTitleTextView;
      TextView highlightedServiceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (highlightedServiceTitleTextView == null) {
        break missingId;
      }

      id = R.id.highlightedServiceViewMoreTextView;
      CustomTextView highlightedServiceViewMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (highlightedServiceViewMoreTextView == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as the card field, so both getRoot and
      // highlightedServiceCardView return the same CardView.
      return new ItemHighlightedServiceBinding((CardView) rootView, highlightedServiceCardView,
          highlightedServiceDescriptionTextView, highlightedServiceImageView,
          highlightedServiceSubtitleTextView, highlightedServiceTitleTextView,
          highlightedServiceViewMoreTextView);
    }
    // e.g. with description and image found but no subtitle, id still holds
    // highlightedServiceSubtitleTextView and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
