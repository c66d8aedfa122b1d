/*
 * Binds the activity_call_us layout, whose CoordinatorLayout root holds a ComposeView for Jetpack
 * Compose content. inflate creates the tree and adds it to a parent only on request; bind checks
 * that the ComposeView exists and reuses the root as rootLayout.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class ActivityCallUsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The Compose host view; nothing here sets its content, so the code that uses the binding must
   * do it.
   */
  @NonNull
  public final ComposeView contactUsContainer;

  @NonNull
  public final CoordinatorLayout rootLayout;

  private ActivityCallUsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView contactUsContainer, @NonNull CoordinatorLayout rootLayout) {
    this.rootView = rootView;
    this.contactUsContainer = contactUsContainer;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params only; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_call_us, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallUsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.contactUsContainer;
      ComposeView contactUsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactUsContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so rootView and rootLayout are one object; a root
      // of another type throws ClassCastException.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      return new ActivityCallUsBinding((CoordinatorLayout) rootView, contactUsContainer, rootLayout);
    }
    // Only the ComposeView is checked, so a failure here always names contactUsContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
