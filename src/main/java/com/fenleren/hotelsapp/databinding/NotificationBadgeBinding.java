/*
 * Binds the notification_badge layout into a caller-supplied parent. Unlike the others here, its
 * only inflate overload always attaches the layout to the given parent, and it then binds the
 * parent itself as the root. bind needs a TextView with ID notifications_badge somewhere below the
 * root and throws a NullPointerException naming that ID if none is found.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class NotificationBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView notificationsBadge;

  private NotificationBadgeBinding(@NonNull View rootView, @NonNull TextView notificationsBadge) {
    this.rootView = rootView;
    this.notificationsBadge = notificationsBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, so a null parent fails with the message "parent" instead of failing later
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, the inflater attaches the layout's views to parent.
    inflater.inflate(R.layout.notification_badge, parent);
    // The parent is bound because the layout's views now live inside it; getRoot will therefore
    // return the parent.
    return bind(parent);
  }

  @NonNull
  public static NotificationBadgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.notifications_badge;
      // The lookup searches the root's children, so the badge must sit below the root, not be the
      // root.
      TextView notificationsBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationsBadge == null) {
        break missingId;
      }

      return new NotificationBadgeBinding(rootView, notificationsBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
