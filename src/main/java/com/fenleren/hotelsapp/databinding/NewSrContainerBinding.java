/*
 * Holds typed references to the new_sr_container layout, which has a ConstraintLayout root, a
 * SwipeableViewPager and two nested sections. Each nested section is wrapped in its own binding.
 * The inflate overloads produce the root and call bind. bind looks up the children in a fixed
 * order, binds the two nested sections, and reuses the root as rootLayout. The first missing ID
 * makes bind throw a NullPointerException naming it.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.SwipeableViewPager;

public final class NewSrContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the child under R.id.floatingContainer, created by passing that view to
   * SearchResultFloatingButtonBinding.bind.
   */
  @NonNull
  public final SearchResultFloatingButtonBinding floatingContainer;

  /**
   * Same object as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwipeableViewPager srPager;

  /**
   * Built from the child under R.id.toolbar by ToolbarBinding.bind, which searches inside that
   * child.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private NewSrContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchResultFloatingButtonBinding floatingContainer,
      @NonNull ConstraintLayout rootLayout, @NonNull SwipeableViewPager srPager,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.floatingContainer = floatingContainer;
    this.rootLayout = rootLayout;
    this.srPager = srPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSrContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSrContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root, not the parent; the parent is used only
    // for layout params, and a true attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.new_sr_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSrContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.floatingContainer;
      View floatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatingContainer == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before later lookups; a later
      // missing ID still makes this method throw.
      SearchResultFloatingButtonBinding binding_floatingContainer = SearchResultFloatingButtonBinding.bind(floatingContainer);

      // findChildViewById never returns the root itself, so the root is cast; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.srPager;
      SwipeableViewPager srPager = ViewBindings.findChildViewById(rootView, id);
      if (srPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any lookup failure inside ToolbarBinding.bind surfaces from that call, not from the label
      // below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new NewSrContainerBinding((ConstraintLayout) rootView, binding_floatingContainer,
          rootLayout, srPager, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
