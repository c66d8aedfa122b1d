/*
 * Wraps the promotional-code screen layout in typed, non-null references to its toolbar, toolbar
 * title, code input field, the input layout around it and the redeem button. Both inflate methods
 * end in bind, and bind can also be called on a view tree the caller already holds. bind looks up
 * every required child by ID and creates the object only when all five are found, so callers can
 * use each public field without a null check.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextInputLayout;

public final class ActivityPromotionalCodeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed ConstraintLayout because bind casts the passed root
   * to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView priceCalendarToolBarTitle;

  @NonNull
  public final TextInputEditText promotionalCodeInput;

  @NonNull
  public final CustomTextInputLayout promotionalCodeInputLayout;

  @NonNull
  public final CustomButton promotionalCodeRedeemButton;

  @NonNull
  public final Toolbar promotionalCodeToolBar;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityPromotionalCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView priceCalendarToolBarTitle, @NonNull TextInputEditText promotionalCodeInput,
      @NonNull CustomTextInputLayout promotionalCodeInputLayout,
      @NonNull CustomButton promotionalCodeRedeemButton, @NonNull Toolbar promotionalCodeToolBar) {
    this.rootView = rootView;
    this.priceCalendarToolBarTitle = priceCalendarToolBarTitle;
    this.promotionalCodeInput = promotionalCodeInput;
    this.promotionalCodeInputLayout = promotionalCodeInputLayout;
    this.promotionalCodeRedeemButton = promotionalCodeRedeemButton;
    this.promotionalCodeToolBar = promotionalCodeToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach set to false. A non-null parent still supplies layout
    // params, and the view is attached by hand below. If attachToParent is true and parent is
    // null, the addView call runs on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_promotional_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionalCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // that was not found. The lookups stop at the first miss.
    missingId: {
      id = R.id.priceCalendarToolBarTitle;
      TextView priceCalendarToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceCalendarToolBarTitle == null) {
        break missingId;
      }

      id = R.id.promotionalCodeInput;
      TextInputEditText promotionalCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (promotionalCodeInput == null) {
        break missingId;
      }

      id = R.id.promotionalCodeInputLayout;
      CustomTextInputLayout promotionalCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionalCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.promotionalCodeRedeemButton;
      CustomButton promotionalCodeRedeemButton = ViewBindings.findChildViewById(rootView, id);
      if (promotionalCodeRedeemButton == null) {
        break missingId;
      }

      id = R.id.promotionalCodeToolBar;
      Toolbar promotionalCodeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (promotionalCodeToolBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given a child of the layout instead of its root.
      return new ActivityPromotionalCodeBinding((ConstraintLayout) rootView,
          priceCalendarToolBarTitle, promotionalCodeInput, promotionalCodeInputLayout,
          promotionalCodeRedeemButton, promotionalCodeToolBar);
    }
    // getResourceName gives the package:type/entry form. A missing input field therefore reads
    // "Missing required view with ID: <package>:id/promotionalCodeInput".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
