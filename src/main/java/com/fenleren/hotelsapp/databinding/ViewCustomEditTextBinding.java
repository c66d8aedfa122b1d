/*
 * Wraps the view_custom_edit_text layout, whose root is a RelativeLayout, and keeps direct
 * references to seven of its child views. Both inflate overloads create the root detached,
 * optionally add it to a parent, then hand it to bind. bind looks up each child by id in a fixed
 * order and builds the holder only when every lookup finds a view; otherwise it throws an
 * exception naming the first id it could not find. Callers then read the public final fields
 * instead of searching by id each time, and use getRoot to place the whole view in a hierarchy.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class ViewCustomEditTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearTextIv;

  @NonNull
  public final EditText customEditText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final EditText invisibleEditText;

  @NonNull
  public final RelativeLayout wrapperEditText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument found
   * a view.
   */
  private ViewCustomEditTextBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clearTextIv, @NonNull EditText customEditText,
      @NonNull View dividerView, @NonNull TextView errorTextView, @NonNull TextView hintTextView,
      @NonNull EditText invisibleEditText, @NonNull RelativeLayout wrapperEditText) {
    this.rootView = rootView;
    this.clearTextIv = clearTextIv;
    this.customEditText = customEditText;
    this.dividerView = dividerView;
    this.errorTextView = errorTextView;
    this.hintTextView = hintTextView;
    this.invisibleEditText = invisibleEditText;
    this.wrapperEditText = wrapperEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, and the returned
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; bind needs that root. Attaching is then done by hand with addView when asked.
    View root = inflater.inflate(R.layout.view_custom_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomEditTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed,
    // skipping the constructor. The code after the block runs only on such a break, because the
    // block otherwise ends in return.
    missingId: {
      id = R.id.clearTextIv;
      ImageView clearTextIv = ViewBindings.findChildViewById(rootView, id);
      if (clearTextIv == null) {
        break missingId;
      }

      id = R.id.customEditText;
      EditText customEditText = ViewBindings.findChildViewById(rootView, id);
      if (customEditText == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.invisibleEditText;
      EditText invisibleEditText = ViewBindings.findChildViewById(rootView, id);
      if (invisibleEditText == null) {
        break missingId;
      }

      id = R.id.wrapperEditText;
      RelativeLayout wrapperEditText = ViewBindings.findChildViewById(rootView, id);
      if (wrapperEditText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all seven children were found.
      return new ViewCustomEditTextBinding((RelativeLayout) rootView, clearTextIv, customEditText,
          dividerView, errorTextView, hintTextView, invisibleEditText, wrapperEditText);
    }
    // getResourceName turns the int id into its readable resource name for the message. For
    // example, if only hintTextView is absent, the first four lookups pass, id is
    // R.id.hintTextView, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
