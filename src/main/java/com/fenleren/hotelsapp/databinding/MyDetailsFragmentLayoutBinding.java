/*
 * Wraps the my_details_fragment_layout tree, whose FrameLayout root holds a single required
 * MyDetailsCustomView. The inflate overloads produce the root and call bind. bind finds that one
 * child by ID and returns a binding holding both views, or throws a NullPointerException naming
 * the ID if the child is absent.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.checkout.my_details.presentation.custom.MyDetailsCustomView;

public final class MyDetailsFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyDetailsCustomView myDetailsView;

  private MyDetailsFragmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MyDetailsCustomView myDetailsView) {
    this.rootView = rootView;
    this.myDetailsView = myDetailsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDetailsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDetailsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is done by hand so bind
    // receives the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.my_details_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDetailsFragmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.myDetailsView;
      // The search covers the root's children and their descendants, not the root itself.
      MyDetailsCustomView myDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a FrameLayout.
      return new MyDetailsFragmentLayoutBinding((FrameLayout) rootView, myDetailsView);
    }
    // Reached only when the lookup above breaks out of the block; id still holds
    // R.id.myDetailsView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
