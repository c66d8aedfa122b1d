/*
 * Wraps the cancellation-confirmation layout the same way. inflate builds
 * R.layout.fragment_confirm_cancel and passes its root to bind, which finds eight required
 * children in order and hands them to the private constructor. The child with ID include is
 * wrapped in a ToolbarBinding instead of kept as a View. A missing ID makes bind throw a
 * NullPointerException naming it, and the root must be a ConstraintLayout.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class FragmentConfirmCancelBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final CustomTextView cancellationLabelTextView;

   @NonNull
   public final TextView cancellationNumberTextView;

   @NonNull
   public final ImageView checkOkImageView;

   /**
    * Holds the toolbar's own binding, not a View. The field takes its name from the ID include,
    * which bind looks up before wrapping the found view with ToolbarBinding.bind.
    */
   @NonNull
   public final ToolbarBinding include;

   @NonNull
   public final CustomButton makeAnotherReservationButton;

   @NonNull
   public final TextView messageTextView;

   @NonNull
   public final CustomButton seeBookingSummaryButton;

   @NonNull
   public final CustomTextView titleTextView;

   private FragmentConfirmCancelBinding(@NonNull ConstraintLayout rootView,
       @NonNull CustomTextView cancellationLabelTextView, @NonNull TextView cancellationNumberTextView,
       @NonNull ImageView checkOkImageView, @NonNull ToolbarBinding include,
       @NonNull CustomButton makeAnotherReservationButton, @NonNull TextView messageTextView,
       @NonNull CustomButton seeBookingSummaryButton, @NonNull CustomTextView titleTextView) {
     this.rootView = rootView;
     this.cancellationLabelTextView = cancellationLabelTextView;
     this.cancellationNumberTextView = cancellationNumberTextView;
     this.checkOkImageView = checkOkImageView;
     this.include = include;
     this.makeAnotherReservationButton = makeAnotherReservationButton;
     this.messageTextView = messageTextView;
     this.seeBookingSummaryButton = seeBookingSummaryButton;
     this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other inflate overload here, parent only supplies layout params. Calling with
   * attachToParent true and a null parent throws at addView.
   */
  @NonNull
  public static FragmentConfirmCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirm_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmCancelBinding bind(@NonNull View rootView) {
    int id;
    // Breaks on the first missing view, so when several are absent, only the earliest in this
    // order (starting at cancellationLabelTextView) is reported. id keeps that value for the
    // message below.
    missingId: {
      id = R.id.cancellationLabelTextView;
      CustomTextView cancellationLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancellationLabelTextView == null) {
        break missingId;
      }

      id = R.id.cancellationNumberTextView;
      TextView cancellationNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancellationNumberTextView == null) {
        break missingId;
      }

      id = R.id.checkOkImageView;
      ImageView checkOkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkOkImageView == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View so the null check is the same as for the others;
      // ToolbarBinding.bind then receives a non-null view.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ToolbarBinding binding_include = ToolbarBinding.bind(include);

      id = R.id.makeAnotherReservationButton;
      CustomButton makeAnotherReservationButton = ViewBindings.findChildViewById(rootView, id);
      if (makeAnotherReservationButton == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.seeBookingSummaryButton;
      CustomButton seeBookingSummaryButton = ViewBindings.findChildViewById(rootView, id);
      if (seeBookingSummaryButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      CustomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Arguments are positional, and the TextView, CustomButton and CustomTextView pairs share
      // types, so a swap still compiles. A root that is not a ConstraintLayout fails on this cast.
      return new FragmentConfirmCancelBinding((ConstraintLayout) rootView,
          cancellationLabelTextView, cancellationNumberTextView, checkOkImageView, binding_include,
          makeAnotherReservationButton, messageTextView, seeBookingSummaryButton, titleTextView);
    }
    // Reached only after a break; the message gives the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
