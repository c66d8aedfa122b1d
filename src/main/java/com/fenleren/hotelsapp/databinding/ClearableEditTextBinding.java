/*
 * Binds the clearable_edit_text layout, a ConstraintLayout holding an ImageView and a Material
 * TextInputEditText, and exposes both as final fields. The inflate overloads build the tree and
 * pass the root to bind. bind looks up both children and, if either is absent, fails with that
 * id's resource name.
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

import com.google.android.material.textfield.TextInputEditText;
import com.fenleren.hotelsapp.R;

public final class ClearableEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearTextIv;

  @NonNull
  public final TextInputEditText inputText;

  private ClearableEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearTextIv, @NonNull TextInputEditText inputText) {
    this.rootView = rootView;
    this.clearTextIv = clearTextIv;
    this.inputText = inputText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearableEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearableEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so a given parent only supplies layout params; addView
    // below attaches the root only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.clearable_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearableEditTextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // clearTextIv is checked first, so if both ids are absent the error names clearTextIv.
      id = R.id.clearTextIv;
      ImageView clearTextIv = ViewBindings.findChildViewById(rootView, id);
      if (clearTextIv == null) {
        break missingId;
      }

      id = R.id.inputText;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type.
      return new ClearableEditTextBinding((ConstraintLayout) rootView, clearTextIv, inputText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
