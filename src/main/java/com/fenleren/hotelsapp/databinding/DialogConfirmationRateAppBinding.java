/*
 * Binds the rate-app confirmation dialog layout, which holds a title and body text, an icon and
 * three CustomButton views under a ConstraintLayout root. inflate builds the tree from
 * R.layout.dialog_confirmation_rate_app and passes the root to bind. bind resolves the six
 * children by id in order, throwing with the first missing id's resource name or returning a
 * binding whose fields reference them. No listeners or text are set in this class, so callers wire
 * the buttons and fill the texts through the public fields.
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
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class DialogConfirmationRateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of three CustomButton fields; each has its own id, so the caller can attach a separate
   * action to each.
   */
  @NonNull
  public final CustomButton confirmationRateAppAcceptButton;

  @NonNull
  public final CustomTextView confirmationRateAppBody;

  /**
   * Declared as a plain ImageView, so bind accepts any ImageView subclass under this id.
   */
  @NonNull
  public final ImageView confirmationRateAppIcon;

  @NonNull
  public final CustomButton confirmationRateAppNoButton;

  @NonNull
  public final CustomButton confirmationRateAppRemindMeLaterButton;

  @NonNull
  public final CustomTextView confirmationRateAppTitle;

  /**
   * Private, called only from bind; the three buttons arrive as separate arguments and must keep
   * their order, because all three share one type and a swap would still compile.
   */
  private DialogConfirmationRateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton confirmationRateAppAcceptButton,
      @NonNull CustomTextView confirmationRateAppBody, @NonNull ImageView confirmationRateAppIcon,
      @NonNull CustomButton confirmationRateAppNoButton,
      @NonNull CustomButton confirmationRateAppRemindMeLaterButton,
      @NonNull CustomTextView confirmationRateAppTitle) {
    this.rootView = rootView;
    this.confirmationRateAppAcceptButton = confirmationRateAppAcceptButton;
    this.confirmationRateAppBody = confirmationRateAppBody;
    this.confirmationRateAppIcon = confirmationRateAppIcon;
    this.confirmationRateAppNoButton = confirmationRateAppNoButton;
    this.confirmationRateAppRemindMeLaterButton = confirmationRateAppRemindMeLaterButton;
    this.confirmationRateAppTitle = confirmationRateAppTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent layout params; the caller is expected to place the root, for
   * example as a dialog's content.
   */
  @NonNull
  public static DialogConfirmationRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static DialogConfirmationRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is the dialog layout's own ConstraintLayout,
    // the object bind expects.
    View root = inflater.inflate(R.layout.dialog_confirmation_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationRateAppBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error below.
    int id;
    // Example: if confirmationRateAppNoButton is absent, the first three lookups succeed and the
    // break leaves id at R.id.confirmationRateAppNoButton. Neither the remind-me-later button nor
    // the title is searched for.
    missingId: {
      id = R.id.confirmationRateAppAcceptButton;
      // The generic lookup result is checked against CustomButton here, so a plain button under
      // this id throws ClassCastException instead of being reported as missing.
      CustomButton confirmationRateAppAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationRateAppAcceptButton == null) {
        break missingId;
      }

      id = R.id.confirmationRateAppBody;
      CustomTextView confirmationRateAppBody = ViewBindings.findChildViewById(rootView, id);
      if (confirmationRateAppBody == null) {
        break missingId;
      }

      id = R.id.confirmationRateAppIcon;
      ImageView confirmationRateAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmationRateAppIcon == null) {
        break missingId;
      }

      id = R.id.confirmationRateAppNoButton;
      CustomButton confirmationRateAppNoButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationRateAppNoButton == null) {
        break missingId;
      }

      id = R.id.confirmationRateAppRemindMeLaterButton;
      CustomButton confirmationRateAppRemindMeLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationRateAppRemindMeLaterButton == null) {
        break missingId;
      }

      id = R.id.confirmationRateAppTitle;
      CustomTextView confirmationRateAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationRateAppTitle == null) {
        break missingId;
      }

      // Reached only when all six children are found; the cast requires the dialog layout's root
      // to be a ConstraintLayout.
      return new DialogConfirmationRateAppBinding((ConstraintLayout) rootView,
          confirmationRateAppAcceptButton, confirmationRateAppBody, confirmationRateAppIcon,
          confirmationRateAppNoButton, confirmationRateAppRemindMeLaterButton,
          confirmationRateAppTitle);
    }
    // The id left by the break becomes a full resource name, so the message names the exact view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
