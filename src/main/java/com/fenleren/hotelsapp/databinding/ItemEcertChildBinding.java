/*
 * Wraps the item_ecert_child layout, which holds label and value text pairs for a code, a
 * description, a validity date and terms, plus a divider and an apply button, under a
 * ConstraintLayout root. inflate creates the tree and defers to bind. bind checks ten ids one
 * after another, stops at the first absent view and throws a NullPointerException that names it.
 * Only a fully populated layout yields an instance, so every public field is non-null once
 * construction succeeds.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ItemEcertChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton applyButton;

  @NonNull
  public final CustomTextView codeLabelTextView;

  @NonNull
  public final TextView codeTextView;

  @NonNull
  public final CustomTextView descriptionLabelTextView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Declared as a plain View, so the divider id may resolve to any view class without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  /**
   * Unlike the other three labels, which are CustomTextView, this one is typed as a plain
   * TextView, so any TextView under this id is accepted.
   */
  @NonNull
  public final TextView termsAndconditionsLabelTextView;

  @NonNull
  public final TextView termsAndconditionsTextView;

  @NonNull
  public final CustomTextView validUntilLabelTextView;

  @NonNull
  public final TextView validUntilTextView;

  /**
   * Private, so instances come only from bind, which passes views it has already found and
   * checked.
   */
  private ItemEcertChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton applyButton, @NonNull CustomTextView codeLabelTextView,
      @NonNull TextView codeTextView, @NonNull CustomTextView descriptionLabelTextView,
      @NonNull TextView descriptionTextView, @NonNull View divider,
      @NonNull TextView termsAndconditionsLabelTextView,
      @NonNull TextView termsAndconditionsTextView,
      @NonNull CustomTextView validUntilLabelTextView, @NonNull TextView validUntilTextView) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.codeLabelTextView = codeLabelTextView;
    this.codeTextView = codeTextView;
    this.descriptionLabelTextView = descriptionLabelTextView;
    this.descriptionTextView = descriptionTextView;
    this.divider = divider;
    this.termsAndconditionsLabelTextView = termsAndconditionsLabelTextView;
    this.termsAndconditionsTextView = termsAndconditionsTextView;
    this.validUntilLabelTextView = validUntilLabelTextView;
    this.validUntilTextView = validUntilTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEcertChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEcertChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the separate addView keeps a false flag meaning
    // the child is returned detached.
    View root = inflater.inflate(R.layout.item_ecert_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcertChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups stop at the first null. For example, with applyButton and codeLabelTextView present
    // but codeTextView absent, the block breaks after the third lookup with id equal to
    // R.id.codeTextView, and the remaining seven views are never searched.
    missingId: {
      id = R.id.applyButton;
      CustomButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.codeLabelTextView;
      CustomTextView codeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeLabelTextView == null) {
        break missingId;
      }

      id = R.id.codeTextView;
      TextView codeTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeTextView == null) {
        break missingId;
      }

      id = R.id.descriptionLabelTextView;
      CustomTextView descriptionLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabelTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // The divider is required like the text views: a layout without it fails here even though
      // nothing reads text from it.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.termsAndconditionsLabelTextView;
      TextView termsAndconditionsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndconditionsLabelTextView == null) {
        break missingId;
      }

      id = R.id.termsAndconditionsTextView;
      TextView termsAndconditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndconditionsTextView == null) {
        break missingId;
      }

      id = R.id.validUntilLabelTextView;
      CustomTextView validUntilLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (validUntilLabelTextView == null) {
        break missingId;
      }

      id = R.id.validUntilTextView;
      TextView validUntilTextView = ViewBindings.findChildViewById(rootView, id);
      if (validUntilTextView == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a non-ConstraintLayout root throws
      // ClassCastException here rather than the missing-view error.
      return new ItemEcertChildBinding((ConstraintLayout) rootView, applyButton,
          codeLabelTextView, codeTextView, descriptionLabelTextView, descriptionTextView, divider,
          termsAndconditionsLabelTextView, termsAndconditionsTextView, validUntilLabelTextView,
          validUntilTextView);
    }
    // The numeric id is resolved to its resource name so that the message identifies which of the
    // ten views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
