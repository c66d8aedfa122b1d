/*
 * Binds the fragment_book_ecert layout, whose root is a ConstraintLayout, and exposes fifteen
 * views. These are title, name, code, description, validity and terms text views, a confirm
 * button, two divider views, a card with an inner ConstraintLayout, and a Guideline. inflate
 * produces the tree and passes it to bind, and bind can also take a tree inflated by other means.
 * bind checks every view in declaration order, stops at the first missing one and throws with its
 * resource name, so no field of a returned binding is null.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class FragmentBookEcertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView codeLabel;

  @NonNull
  public final TextView codeTextView;

  @NonNull
  public final CustomButton confirmButton;

  @NonNull
  public final CustomTextView descriptionLabel;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Typed as a plain View because nothing beyond the base View API is required of it; the same
   * holds for dividerView.
   */
  @NonNull
  public final View dividerToolbarView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView ecertNameTextView;

  @NonNull
  public final CardView ecertsCard;

  /**
   * An inner ConstraintLayout found by id under the root; the root's own ConstraintLayout is
   * reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout ecertsContent;

  /**
   * A Guideline is a ConstraintLayout helper used for positioning, yet it is looked up and
   * required like any drawn view, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView termsAndConditionsTextView;

  @NonNull
  public final CustomTextView titleLabel;

  @NonNull
  public final CustomTextView validUntilLabel;

  @NonNull
  public final TextView validUntilTextView;

  private FragmentBookEcertBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView codeLabel, @NonNull TextView codeTextView,
      @NonNull CustomButton confirmButton, @NonNull CustomTextView descriptionLabel,
      @NonNull TextView descriptionTextView, @NonNull View dividerToolbarView,
      @NonNull View dividerView, @NonNull TextView ecertNameTextView, @NonNull CardView ecertsCard,
      @NonNull ConstraintLayout ecertsContent, @NonNull Guideline guideline,
      @NonNull TextView termsAndConditionsTextView, @NonNull CustomTextView titleLabel,
      @NonNull CustomTextView validUntilLabel, @NonNull TextView validUntilTextView) {
    this.rootView = rootView;
    this.codeLabel = codeLabel;
    this.codeTextView = codeTextView;
    this.confirmButton = confirmButton;
    this.descriptionLabel = descriptionLabel;
    this.descriptionTextView = descriptionTextView;
    this.dividerToolbarView = dividerToolbarView;
    this.dividerView = dividerView;
    this.ecertNameTextView = ecertNameTextView;
    this.ecertsCard = ecertsCard;
    this.ecertsContent = ecertsContent;
    this.guideline = guideline;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
    this.titleLabel = titleLabel;
    this.validUntilLabel = validUntilLabel;
    this.validUntilTextView = validUntilTextView;
  }

  /**
   * Returns the narrower ConstraintLayout type, so callers can use ConstraintLayout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookEcertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookEcertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below rather than by the inflater, so root is always the
    // layout's own root view and bind searches the right tree.
    View root = inflater.inflate(R.layout.fragment_book_ecert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookEcertBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Fifteen lookups run in declaration order, and each writes id first so the exit path can name
    // the view. If the layout lost both guideline and validUntilTextView, the error names
    // guideline, because it is checked eleventh and the block stops there.
    missingId: {
      id = R.id.codeLabel;
      CustomTextView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.codeTextView;
      TextView codeTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeTextView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      CustomButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      CustomTextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.dividerToolbarView;
      View dividerToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (dividerToolbarView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ecertNameTextView;
      TextView ecertNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (ecertNameTextView == null) {
        break missingId;
      }

      id = R.id.ecertsCard;
      CardView ecertsCard = ViewBindings.findChildViewById(rootView, id);
      if (ecertsCard == null) {
        break missingId;
      }

      id = R.id.ecertsContent;
      ConstraintLayout ecertsContent = ViewBindings.findChildViewById(rootView, id);
      if (ecertsContent == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsTextView;
      TextView termsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTextView == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      CustomTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.validUntilLabel;
      CustomTextView validUntilLabel = ViewBindings.findChildViewById(rootView, id);
      if (validUntilLabel == null) {
        break missingId;
      }

      id = R.id.validUntilTextView;
      TextView validUntilTextView = ViewBindings.findChildViewById(rootView, id);
      if (validUntilTextView == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; a different root type throws
      // ClassCastException. Arguments must keep the constructor's order, because many share the
      // TextView or CustomTextView type, so a swap compiles but binds the wrong view.
      return new FragmentBookEcertBinding((ConstraintLayout) rootView, codeLabel, codeTextView,
          confirmButton, descriptionLabel, descriptionTextView, dividerToolbarView, dividerView,
          ecertNameTextView, ecertsCard, ecertsContent, guideline, termsAndConditionsTextView,
          titleLabel, validUntilLabel, validUntilTextView);
    }
    // Reached only by break. getResourceName turns id into a name like package:id/codeLabel for
    // the message, and throws Resources.NotFoundException itself if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
