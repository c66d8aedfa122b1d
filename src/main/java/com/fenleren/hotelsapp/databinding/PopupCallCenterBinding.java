/*
 * Gives callers typed references to the call-center popup: a LinearLayout root holding a phone
 * list RecyclerView and a pointer view. inflate builds the tree from R.layout.popup_call_center
 * and passes its root to bind. bind looks up both children by id, throws with the resource name of
 * the first absent one, and then casts the root to LinearLayout.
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

public final class PopupCallCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView phonesRecyclerView;

  /**
   * This is typed as a plain View, so any view class carrying the pointer id in the layout
   * satisfies the lookup.
   */
  @NonNull
  public final View pointerCallCenter;

  private PopupCallCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView phonesRecyclerView, @NonNull View pointerCallCenter) {
    this.rootView = rootView;
    this.phonesRecyclerView = phonesRecyclerView;
    this.pointerCallCenter = pointerCallCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCallCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCallCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params matching parent;
    // attaching below, not here, means bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.popup_call_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCallCenterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.phonesRecyclerView;
      RecyclerView phonesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (phonesRecyclerView == null) {
        break missingId;
      }

      // The lookup uses the underscored resource id, so renaming the camel-case field does not
      // change which view is bound.
      id = R.id.pointer_call_center;
      View pointerCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (pointerCallCenter == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new PopupCallCenterBinding((LinearLayout) rootView, phonesRecyclerView,
          pointerCallCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
