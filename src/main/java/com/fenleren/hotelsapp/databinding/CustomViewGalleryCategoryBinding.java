/*
 * Binds a gallery category section: a RecyclerView and a title TextView found by id, plus the
 * LinearLayout root itself. inflate builds the custom_view_gallery_category tree, optionally adds
 * it to a parent, and passes the new root to bind. bind returns the binding or throws, naming the
 * first missing id.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class CustomViewGalleryCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView galleryCategoryGridLayout;

  @NonNull
  public final TextView galleryCategoryTitleTextView;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout sectionGalleryContent;

  private CustomViewGalleryCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView galleryCategoryGridLayout,
      @NonNull TextView galleryCategoryTitleTextView,
      @NonNull LinearLayout sectionGalleryContent) {
    this.rootView = rootView;
    this.galleryCategoryGridLayout = galleryCategoryGridLayout;
    this.galleryCategoryTitleTextView = galleryCategoryTitleTextView;
    this.sectionGalleryContent = sectionGalleryContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewGalleryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewGalleryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching is done by the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_view_gallery_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewGalleryCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.galleryCategoryGridLayout;
      RecyclerView galleryCategoryGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryCategoryGridLayout == null) {
        break missingId;
      }

      id = R.id.galleryCategoryTitleTextView;
      TextView galleryCategoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (galleryCategoryTitleTextView == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is already in hand; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout sectionGalleryContent = (LinearLayout) rootView;

      return new CustomViewGalleryCategoryBinding((LinearLayout) rootView,
          galleryCategoryGridLayout, galleryCategoryTitleTextView, sectionGalleryContent);
    }
    // Reached only via break, so id names whichever of the grid or title view was checked and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
