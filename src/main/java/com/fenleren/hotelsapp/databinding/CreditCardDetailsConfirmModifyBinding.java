/*
 * Gives typed access to the nine required child views of the confirm-or-modify card-details
 * layout, whose root is a LinearLayout. Callers either inflate the layout, which creates the views
 * and then hands the root to bind, or call bind on a view that is already inflated. bind resolves
 * every child by id and fails with the first missing id's resource name, so a returned binding
 * always holds non-null views.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomSpinner;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class CreditCardDetailsConfirmModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cardExpiryDateEditText;

  @NonNull
  public final CustomTextView cardExpiryDateErrorTextView;

  @NonNull
  public final CustomTextView cardExpiryDateLabelTextView;

  @NonNull
  public final EditText cardNumberEditText;

  @NonNull
  public final CustomTextView cardNumberErrorTextView;

  @NonNull
  public final CustomTextView cardNumberLabelTextView;

  @NonNull
  public final CustomTextView cardTypeErrorTextView;

  @NonNull
  public final CustomTextView cardTypeLabelTextView;

  @NonNull
  public final CustomSpinner cardTypeSpinner;

  /**
   * Private, so only bind creates instances, and only once all nine lookups have produced a view.
   */
  private CreditCardDetailsConfirmModifyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText cardExpiryDateEditText,
      @NonNull CustomTextView cardExpiryDateErrorTextView,
      @NonNull CustomTextView cardExpiryDateLabelTextView, @NonNull EditText cardNumberEditText,
      @NonNull CustomTextView cardNumberErrorTextView,
      @NonNull CustomTextView cardNumberLabelTextView,
      @NonNull CustomTextView cardTypeErrorTextView, @NonNull CustomTextView cardTypeLabelTextView,
      @NonNull CustomSpinner cardTypeSpinner) {
    this.rootView = rootView;
    this.cardExpiryDateEditText = cardExpiryDateEditText;
    this.cardExpiryDateErrorTextView = cardExpiryDateErrorTextView;
    this.cardExpiryDateLabelTextView = cardExpiryDateLabelTextView;
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberErrorTextView = cardNumberErrorTextView;
    this.cardNumberLabelTextView = cardNumberLabelTextView;
    this.cardTypeErrorTextView = cardTypeErrorTextView;
    this.cardTypeLabelTextView = cardTypeLabelTextView;
    this.cardTypeSpinner = cardTypeSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardDetailsConfirmModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the layout_ attributes on the root are not applied until a
    // parent gives it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardDetailsConfirmModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which is what bind must receive.
    // The parent here only helps build that root's layout params.
    View root = inflater.inflate(R.layout.credit_card_details_confirm_modify, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardDetailsConfirmModifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null leaves its identifier in id and breaks to the throw below the
    // block. Reaching the end of the block means every view was found.
    missingId: {
      id = R.id.cardExpiryDateEditText;
      // A view that has this id but is not an EditText makes this assignment throw
      // ClassCastException rather than go to the missing-id path.
      EditText cardExpiryDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryDateEditText == null) {
        break missingId;
      }

      id = R.id.cardExpiryDateErrorTextView;
      CustomTextView cardExpiryDateErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryDateErrorTextView == null) {
        break missingId;
      }

      id = R.id.cardExpiryDateLabelTextView;
      CustomTextView cardExpiryDateLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryDateLabelTextView == null) {
        break missingId;
      }

      id = R.id.cardNumberEditText;
      EditText cardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.id.cardNumberErrorTextView;
      CustomTextView cardNumberErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberErrorTextView == null) {
        break missingId;
      }

      id = R.id.cardNumberLabelTextView;
      CustomTextView cardNumberLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLabelTextView == null) {
        break missingId;
      }

      id = R.id.cardTypeErrorTextView;
      CustomTextView cardTypeErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeErrorTextView == null) {
        break missingId;
      }

      id = R.id.cardTypeLabelTextView;
      CustomTextView cardTypeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeLabelTextView == null) {
        break missingId;
      }

      id = R.id.cardTypeSpinner;
      CustomSpinner cardTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeSpinner == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The arguments must stay in the constructor's order,
      // since many of them share the CustomTextView type and a swap would still compile.
      return new CreditCardDetailsConfirmModifyBinding((LinearLayout) rootView,
          cardExpiryDateEditText, cardExpiryDateErrorTextView, cardExpiryDateLabelTextView,
          cardNumberEditText, cardNumberErrorTextView, cardNumberLabelTextView,
          cardTypeErrorTextView, cardTypeLabelTextView, cardTypeSpinner);
    }
    // The message uses the resource name of the first id that failed, such as one ending in
    // id/cardNumberEditText. Later missing views are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
