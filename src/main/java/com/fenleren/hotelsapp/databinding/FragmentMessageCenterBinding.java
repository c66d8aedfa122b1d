/*
 * Binds the message-center layout, a ConstraintLayout root whose single required child is a
 * ComposeView, the host view for Jetpack Compose content. Both inflate overloads end in bind,
 * which throws if that child is missing, so a returned binding always holds it.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class FragmentMessageCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView messageCenterContainer;

  private FragmentMessageCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView messageCenterContainer) {
    this.rootView = rootView;
    this.messageCenterContainer = messageCenterContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, the root is added to parent below,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageCenterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break straight to the error path, where id names the
    // missing container.
    missingId: {
      id = R.id.messageCenterContainer;
      ComposeView messageCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageCenterContainer == null) {
        break missingId;
      }

      return new FragmentMessageCenterBinding((ConstraintLayout) rootView, messageCenterContainer);
    }
    // The numeric ID becomes its resource name for the message, so it reads "Missing required view
    // with ID: " followed by the container's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
