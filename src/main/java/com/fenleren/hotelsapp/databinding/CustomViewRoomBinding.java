/*
 * Binds the custom_view_room layout to its LinearLayout root and three required children: a
 * CustomTextView and two TextViews. inflate builds the tree and passes its root to bind, which
 * resolves the children by id. bind returns the holder, or throws a NullPointerException naming
 * the first id not found. wrapperRateConstrainLayout is the root itself, typed LinearLayout.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class CustomViewRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView breafastIncludedTextView;

  @NonNull
  public final TextView roomBodyTextView;

  @NonNull
  public final TextView roomTitleTextView;

  /**
   * Holds the same object as rootView, because bind passes the one cast root for both parameters.
   */
  @NonNull
  public final LinearLayout wrapperRateConstrainLayout;

  private CustomViewRoomBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView breafastIncludedTextView, @NonNull TextView roomBodyTextView,
      @NonNull TextView roomTitleTextView, @NonNull LinearLayout wrapperRateConstrainLayout) {
    this.rootView = rootView;
    this.breafastIncludedTextView = breafastIncludedTextView;
    this.roomBodyTextView = roomBodyTextView;
    this.roomTitleTextView = roomTitleTextView;
    this.wrapperRateConstrainLayout = wrapperRateConstrainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater size the root against the parent without attaching it,
    // because attachment happens by hand below. With attachToParent true, the parent must
    // therefore be non-null.
    View root = inflater.inflate(R.layout.custom_view_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewRoomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.breafastIncludedTextView;
      CustomTextView breafastIncludedTextView = ViewBindings.findChildViewById(rootView, id);
      if (breafastIncludedTextView == null) {
        break missingId;
      }

      id = R.id.roomBodyTextView;
      TextView roomBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomBodyTextView == null) {
        break missingId;
      }

      id = R.id.roomTitleTextView;
      TextView roomTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomTitleTextView == null) {
        break missingId;
      }

      // Cast after the lookups, so a missing child is reported before a root of the wrong type
      // raises a ClassCastException.
      LinearLayout wrapperRateConstrainLayout = (LinearLayout) rootView;

      return new CustomViewRoomBinding((LinearLayout) rootView, breafastIncludedTextView,
          roomBodyTextView, roomTitleTextView, wrapperRateConstrainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If roomBodyTextView is absent, id was set to R.id.roomBodyTextView just before the break, so
    // the message names it and roomTitleTextView is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
