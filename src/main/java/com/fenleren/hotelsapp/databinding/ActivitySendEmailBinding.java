/*
 * Binds the send email layout: a divider, a RecyclerView and an included toolbar, under a
 * CoordinatorLayout root that also fills rootLayout. inflate builds the tree and calls bind, which
 * finds each child by id and throws NullPointerException naming the first absent one. Because of
 * that order, sendEmailRecyclerView is only checked once divider has been found.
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

public final class ActivitySendEmailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RecyclerView sendEmailRecyclerView;

  /**
   * A nested binding rather than a view, so the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivitySendEmailBinding(@NonNull CoordinatorLayout rootView, @NonNull View divider,
      @NonNull CoordinatorLayout rootLayout, @NonNull RecyclerView sendEmailRecyclerView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.sendEmailRecyclerView = sendEmailRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_send_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendEmailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Cast from the root instead of searched for, so it needs no null check.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.sendEmailRecyclerView;
      RecyclerView sendEmailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because it is only passed on to ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only after the null check, so it never receives null; anything it throws leaves
      // this bind unchanged.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivitySendEmailBinding((CoordinatorLayout) rootView, divider, rootLayout,
          sendEmailRecyclerView, binding_toolbar);
    }
    // After a break from any of the three checks, id names the lookup that failed, for example
    // R.id.toolbar when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
