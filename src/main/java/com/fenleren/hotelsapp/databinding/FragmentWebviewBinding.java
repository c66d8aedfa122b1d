/*
 * Binds the web view layout, whose LinearLayout root is exposed both through getRoot and as
 * rootServicesDetailLayout. inflate inflates the layout and calls bind. bind casts the root and
 * then looks up the single required web view. It throws a NullPointerException naming that view if
 * it is absent.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.RHGWebView;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootServicesDetailLayout;

  @NonNull
  public final RHGWebView webview;

  /**
   * The first two arguments are the same object when called from bind.
   */
  private FragmentWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootServicesDetailLayout, @NonNull RHGWebView webview) {
    this.rootView = rootView;
    this.rootServicesDetailLayout = rootServicesDetailLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives this layout's root. A true attachToParent with a
    // null parent throws a NullPointerException on addView.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // The root layout itself is exposed as rootServicesDetailLayout.
    LinearLayout rootServicesDetailLayout = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root of another type fails with
    // ClassCastException even if the web view exists.
    int id;
    missingId: {
      id = R.id.webview;
      RHGWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The same reference is passed twice, so getRoot() and rootServicesDetailLayout return one
      // object.
      return new FragmentWebviewBinding(rootServicesDetailLayout, rootServicesDetailLayout,
          webview);
    }
    // Reached only when the web view is missing, so the message always names that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
