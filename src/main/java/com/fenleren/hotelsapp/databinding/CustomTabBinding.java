/*
 * Binds a tab layout rooted at a LinearLayoutCompat with two text views, a category and a category
 * amount. inflate builds R.layout.custom_tab, and bind looks up the two text views by id, while
 * the container field is simply the root itself.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class CustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView categoryAmountFromTextView;

  @NonNull
  public final TextView categoryTextView;

  /**
   * Same object as getRoot(); it is never looked up, so it cannot be the cause of a missing-view
   * error.
   */
  @NonNull
  public final LinearLayoutCompat containerItemTab;

  private CustomTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView categoryAmountFromTextView, @NonNull TextView categoryTextView,
      @NonNull LinearLayoutCompat containerItemTab) {
    this.rootView = rootView;
    this.categoryAmountFromTextView = categoryAmountFromTextView;
    this.categoryTextView = categoryTextView;
    this.containerItemTab = containerItemTab;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; the tab is attached by hand when attachToParent is true,
    // and parent must then not be null.
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.categoryAmountFromTextView;
      TextView categoryAmountFromTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryAmountFromTextView == null) {
        break missingId;
      }

      id = R.id.categoryTextView;
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of another class throws
      // ClassCastException here, after both text views were already found.
      LinearLayoutCompat containerItemTab = (LinearLayoutCompat) rootView;

      return new CustomTabBinding((LinearLayoutCompat) rootView, categoryAmountFromTextView,
          categoryTextView, containerItemTab);
    }
    // Only the two text view ids can be reported here, since the container comes from the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
