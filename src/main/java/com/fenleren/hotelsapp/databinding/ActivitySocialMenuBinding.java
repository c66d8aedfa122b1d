/*
 * Binds R.layout.activity_social_menu. inflate produces the tree, bind checks that a RecyclerView
 * and a toolbar view exist under the root, and the private constructor stores them. The root
 * CoordinatorLayout is held twice, as rootView for getRoot and as rootLayout. The toolbar is
 * exposed as a ToolbarBinding built from the found view rather than as a raw View. A missing id
 * makes bind throw a NullPointerException that names it.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class ActivitySocialMenuBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RecyclerView socialMenuRecyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivitySocialMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout rootLayout, @NonNull RecyclerView socialMenuRecyclerView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.socialMenuRecyclerView = socialMenuRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_social_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup and without setting id, so a root of another class throws
      // ClassCastException at once. No break can occur before id is first assigned.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.socialMenuRecyclerView;
      RecyclerView socialMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (socialMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is handed to ToolbarBinding.bind below rather than
      // stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If ToolbarBinding.bind throws, the exception comes from that call, and this method's own
      // missing-view message is not produced.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivitySocialMenuBinding((CoordinatorLayout) rootView, rootLayout,
          socialMenuRecyclerView, binding_toolbar);
    }
    // After a break, id holds either R.id.socialMenuRecyclerView or R.id.toolbar, whichever lookup
    // failed first, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
