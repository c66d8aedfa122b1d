/*
 * Wraps a disclaimer layout with a title and a body text view under a LinearLayout root. inflate
 * builds the layout and passes its root to bind, which finds both text views by id and fails with
 * a NullPointerException naming the first one that is missing. The body is looked up before the
 * title, so when both are absent only the body's id is reported.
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

public final class ConversionDisclaimerViewBinding implements ViewBinding {
  /**
   * The bound root; bind casts to LinearLayout, so a root of another type fails with
   * ClassCastException, but only after both lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conversionDisclaimerBodyTextView;

  @NonNull
  public final TextView conversionDisclaimerTitleTextView;

  private ConversionDisclaimerViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conversionDisclaimerBodyTextView,
      @NonNull TextView conversionDisclaimerTitleTextView) {
    this.rootView = rootView;
    this.conversionDisclaimerBodyTextView = conversionDisclaimerBodyTextView;
    this.conversionDisclaimerTitleTextView = conversionDisclaimerTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversionDisclaimerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversionDisclaimerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the view that is bound; parent, when given, only supplies
    // layout parameters, and attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.conversion_disclaimer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversionDisclaimerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks to the error code after the block, and success returns from within
    // it.
    missingId: {
      // id is assigned first so that it names this view if the lookup below returns null.
      id = R.id.conversionDisclaimerBodyTextView;
      TextView conversionDisclaimerBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (conversionDisclaimerBodyTextView == null) {
        break missingId;
      }

      id = R.id.conversionDisclaimerTitleTextView;
      TextView conversionDisclaimerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (conversionDisclaimerTitleTextView == null) {
        break missingId;
      }

      return new ConversionDisclaimerViewBinding((LinearLayout) rootView,
          conversionDisclaimerBodyTextView, conversionDisclaimerTitleTextView);
    }
    // For example, if the body view is found but the title view is not, id holds
    // R.id.conversionDisclaimerTitleTextView and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
