/*
 * Holds direct references to the views of the summary_price layout, so callers can reach them
 * without searching the tree themselves. Either inflate overload builds the view hierarchy and
 * hands its root to bind. bind looks up each required descendant by ID in a fixed order and passes
 * them all to the private constructor. If any lookup fails, bind throws instead of returning a
 * partly filled object, so every public field of a returned instance refers to a view inside the
 * tree that getRoot() returns.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class SummaryPriceBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is kept private and exposed only through getRoot(), and it is
   * typed as LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrowPriceImageView;

  @NonNull
  public final TextView averageTextView;

  @NonNull
  public final CustomTextView bookFromLabelTextView;

  @NonNull
  public final TextView bookingNotesBodyTextView;

  @NonNull
  public final ConstraintLayout bookingNotesConstraintLayout;

  @NonNull
  public final ImageView bookingNotesImageView;

  @NonNull
  public final CustomTextView bookingNotesTitleTextView;

  @NonNull
  public final ConstraintLayout collapseSummaryPriceConstraintLayout;

  @NonNull
  public final LinearLayout detailSummaryPriceLinearLayout;

  @NonNull
  public final CustomTextView freeCancelTextView;

  @NonNull
  public final CustomTextView priceSummaryTextView;

  @NonNull
  public final LinearLayout pricesContainer;

  @NonNull
  public final TextView valuePriceTextView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor itself does no checking.
   */
  private SummaryPriceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrowPriceImageView, @NonNull TextView averageTextView,
      @NonNull CustomTextView bookFromLabelTextView, @NonNull TextView bookingNotesBodyTextView,
      @NonNull ConstraintLayout bookingNotesConstraintLayout,
      @NonNull ImageView bookingNotesImageView, @NonNull CustomTextView bookingNotesTitleTextView,
      @NonNull ConstraintLayout collapseSummaryPriceConstraintLayout,
      @NonNull LinearLayout detailSummaryPriceLinearLayout, @NonNull CustomTextView freeCancelTextView,
      @NonNull CustomTextView priceSummaryTextView, @NonNull LinearLayout pricesContainer,
      @NonNull TextView valuePriceTextView) {
    this.rootView = rootView;
    this.arrowPriceImageView = arrowPriceImageView;
    this.averageTextView = averageTextView;
    this.bookFromLabelTextView = bookFromLabelTextView;
    this.bookingNotesBodyTextView = bookingNotesBodyTextView;
    this.bookingNotesConstraintLayout = bookingNotesConstraintLayout;
    this.bookingNotesImageView = bookingNotesImageView;
    this.bookingNotesTitleTextView = bookingNotesTitleTextView;
    this.collapseSummaryPriceConstraintLayout = collapseSummaryPriceConstraintLayout;
    this.detailSummaryPriceLinearLayout = detailSummaryPriceLinearLayout;
    this.freeCancelTextView = freeCancelTextView;
    this.priceSummaryTextView = priceSummaryTextView;
    this.pricesContainer = pricesContainer;
    this.valuePriceTextView = valuePriceTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the inflated root gets no layout parameters from a container and
    // is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false so that it returns the layout's own root rather than the
    // parent. The parent is still passed so that the root's layout parameters are resolved against
    // it, and any attaching is done separately below.
    View root = inflater.inflate(R.layout.summary_price, parent, false);
    if (attachToParent) {
      // The root is appended as the parent's last child before bind runs, so a missing view still
      // throws after the root has already been attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryPriceBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is declared outside the labeled block so the
    // error path after the block can name the view that was not found.
    int id;
    // A null result from any lookup breaks out of this block. That skips every later lookup and
    // the return, and control falls through to the throw below.
    missingId: {
      id = R.id.arrowPriceImageView;
      // findChildViewById searches the root's descendants for this ID; null means the tree
      // contains no view with it.
      AppCompatImageView arrowPriceImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowPriceImageView == null) {
        break missingId;
      }

      id = R.id.averageTextView;
      TextView averageTextView = ViewBindings.findChildViewById(rootView, id);
      // Example: if this lookup returns null, id still equals R.id.averageTextView, so the
      // exception names that entry and the eleven later lookups never run.
      if (averageTextView == null) {
        break missingId;
      }

      id = R.id.bookFromLabelTextView;
      CustomTextView bookFromLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookFromLabelTextView == null) {
        break missingId;
      }

      id = R.id.bookingNotesBodyTextView;
      TextView bookingNotesBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingNotesBodyTextView == null) {
        break missingId;
      }

      id = R.id.bookingNotesConstraintLayout;
      ConstraintLayout bookingNotesConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingNotesConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bookingNotesImageView;
      ImageView bookingNotesImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookingNotesImageView == null) {
        break missingId;
      }

      id = R.id.bookingNotesTitleTextView;
      CustomTextView bookingNotesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingNotesTitleTextView == null) {
        break missingId;
      }

      id = R.id.collapseSummaryPriceConstraintLayout;
      ConstraintLayout collapseSummaryPriceConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseSummaryPriceConstraintLayout == null) {
        break missingId;
      }

      id = R.id.detailSummaryPriceLinearLayout;
      LinearLayout detailSummaryPriceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailSummaryPriceLinearLayout == null) {
        break missingId;
      }

      id = R.id.freeCancelTextView;
      CustomTextView freeCancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (freeCancelTextView == null) {
        break missingId;
      }

      id = R.id.priceSummaryTextView;
      CustomTextView priceSummaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceSummaryTextView == null) {
        break missingId;
      }

      id = R.id.pricesContainer;
      LinearLayout pricesContainer = ViewBindings.findChildViewById(rootView, id);
      if (pricesContainer == null) {
        break missingId;
      }

      id = R.id.valuePriceTextView;
      TextView valuePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (valuePriceTextView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded. The cast assumes the layout's root
      // is a LinearLayout; any other root type fails here with a ClassCastException rather than
      // the missing-view error.
      return new SummaryPriceBinding((LinearLayout) rootView, arrowPriceImageView, averageTextView,
          bookFromLabelTextView, bookingNotesBodyTextView, bookingNotesConstraintLayout,
          bookingNotesImageView, bookingNotesTitleTextView, collapseSummaryPriceConstraintLayout,
          detailSummaryPriceLinearLayout, freeCancelTextView, priceSummaryTextView, pricesContainer,
          valuePriceTextView);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name, which is
    // more readable in a stack trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, and the caller
    // receives no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
