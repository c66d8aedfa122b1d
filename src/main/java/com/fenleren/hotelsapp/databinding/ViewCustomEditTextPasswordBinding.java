/*
 * Wraps the view_custom_edit_text_password layout: a ConstraintLayout root that holds an eye
 * ImageView and a CustomInputLayout for the password. inflate creates the root detached, adds it
 * to the parent only when asked, and passes it to bind. bind resolves the two children by id in
 * order and throws, naming the first id not found. The container field is not looked up at all; it
 * is the root itself.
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
import com.fenleren.hotelsapp.common.view.components.CustomInputLayout;

public final class ViewCustomEditTextPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout customEditTextContainer;

  @NonNull
  public final ImageView eyeImageView;

  @NonNull
  public final CustomInputLayout passwordEditText;

  /**
   * Private; only bind creates instances, after each child reference has been checked for null.
   */
  private ViewCustomEditTextPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customEditTextContainer, @NonNull ImageView eyeImageView,
      @NonNull CustomInputLayout passwordEditText) {
    this.rootView = rootView;
    this.customEditTextContainer = customEditTextContainer;
    this.eyeImageView = eyeImageView;
    this.passwordEditText = passwordEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomEditTextPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomEditTextPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout root, which bind needs; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.view_custom_edit_text_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomEditTextPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // The container is the root view cast, not a child lookup, so this field and getRoot return
      // the same object. A root that is not a ConstraintLayout throws ClassCastException here,
      // before any child is checked.
      ConstraintLayout customEditTextContainer = (ConstraintLayout) rootView;

      id = R.id.eyeImageView;
      ImageView eyeImageView = ViewBindings.findChildViewById(rootView, id);
      if (eyeImageView == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      CustomInputLayout passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      return new ViewCustomEditTextPasswordBinding((ConstraintLayout) rootView,
          customEditTextContainer, eyeImageView, passwordEditText);
    }
    // If eyeImageView is absent, id still holds R.id.eyeImageView and its resource name goes into
    // the message. passwordEditText is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
