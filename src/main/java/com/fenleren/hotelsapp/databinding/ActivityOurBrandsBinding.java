/*
 * Gives typed, non-null access to the views of the activity_our_brands layout, including a nested
 * toolbar binding. The inflate overloads inflate the layout unattached and pass its root to bind.
 * bind finds each child by id and builds the toolbar binding from the included view. At the first
 * missing id it throws with that id's resource name instead of returning a binding.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class ActivityOurBrandsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView brandsRecyclerView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView radissonBrandImageView;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * This is a nested binding built from the included toolbar view, not a view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The constructor is private so instances come only from bind, after every view has been found.
   */
  private ActivityOurBrandsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView brandsRecyclerView, @NonNull TextView descriptionTextView,
      @NonNull NestedScrollView nestedScrollView, @NonNull ImageView radissonBrandImageView,
      @NonNull CoordinatorLayout rootLayout, @NonNull TextView titleTextView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.brandsRecyclerView = brandsRecyclerView;
    this.descriptionTextView = descriptionTextView;
    this.nestedScrollView = nestedScrollView;
    this.radissonBrandImageView = radissonBrandImageView;
    this.rootLayout = rootLayout;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOurBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOurBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so root stays the layout's own root. addView attaches it only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_our_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOurBrandsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. If
    // descriptionTextView is absent, for example, the message names descriptionTextView and later
    // views are not searched.
    missingId: {
      id = R.id.brandsRecyclerView;
      RecyclerView brandsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (brandsRecyclerView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.radissonBrandImageView;
      ImageView radissonBrandImageView = ViewBindings.findChildViewById(rootView, id);
      if (radissonBrandImageView == null) {
        break missingId;
      }

      // The root is cast rather than looked up. It throws ClassCastException if the layout's root
      // is not a CoordinatorLayout, but only after the first four lookups succeed.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View and wrapped by ToolbarBinding.bind only once it is
      // known to be present.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityOurBrandsBinding((CoordinatorLayout) rootView, brandsRecyclerView,
          descriptionTextView, nestedScrollView, radissonBrandImageView, rootLayout, titleTextView,
          binding_toolbar);
    }
    // Reached only after a break: the id left set by the failed lookup is turned into its name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
