/*
 * Holds typed references to the eight child views of a ConstraintLayout-rooted saver rate row.
 * These are three line views, two dot images and three text labels. inflate creates the tree and
 * delegates to bind, which resolves the eight IDs in a fixed order and aborts on the first one
 * that is absent. Only then does it call the private constructor. The root has no separate field
 * and is reached only through getRoot.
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

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class SaverRateRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View saverRateBottomLine;

  @NonNull
  public final CustomTextView saverRateDateLabel;

  @NonNull
  public final ImageView saverRateDateLabelDot;

  @NonNull
  public final View saverRateMiddleLine;

  @NonNull
  public final CustomTextView saverRatePointsLabel;

  @NonNull
  public final ImageView saverRateSaverDot;

  @NonNull
  public final CustomTextView saverRateSaverLabel;

  @NonNull
  public final View saverRateTopLine;

  /**
   * Private, so no instance exists unless bind has found all eight children.
   */
  private SaverRateRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View saverRateBottomLine, @NonNull CustomTextView saverRateDateLabel,
      @NonNull ImageView saverRateDateLabelDot, @NonNull View saverRateMiddleLine,
      @NonNull CustomTextView saverRatePointsLabel, @NonNull ImageView saverRateSaverDot,
      @NonNull CustomTextView saverRateSaverLabel, @NonNull View saverRateTopLine) {
    this.rootView = rootView;
    this.saverRateBottomLine = saverRateBottomLine;
    this.saverRateDateLabel = saverRateDateLabel;
    this.saverRateDateLabelDot = saverRateDateLabelDot;
    this.saverRateMiddleLine = saverRateMiddleLine;
    this.saverRatePointsLabel = saverRatePointsLabel;
    this.saverRateSaverDot = saverRateSaverDot;
    this.saverRateSaverLabel = saverRateSaverLabel;
    this.saverRateTopLine = saverRateTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaverRateRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaverRateRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the bound root is the row itself. The parent, when
    // given, only supplies its layout params.
    View root = inflater.inflate(R.layout.saver_rate_row, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaverRateRowBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so that after a break it identifies the missing view.
    int id;
    missingId: {
      // Each step has the same form: set the ID, search the root's descendants, and break out of
      // the block on null. The order of the steps decides which missing view is reported.
      id = R.id.saverRateBottomLine;
      View saverRateBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (saverRateBottomLine == null) {
        break missingId;
      }

      id = R.id.saverRateDateLabel;
      CustomTextView saverRateDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (saverRateDateLabel == null) {
        break missingId;
      }

      id = R.id.saverRateDateLabelDot;
      ImageView saverRateDateLabelDot = ViewBindings.findChildViewById(rootView, id);
      if (saverRateDateLabelDot == null) {
        break missingId;
      }

      id = R.id.saverRateMiddleLine;
      View saverRateMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (saverRateMiddleLine == null) {
        break missingId;
      }

      id = R.id.saverRatePointsLabel;
      CustomTextView saverRatePointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (saverRatePointsLabel == null) {
        break missingId;
      }

      id = R.id.saverRateSaverDot;
      ImageView saverRateSaverDot = ViewBindings.findChildViewById(rootView, id);
      if (saverRateSaverDot == null) {
        break missingId;
      }

      id = R.id.saverRateSaverLabel;
      CustomTextView saverRateSaverLabel = ViewBindings.findChildViewById(rootView, id);
      if (saverRateSaverLabel == null) {
        break missingId;
      }

      id = R.id.saverRateTopLine;
      // This is the last lookup. If it succeeds, every required child is present.
      View saverRateTopLine = ViewBindings.findChildViewById(rootView, id);
      if (saverRateTopLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, because the constructor
      // needs that exact type.
      return new SaverRateRowBinding((ConstraintLayout) rootView, saverRateBottomLine,
          saverRateDateLabel, saverRateDateLabelDot, saverRateMiddleLine, saverRatePointsLabel,
          saverRateSaverDot, saverRateSaverLabel, saverRateTopLine);
    }
    // Example: if saverRateMiddleLine and saverRateTopLine are both absent, the block breaks at
    // saverRateMiddleLine, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
