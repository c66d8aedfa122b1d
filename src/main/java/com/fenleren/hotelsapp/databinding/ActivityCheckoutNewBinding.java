/*
 * Binds the activity_checkout_new layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up the toolbar and its title text by id
 * and stores them with the root. Callers use getRoot as the content view and reach the two child
 * views through the public fields. bind throws as soon as either view is missing, so no
 * half-filled instance is ever returned.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class ActivityCheckoutNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Toolbar checkoutToolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityCheckoutNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Toolbar checkoutToolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.checkoutToolbar = checkoutToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params for the root, and
    // the root is added to it by hand below. With attachToParent true and a null parent, the
    // addView call throws.
    View root = inflater.inflate(R.layout.activity_checkout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkoutToolbar;
      Toolbar checkoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (checkoutToolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat. Any other root type fails here
      // with a ClassCastException rather than through the missing-id path.
      return new ActivityCheckoutNewBinding((LinearLayoutCompat) rootView, checkoutToolbar,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
