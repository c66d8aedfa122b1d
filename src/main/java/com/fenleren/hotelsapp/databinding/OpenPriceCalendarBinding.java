/*
 * Wraps the open_price_calendar layout, whose FrameLayout root holds one required CustomTextView.
 * The inflate overloads produce the root and pass it to bind. bind finds the text view by ID and
 * returns a binding with both views, or throws a NullPointerException naming the ID if the view is
 * absent.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class OpenPriceCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView openPriceCalendarText;

  private OpenPriceCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView openPriceCalendarText) {
    this.rootView = rootView;
    this.openPriceCalendarText = openPriceCalendarText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenPriceCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenPriceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below attaches the root, so bind gets the
    // layout root and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.open_price_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenPriceCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.openPriceCalendarText;
      // Searches the root's children and their descendants; a view carrying this ID as the root
      // itself would not be found.
      CustomTextView openPriceCalendarText = ViewBindings.findChildViewById(rootView, id);
      if (openPriceCalendarText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new OpenPriceCalendarBinding((FrameLayout) rootView, openPriceCalendarText);
    }
    // Reached only on a break, when id is still R.id.openPriceCalendarText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
