/*
 * Binds the activity_webview_webextras layout: a CoordinatorLayout root holding a ConstraintLayout
 * section, an included toolbar and an RHGWebView. inflate builds the tree and delegates to bind,
 * which locates each required child in sequence. It wraps the toolbar view in its own
 * ToolbarBinding and only then constructs this object. If any child is missing, bind throws an
 * exception naming the first ID that failed.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.RHGWebView;

public final class ActivityWebviewWebextrasBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ConstraintLayout rootServicesDetailLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RHGWebView webviewWebExtras;

  private ActivityWebviewWebextrasBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout rootLayout,
      @NonNull ConstraintLayout rootServicesDetailLayout, @NonNull ToolbarBinding toolbar,
      @NonNull RHGWebView webviewWebExtras) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rootServicesDetailLayout = rootServicesDetailLayout;
    this.toolbar = toolbar;
    this.webviewWebExtras = webviewWebExtras;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewWebextrasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewWebextrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; attaching to parent, which must
    // then be non-null, happens as a separate step.
    View root = inflater.inflate(R.layout.activity_webview_webextras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewWebextrasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rootLayout is the root itself, obtained by cast because the child search skips the view it
      // starts from.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.root_services_detail_layout;
      ConstraintLayout rootServicesDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootServicesDetailLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because the toolbar comes from an included layout;
      // ToolbarBinding.bind turns it into the nested binding stored in the toolbar field.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only after the toolbar has been bound, so the toolbar's nested bind has already
      // run even when this later lookup ends in the exception.
      id = R.id.webviewWebExtras;
      RHGWebView webviewWebExtras = ViewBindings.findChildViewById(rootView, id);
      if (webviewWebExtras == null) {
        break missingId;
      }

      return new ActivityWebviewWebextrasBinding((CoordinatorLayout) rootView, rootLayout,
          rootServicesDetailLayout, binding_toolbar, webviewWebExtras);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
