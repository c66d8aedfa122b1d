/*
 * Holds a RelativeLayout benefits item with a button-like CustomTextView, an image, a subtitle and
 * a wrapping LinearLayout. inflate builds the view tree from the layout and hands it to bind,
 * which checks the four children in declaration order. The binding is created only when every
 * child is present. Callers then read the public fields and attach getRoot where the item belongs.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ItemHighlightedBenefitsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView highlightedBenefitsButton;

  @NonNull
  public final ImageView highlightedBenefitsImage;

  @NonNull
  public final TextView highlightedBenefitsSubtitle;

  @NonNull
  public final LinearLayout highlightedWrapperButton;

  private ItemHighlightedBenefitsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView highlightedBenefitsButton,
      @NonNull ImageView highlightedBenefitsImage,
      @NonNull TextView highlightedBenefitsSubtitle,
      @NonNull LinearLayout highlightedWrapperButton) {
    this.rootView = rootView;
    this.highlightedBenefitsButton = highlightedBenefitsButton;
    this.highlightedBenefitsImage = highlightedBenefitsImage;
    this.highlightedBenefitsSubtitle = highlightedBenefitsSubtitle;
    this.highlightedWrapperButton = highlightedWrapperButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightedBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightedBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false gives layout params from parent but still returns
    // the item's own root, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.item_highlighted_benefits, parent, false);
    if (attachToParent) {
      // Attaching is done by hand so the returned view stays the item root; a null parent with
      // attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightedBenefitsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.highlightedBenefitsButton;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a child with this id but another class throws ClassCastException instead of being reported
      // as missing.
      CustomTextView highlightedBenefitsButton = ViewBindings.findChildViewById(rootView, id);
      if (highlightedBenefitsButton == null) {
        break missingId;
      }

      id = R.id.highlightedBenefitsImage;
      ImageView highlightedBenefitsImage = ViewBindings.findChildViewById(rootView, id);
      if (highlightedBenefitsImage == null) {
        break missingId;
      }

      id = R.id.highlightedBenefitsSubtitle;
      TextView highlightedBenefitsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (highlightedBenefitsSubtitle == null) {
        break missingId;
      }

      id = R.id.highlightedWrapperButton;
      LinearLayout highlightedWrapperButton = ViewBindings.findChildViewById(rootView, id);
      if (highlightedWrapperButton == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; the root cast fails unless the layout
      // root is a RelativeLayout.
      return new ItemHighlightedBenefitsBinding((RelativeLayout) rootView,
          highlightedBenefitsButton, highlightedBenefitsImage, highlightedBenefitsSubtitle,
          highlightedWrapperButton);
    }
    // If the subtitle is absent, id still holds highlightedBenefitsSubtitle, so that name appears
    // in the message and the wrapper is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
