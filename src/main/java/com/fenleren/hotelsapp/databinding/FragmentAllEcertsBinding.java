/*
 * Wraps the fragment_all_ecerts layout, a LinearLayout root holding one RecyclerView, so a
 * fragment reaches the list through a field instead of doing its own lookups. Both inflate
 * overloads end in bind, which either returns a binding with every field set or throws an
 * exception naming the missing view.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class FragmentAllEcertsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ecertsRecyclerView;

  private FragmentAllEcertsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ecertsRecyclerView) {
    this.rootView = rootView;
    this.ecertsRecyclerView = ecertsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllEcertsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a container's layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllEcertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view; parent only supplies layout params. The view is
    // added by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_ecerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllEcertsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ecertsRecyclerView;
      RecyclerView ecertsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ecertsRecyclerView == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new FragmentAllEcertsBinding((LinearLayout) rootView, ecertsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
