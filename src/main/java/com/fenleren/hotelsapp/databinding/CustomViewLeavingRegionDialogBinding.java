/*
 * Gives typed access to the seven child views of the custom_view_leaving_region_dialog layout: two
 * CustomButtons, four CustomTextViews and an ImageView. inflate builds the tree and hands its root
 * to bind, and bind can also wrap a tree inflated elsewhere. bind checks the IDs one by one and
 * stops at the first missing one, so a returned binding never has a null field. The root has no
 * field of its own and is reachable only through getRoot.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class CustomViewLeavingRegionDialogBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; the cast to ConstraintLayout happens only when the
   * binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton leavingRegionDialogCancelButton;

  @NonNull
  public final CustomTextView leavingRegionDialogCancelLabel;

  @NonNull
  public final CustomButton leavingRegionDialogContinueButton;

  @NonNull
  public final CustomTextView leavingRegionDialogContinueLabel;

  @NonNull
  public final ImageView leavingRegionDialogIcon;

  @NonNull
  public final CustomTextView leavingRegionDialogMessage;

  @NonNull
  public final CustomTextView leavingRegionDialogTitle;

  /**
   * Reached only from bind, after all seven lookups have returned non-null views.
   */
  private CustomViewLeavingRegionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton leavingRegionDialogCancelButton,
      @NonNull CustomTextView leavingRegionDialogCancelLabel,
      @NonNull CustomButton leavingRegionDialogContinueButton,
      @NonNull CustomTextView leavingRegionDialogContinueLabel,
      @NonNull ImageView leavingRegionDialogIcon, @NonNull CustomTextView leavingRegionDialogMessage,
      @NonNull CustomTextView leavingRegionDialogTitle) {
    this.rootView = rootView;
    this.leavingRegionDialogCancelButton = leavingRegionDialogCancelButton;
    this.leavingRegionDialogCancelLabel = leavingRegionDialogCancelLabel;
    this.leavingRegionDialogContinueButton = leavingRegionDialogContinueButton;
    this.leavingRegionDialogContinueLabel = leavingRegionDialogContinueLabel;
    this.leavingRegionDialogIcon = leavingRegionDialogIcon;
    this.leavingRegionDialogMessage = leavingRegionDialogMessage;
    this.leavingRegionDialogTitle = leavingRegionDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewLeavingRegionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is unattached and has no parent-derived layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewLeavingRegionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the dialog layout's root instead of parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.custom_view_leaving_region_dialog, parent, false);
    if (attachToParent) {
      // Attaching happens only on request, and before bind, so a bind failure leaves the view
      // already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewLeavingRegionDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the check in progress; a break leaves it pointing at the view that
    // was not found.
    missingId: {
      id = R.id.leavingRegionDialogCancelButton;
      // The found view is cast to the variable's type here, so a view of another class under this
      // ID throws ClassCastException rather than the missing-view error.
      CustomButton leavingRegionDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (leavingRegionDialogCancelButton == null) {
        break missingId;
      }

      id = R.id.leavingRegionDialogCancelLabel;
      CustomTextView leavingRegionDialogCancelLabel = ViewBindings.findChildViewById(rootView, id);
      if (leavingRegionDialogCancelLabel == null) {
        break missingId;
      }

      id = R.id.leavingRegionDialogContinueButton;
      CustomButton leavingRegionDialogContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (leavingRegionDialogContinueButton == null) {
        break missingId;
      }

      id = R.id.leavingRegionDialogContinueLabel;
      CustomTextView leavingRegionDialogContinueLabel = ViewBindings.findChildViewById(rootView, id);
      if (leavingRegionDialogContinueLabel == null) {
        break missingId;
      }

      id = R.id.leavingRegionDialogIcon;
      ImageView leavingRegionDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (leavingRegionDialogIcon == null) {
        break missingId;
      }

      id = R.id.leavingRegionDialogMessage;
      CustomTextView leavingRegionDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (leavingRegionDialogMessage == null) {
        break missingId;
      }

      id = R.id.leavingRegionDialogTitle;
      CustomTextView leavingRegionDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (leavingRegionDialogTitle == null) {
        break missingId;
      }

      // The root cast comes only after all seven lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException even when every child exists.
      return new CustomViewLeavingRegionDialogBinding((ConstraintLayout) rootView,
          leavingRegionDialogCancelButton, leavingRegionDialogCancelLabel,
          leavingRegionDialogContinueButton, leavingRegionDialogContinueLabel,
          leavingRegionDialogIcon, leavingRegionDialogMessage, leavingRegionDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the message names the resource in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
