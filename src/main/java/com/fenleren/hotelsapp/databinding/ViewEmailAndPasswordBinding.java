/*
 * Wraps the view_email_and_password layout, a LinearLayout root with a single email TextView.
 * inflate produces the root detached, adds it to a parent when asked, and hands it to bind. bind
 * finds the one child by id and throws, naming that id, when it is absent.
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

public final class ViewEmailAndPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emailTextView;

  /**
   * Private; only bind creates instances, after the email view was found.
   */
  private ViewEmailAndPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emailTextView) {
    this.rootView = rootView;
    this.emailTextView = emailTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmailAndPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmailAndPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so the call returns the layout root rather than the parent; addView
    // attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.view_email_and_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmailAndPasswordBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block; a failed lookup throws directly, with the
    // resource name of this id in the message.
    int id = R.id.emailTextView;
    TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
    if (emailTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root to be a LinearLayout, or ClassCastException is thrown.
    return new ViewEmailAndPasswordBinding((LinearLayout) rootView, emailTextView);
  }
}
