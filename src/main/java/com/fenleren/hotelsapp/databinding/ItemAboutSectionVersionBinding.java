/*
 * Binds the version item layout, a ConstraintLayout root that contains a CustomTextView and a
 * TextView. bind searches for the two children and reuses the root as the versionOptionContainer
 * field. It stops with a NullPointerException naming the first child it cannot find. Both inflate
 * overloads inflate the layout and then defer to bind.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

/**
 * The only project-specific view type among the fields is nameTextView, a CustomTextView; the
 * other fields use framework classes.
 */
public final class ItemAboutSectionVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView nameTextView;

  @NonNull
  public final ConstraintLayout versionOptionContainer;

  @NonNull
  public final TextView versionTextView;

  private ItemAboutSectionVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView nameTextView, @NonNull ConstraintLayout versionOptionContainer,
      @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.versionOptionContainer = versionOptionContainer;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutSectionVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutSectionVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here; whether the row is added depends on
    // attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_about_section_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutSectionVersionBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // If the view under this id is not a CustomTextView, the assignment fails with
      // ClassCastException instead of reaching the null check.
      id = R.id.nameTextView;
      CustomTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The container is the root itself, so it is never looked up and never reported missing; it
      // is the same object as rootView.
      ConstraintLayout versionOptionContainer = (ConstraintLayout) rootView;

      id = R.id.versionTextView;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // Reached only when both children were found; the root cast must succeed, as it already did
      // above.
      return new ItemAboutSectionVersionBinding((ConstraintLayout) rootView, nameTextView,
          versionOptionContainer, versionTextView);
    }
    // id holds nameTextView's or versionTextView's id, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
