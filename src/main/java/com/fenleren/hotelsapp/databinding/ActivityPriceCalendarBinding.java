/*
 * Binds the views of the activity_price_calendar layout to typed fields on a ConstraintLayout
 * root. Both inflate overloads inflate the layout and delegate to bind. bind finds the nine
 * required children by id in order and passes them to the private constructor; if any is missing,
 * it throws a NullPointerException that names the first absent id.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomCalendarView;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;
import com.fenleren.hotelsapp.overview.view.priceCalendar.presentation.PriceCalendarFooterView;

/**
 * A view binding for the {@code R.layout.activity_price_calendar} layout file.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class ActivityPriceCalendarBinding implements ViewBinding {
  /**
   * Root handed to bind, returned unchanged by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton priceCalendarBookButton;

  /**
   * A ConstraintLayout Group is a helper that acts on other views, but bind still requires it to
   * be present by id.
   */
  @NonNull
  public final Group priceCalendarErrorGroup;

  @NonNull
  public final CustomTextView priceCalendarErrorMessage;

  /**
   * Typed as plain View, so any view with this id passes the lookup.
   */
  @NonNull
  public final View priceCalendarErrorOverlay;

  @NonNull
  public final PriceCalendarFooterView priceCalendarFooterView;

  @NonNull
  public final Toolbar priceCalendarToolBar;

  @NonNull
  public final TextView priceCalendarToolBarClear;

  @NonNull
  public final TextView priceCalendarToolBarTitle;

  @NonNull
  public final CustomCalendarView priceCalendarView;

  /**
   * Reached only from bind with all views found; several parameters share TextView, so the
   * arguments must keep this exact order.
   */
  private ActivityPriceCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton priceCalendarBookButton, @NonNull Group priceCalendarErrorGroup,
      @NonNull CustomTextView priceCalendarErrorMessage, @NonNull View priceCalendarErrorOverlay,
      @NonNull PriceCalendarFooterView priceCalendarFooterView, @NonNull Toolbar priceCalendarToolBar,
      @NonNull TextView priceCalendarToolBarClear, @NonNull TextView priceCalendarToolBarTitle,
      @NonNull CustomCalendarView priceCalendarView) {
    this.rootView = rootView;
    this.priceCalendarBookButton = priceCalendarBookButton;
    this.priceCalendarErrorGroup = priceCalendarErrorGroup;
    this.priceCalendarErrorMessage = priceCalendarErrorMessage;
    this.priceCalendarErrorOverlay = priceCalendarErrorOverlay;
    this.priceCalendarFooterView = priceCalendarFooterView;
    this.priceCalendarToolBar = priceCalendarToolBar;
    this.priceCalendarToolBarClear = priceCalendarToolBarClear;
    this.priceCalendarToolBarTitle = priceCalendarToolBarTitle;
    this.priceCalendarView = priceCalendarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach: the root gets no parent layout params, and the caller must place it
   * in a hierarchy.
   */
  @NonNull
  public static ActivityPriceCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params are built; attaching is done separately, so this
    // returns the layout root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_price_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views under rootView in order; rootView must be a ConstraintLayout for
   * the final cast to succeed.
   */
  @NonNull
  public static ActivityPriceCalendarBinding bind(@NonNull View rootView) {
    // The id looked up last is the one reported when its view is missing.
    int id;
    missingId: {
      // Stops at the first missing id in this order: if the book button and the calendar view were
      // both absent, only the book button's id is reported.
      id = R.id.priceCalendarBookButton;
      CustomButton priceCalendarBookButton = ViewBindings.findChildViewById(rootView, id);
      if (priceCalendarBookButton == null) {
        break missingId;
      }

      id = R.id.priceCalendarErrorGroup;
      Group priceCalendarErrorGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceCalendarErrorGroup == null) {
        break missingId;
      }

      id = R.id.priceCalendarErrorMessage;
      CustomTextView priceCalendarErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (priceCalendarErrorMessage == null) {
        break missingId;
      }

      id = R.id.priceCalendarErrorOverlay;
      View priceCalendarErrorOverlay = ViewBindings.findChildViewById(rootView, id);
      if (priceCalendarErrorOverlay == null) {
        break missingId;
      }

      id = R.id.priceCalendarFooterView;
      PriceCalendarFooterView priceCalendarFooterView = ViewBindings.findChildViewById(rootView, id);
      if (priceCalendarFooterView == null) {
        break missingId;
      }

      id = R.id.priceCalendarToolBar;
      Toolbar priceCalendarToolBar = ViewBindings.findChildViewById(rootView, id);
      if (priceCalendarToolBar == null) {
        break missingId;
      }

      id = R.id.priceCalendarToolBarClear;
      TextView priceCalendarToolBarClear = ViewBindings.findChildViewById(rootView, id);
      if (priceCalendarToolBarClear == null) {
        break missingId;
      }

      id = R.id.priceCalendarToolBarTitle;
      TextView priceCalendarToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceCalendarToolBarTitle == null) {
        break missingId;
      }

      // Last lookup; success here means all nine views exist and the binding is built.
      id = R.id.priceCalendarView;
      CustomCalendarView priceCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (priceCalendarView == null) {
        break missingId;
      }

      return new ActivityPriceCalendarBinding((ConstraintLayout) rootView,
          priceCalendarBookButton, priceCalendarErrorGroup, priceCalendarErrorMessage,
          priceCalendarErrorOverlay, priceCalendarFooterView, priceCalendarToolBar,
          priceCalendarToolBarClear, priceCalendarToolBarTitle, priceCalendarView);
    }
    // Resolves the id to package:id/name form for the message, so a missing calendar view yields a
    // message ending in id/priceCalendarView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
