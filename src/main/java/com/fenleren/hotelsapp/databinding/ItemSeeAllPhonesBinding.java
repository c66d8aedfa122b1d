/*
 * Binds item_see_all_phones, a layout that is a single CustomTextView with no named children, so
 * the root and the seeAllPhonesLayout field are the same view. bind does no id lookups and fails
 * only on a null root or a root of another type.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ItemSeeAllPhonesBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  @NonNull
  public final CustomTextView seeAllPhonesLayout;

  private ItemSeeAllPhonesBinding(@NonNull CustomTextView rootView,
      @NonNull CustomTextView seeAllPhonesLayout) {
    this.rootView = rootView;
    this.seeAllPhonesLayout = seeAllPhonesLayout;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeeAllPhonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeAllPhonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; the addView below attaches
    // only when requested.
    View root = inflater.inflate(R.layout.item_see_all_phones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeAllPhonesBinding bind(@NonNull View rootView) {
    // No id lookup happens, so there is no resource name to report; a null root is rejected with
    // the parameter name as the message instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root doubles as the only named view; a root of another type throws ClassCastException
    // here.
    CustomTextView seeAllPhonesLayout = (CustomTextView) rootView;

    return new ItemSeeAllPhonesBinding((CustomTextView) rootView, seeAllPhonesLayout);
  }
}
