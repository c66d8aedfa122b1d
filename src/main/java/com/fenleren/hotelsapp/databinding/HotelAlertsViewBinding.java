/*
 * Binds the hotel alerts layout: a ConstraintLayout root with a body text view, an icon and a
 * title. Both inflate overloads inflate the layout and hand its root to bind. bind looks up the
 * three children in order: body text, icon, title. It throws a NullPointerException naming the
 * first absent one. Otherwise it returns an instance whose final fields keep the root and all
 * three children.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class HotelAlertsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookingNotesBodyTextView;

  @NonNull
  public final AppCompatImageView summaryPriceAlertsIcon;

  @NonNull
  public final CustomTextView summaryPriceAlertsTitle;

  /**
   * Only bind calls this, with every argument already checked for null.
   */
  private HotelAlertsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookingNotesBodyTextView,
      @NonNull AppCompatImageView summaryPriceAlertsIcon,
      @NonNull CustomTextView summaryPriceAlertsTitle) {
    this.rootView = rootView;
    this.bookingNotesBodyTextView = bookingNotesBodyTextView;
    this.summaryPriceAlertsIcon = summaryPriceAlertsIcon;
    this.summaryPriceAlertsTitle = summaryPriceAlertsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelAlertsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root is returned detached, without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelAlertsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that bind searches from this layout's root. The parent, when
    // present, only supplies layout params.
    View root = inflater.inflate(R.layout.hotel_alerts_view, parent, false);
    // With attachToParent true and a null parent, the next call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelAlertsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is updated before each lookup. After a break it therefore holds the id of the first view
    // that was not found.
    missingId: {
      id = R.id.bookingNotesBodyTextView;
      TextView bookingNotesBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingNotesBodyTextView == null) {
        break missingId;
      }

      id = R.id.summaryPriceAlertsIcon;
      AppCompatImageView summaryPriceAlertsIcon = ViewBindings.findChildViewById(rootView, id);
      if (summaryPriceAlertsIcon == null) {
        break missingId;
      }

      // Reached only if the body text and the icon were both found. A missing title is then the
      // one reported.
      id = R.id.summaryPriceAlertsTitle;
      CustomTextView summaryPriceAlertsTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryPriceAlertsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new HotelAlertsViewBinding((ConstraintLayout) rootView, bookingNotesBodyTextView,
          summaryPriceAlertsIcon, summaryPriceAlertsTitle);
    }
    // The message names the view, for example "<package>:id/summaryPriceAlertsTitle", instead of
    // showing the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
