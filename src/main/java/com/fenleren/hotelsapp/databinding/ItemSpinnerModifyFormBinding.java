/*
 * Binds a layout whose root is a single TextView, with no child views to look up; the root itself
 * is the only view exposed.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleren.hotelsapp.R;

public final class ItemSpinnerModifyFormBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSpinnerModifyFormBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerModifyFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerModifyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the TextView itself; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_spinner_modify_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerModifyFormBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds and would otherwise yield a binding with a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    return new ItemSpinnerModifyFormBinding((TextView) rootView);
  }
}
