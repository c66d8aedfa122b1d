/*
 * Binds the menu-list layout, whose root is a NestedScrollView, to its RecyclerView and its footer
 * text view. Both inflate overloads end in bind, which finds the two children in order and throws
 * naming the first one absent, so a returned binding has no null fields.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class FragmentMenuListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final CustomTextView moreMenuFooter;

  private FragmentMenuListBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView menuRecyclerView, @NonNull CustomTextView moreMenuFooter) {
    this.rootView = rootView;
    this.menuRecyclerView = menuRecyclerView;
    this.moreMenuFooter = moreMenuFooter;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the explicit addView below is the only place the root can be
    // attached.
    View root = inflater.inflate(R.layout.fragment_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If menuRecyclerView is missing, id still holds its ID when the break leaves this block, so
    // the message names it rather than moreMenuFooter.
    missingId: {
      id = R.id.menuRecyclerView;
      RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.moreMenuFooter;
      CustomTextView moreMenuFooter = ViewBindings.findChildViewById(rootView, id);
      if (moreMenuFooter == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type fails with ClassCastException.
      return new FragmentMenuListBinding((NestedScrollView) rootView, menuRecyclerView,
          moreMenuFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
