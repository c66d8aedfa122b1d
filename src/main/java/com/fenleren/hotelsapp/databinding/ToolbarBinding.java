/*
 * Wraps the toolbar layout, whose root is an AppCompat Toolbar, and exposes six of its child views
 * plus the root as typed fields. inflate creates the tree, and bind collects the children by ID,
 * stopping at the first one not found and throwing with its resource name. The Toolbar appears
 * twice: as the private root behind getRoot() and as the public toolbar field. Both hold the same
 * object.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView arrowBackImageView;

  @NonNull
  public final AppCompatImageView callCenterPhonesButton;

  @NonNull
  public final ImageButton closeImageView;

  @NonNull
  public final AppCompatTextView filterButton;

  @NonNull
  public final AppCompatButton searchToolbarButton;

  /**
   * This is the same object as the private rootView, reachable as a public field as well as
   * through getRoot().
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * bind passes the same reference for rootView and toolbar; the constructor does not check that.
   */
  private ToolbarBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatImageView arrowBackImageView,
      @NonNull AppCompatImageView callCenterPhonesButton, @NonNull ImageButton closeImageView,
      @NonNull AppCompatTextView filterButton, @NonNull AppCompatButton searchToolbarButton,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.arrowBackImageView = arrowBackImageView;
    this.callCenterPhonesButton = callCenterPhonesButton;
    this.closeImageView = closeImageView;
    this.filterButton = filterButton;
    this.searchToolbarButton = searchToolbarButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrowBackImageView;
      AppCompatImageView arrowBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowBackImageView == null) {
        break missingId;
      }

      id = R.id.callCenterPhonesButton;
      AppCompatImageView callCenterPhonesButton = ViewBindings.findChildViewById(rootView, id);
      if (callCenterPhonesButton == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageButton closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.filterButton;
      AppCompatTextView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.searchToolbarButton;
      AppCompatButton searchToolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbarButton == null) {
        break missingId;
      }

      // The toolbar is the root itself, so it is taken by cast instead of looked up, since
      // findChildViewById only searches descendants. No null check is needed because rootView is
      // non-null. This cast runs before the title lookup, so a non-Toolbar root throws
      // ClassCastException before toolbarTitle is checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        // Example: if only toolbarTitle is absent, the five earlier lookups succeed, the root cast
        // runs, and the exception then names toolbarTitle.
        break missingId;
      }

      return new ToolbarBinding((Toolbar) rootView, arrowBackImageView, callCenterPhonesButton,
          closeImageView, filterButton, searchToolbarButton, toolbar, toolbarTitle);
    }
    // id holds the last lookup attempted; the root cast in between does not change it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
