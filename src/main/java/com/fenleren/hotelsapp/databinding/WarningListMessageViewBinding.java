/*
 * Binds the warning list message layout by inflating it into a caller-given parent and keeping
 * typed references to its icon, title and description. The parent becomes the root, so bind
 * searches it by ID for the three children, description first, and builds the binding only when
 * all are found.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class WarningListMessageViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView warningListMessageDescription;

  @NonNull
  public final ImageView warningListMessageIcon;

  @NonNull
  public final TextView warningListMessageTitle;

  private WarningListMessageViewBinding(@NonNull View rootView,
      @NonNull TextView warningListMessageDescription, @NonNull ImageView warningListMessageIcon,
      @NonNull TextView warningListMessageTitle) {
    this.rootView = rootView;
    this.warningListMessageDescription = warningListMessageDescription;
    this.warningListMessageIcon = warningListMessageIcon;
    this.warningListMessageTitle = warningListMessageTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningListMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time; this check turns a null parent into a
    // NullPointerException naming the argument before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the views to the non-null parent, so the parent is what
    // bind receives and what getRoot later returns.
    inflater.inflate(R.layout.warning_list_message_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WarningListMessageViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A break exits with id on the first missing view; if the description is absent, neither icon
    // nor title is looked up.
    missingId: {
      id = R.id.warningListMessageDescription;
      TextView warningListMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (warningListMessageDescription == null) {
        break missingId;
      }

      id = R.id.warningListMessageIcon;
      ImageView warningListMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningListMessageIcon == null) {
        break missingId;
      }

      id = R.id.warningListMessageTitle;
      TextView warningListMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningListMessageTitle == null) {
        break missingId;
      }

      return new WarningListMessageViewBinding(rootView, warningListMessageDescription,
          warningListMessageIcon, warningListMessageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
