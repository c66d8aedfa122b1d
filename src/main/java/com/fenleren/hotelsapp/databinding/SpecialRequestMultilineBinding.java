/*
 * Binds the special_request_multiline layout: a label, a text input layout and an edit text under
 * a ConstraintLayout root. inflate produces the root and passes it to bind. bind looks up all
 * three by ID in order and builds the binding only if each is found. Each search starts at the
 * root, so commentEditText only needs to exist somewhere below the root, not directly under
 * commentTextInput.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextInputLayout;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class SpecialRequestMultilineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText commentEditText;

  @NonNull
  public final CustomTextView commentLabel;

  @NonNull
  public final CustomTextInputLayout commentTextInput;

  private SpecialRequestMultilineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText commentEditText, @NonNull CustomTextView commentLabel,
      @NonNull CustomTextInputLayout commentTextInput) {
    this.rootView = rootView;
    this.commentEditText = commentEditText;
    this.commentLabel = commentLabel;
    this.commentTextInput = commentTextInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialRequestMultilineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialRequestMultilineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off so that the inflater returns this layout's root for bind.
    View root = inflater.inflate(R.layout.special_request_multiline, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialRequestMultilineBinding bind(@NonNull View rootView) {
    // Set before each search so that, after a break, it names the missing view.
    int id;
    missingId: {
      id = R.id.commentEditText;
      TextInputEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.commentLabel;
      CustomTextView commentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentLabel == null) {
        break missingId;
      }

      id = R.id.commentTextInput;
      // Last lookup; with both commentLabel and this view missing, the message names commentLabel.
      CustomTextInputLayout commentTextInput = ViewBindings.findChildViewById(rootView, id);
      if (commentTextInput == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all lookups and throws ClassCastException for another
      // root type.
      return new SpecialRequestMultilineBinding((ConstraintLayout) rootView, commentEditText,
          commentLabel, commentTextInput);
    }
    // The full package:id/entry name of the saved ID goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
