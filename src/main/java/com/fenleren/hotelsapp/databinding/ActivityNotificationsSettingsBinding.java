/*
 * Binds the notification settings layout, a LinearLayout root holding four CustomToggleWithTitle
 * views, to typed fields. Both inflate overloads end in bind, which resolves each toggle by its
 * R.id constant and either builds the object or throws a NullPointerException naming the first
 * toggle it cannot find.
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
import com.fenleren.hotelsapp.common.view.components.CustomToggleWithTitle;

public final class ActivityNotificationsSettingsBinding implements ViewBinding {
  /**
   * The root given to bind; this layout has no separate field aliasing it, so getRoot() is the
   * only way back to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The toggles are looked up in the order they are declared, each under the ID of the same name,
   * and none can be null once bind returns.
   */
  @NonNull
  public final CustomToggleWithTitle notificationSettingGlobalPush;

  @NonNull
  public final CustomToggleWithTitle notificationSettingHomePoints;

  @NonNull
  public final CustomToggleWithTitle notificationSettingOffersAbandonment;

  @NonNull
  public final CustomToggleWithTitle notificationSettingSearchAbandonment;

  private ActivityNotificationsSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToggleWithTitle notificationSettingGlobalPush,
      @NonNull CustomToggleWithTitle notificationSettingHomePoints,
      @NonNull CustomToggleWithTitle notificationSettingOffersAbandonment,
      @NonNull CustomToggleWithTitle notificationSettingSearchAbandonment) {
    this.rootView = rootView;
    this.notificationSettingGlobalPush = notificationSettingGlobalPush;
    this.notificationSettingHomePoints = notificationSettingHomePoints;
    this.notificationSettingOffersAbandonment = notificationSettingOffersAbandonment;
    this.notificationSettingSearchAbandonment = notificationSettingSearchAbandonment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams here; attaching happens in the
    // next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notifications_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    // With a root that is not a ViewGroup, every lookup finds nothing, so this first check fails
    // and the message names notificationSettingGlobalPush.
    missingId: {
      id = R.id.notificationSettingGlobalPush;
      CustomToggleWithTitle notificationSettingGlobalPush = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingGlobalPush == null) {
        break missingId;
      }

      id = R.id.notificationSettingHomePoints;
      CustomToggleWithTitle notificationSettingHomePoints = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingHomePoints == null) {
        break missingId;
      }

      id = R.id.notificationSettingOffersAbandonment;
      CustomToggleWithTitle notificationSettingOffersAbandonment = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingOffersAbandonment == null) {
        break missingId;
      }

      id = R.id.notificationSettingSearchAbandonment;
      CustomToggleWithTitle notificationSettingSearchAbandonment = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingSearchAbandonment == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four toggles are found, so a root of another
      // type gives ClassCastException here rather than the missing-view error.
      return new ActivityNotificationsSettingsBinding((LinearLayout) rootView,
          notificationSettingGlobalPush, notificationSettingHomePoints,
          notificationSettingOffersAbandonment, notificationSettingSearchAbandonment);
    }
    // id still holds the ID of the toggle that failed, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
