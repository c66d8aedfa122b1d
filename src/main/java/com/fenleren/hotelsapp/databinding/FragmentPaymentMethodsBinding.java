/*
 * Maps the payment methods fragment layout onto typed final fields, so the fragment reaches its
 * card inputs, error labels, lists and banner without repeated lookups. Either inflate overload
 * inflates the layout and hands the tree to bind. bind checks each required child by id in a fixed
 * order and builds the object only when all of them are found. The first missing child raises a
 * NullPointerException naming its id. paymentMethodsRoot is taken from the root rather than
 * searched for, so it and getRoot return the same object.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class FragmentPaymentMethodsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the given view to ConstraintLayout, so any other
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view that hosts Compose content inside this layout; the binding only finds it, and filling
   * it with content is left to callers.
   */
  @NonNull
  public final ComposeView checkoutInstantCreditBanner;

  @NonNull
  public final Guideline paymentMethodStart;

  @NonNull
  public final EditText paymentMethodsCardExpiration;

  @NonNull
  public final CustomTextView paymentMethodsCardExpirationError;

  @NonNull
  public final EditText paymentMethodsCardNumber;

  @NonNull
  public final CustomTextView paymentMethodsCardNumberError;

  @NonNull
  public final CustomTextView paymentMethodsCardNumberHeader;

  @NonNull
  public final CustomTextView paymentMethodsCardTypeError;

  @NonNull
  public final CustomTextView paymentMethodsCardTypeHeader;

  @NonNull
  public final RecyclerView paymentMethodsCardTypesRecycler;

  /**
   * A ConstraintLayout Group is itself a view and is found like the others; it refers to other
   * views by id rather than being their parent.
   */
  @NonNull
  public final Group paymentMethodsCreditCardGroup;

  @NonNull
  public final Guideline paymentMethodsEnd;

  @NonNull
  public final ImageView paymentMethodsEyeIcon;

  @NonNull
  public final ChipGroup paymentMethodsGroup;

  /**
   * Same object as rootView, since bind assigns it from the root instead of searching.
   * ViewBindings.findChildViewById looks only among the root's descendants and would not match the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout paymentMethodsRoot;

  @NonNull
  public final CustomTextView paymentMethodsTitle;

  private FragmentPaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView checkoutInstantCreditBanner, @NonNull Guideline paymentMethodStart,
      @NonNull EditText paymentMethodsCardExpiration,
      @NonNull CustomTextView paymentMethodsCardExpirationError,
      @NonNull EditText paymentMethodsCardNumber,
      @NonNull CustomTextView paymentMethodsCardNumberError,
      @NonNull CustomTextView paymentMethodsCardNumberHeader,
      @NonNull CustomTextView paymentMethodsCardTypeError,
      @NonNull CustomTextView paymentMethodsCardTypeHeader,
      @NonNull RecyclerView paymentMethodsCardTypesRecycler,
      @NonNull Group paymentMethodsCreditCardGroup, @NonNull Guideline paymentMethodsEnd,
      @NonNull ImageView paymentMethodsEyeIcon, @NonNull ChipGroup paymentMethodsGroup,
      @NonNull ConstraintLayout paymentMethodsRoot, @NonNull CustomTextView paymentMethodsTitle) {
    this.rootView = rootView;
    this.checkoutInstantCreditBanner = checkoutInstantCreditBanner;
    this.paymentMethodStart = paymentMethodStart;
    this.paymentMethodsCardExpiration = paymentMethodsCardExpiration;
    this.paymentMethodsCardExpirationError = paymentMethodsCardExpirationError;
    this.paymentMethodsCardNumber = paymentMethodsCardNumber;
    this.paymentMethodsCardNumberError = paymentMethodsCardNumberError;
    this.paymentMethodsCardNumberHeader = paymentMethodsCardNumberHeader;
    this.paymentMethodsCardTypeError = paymentMethodsCardTypeError;
    this.paymentMethodsCardTypeHeader = paymentMethodsCardTypeHeader;
    this.paymentMethodsCardTypesRecycler = paymentMethodsCardTypesRecycler;
    this.paymentMethodsCreditCardGroup = paymentMethodsCreditCardGroup;
    this.paymentMethodsEnd = paymentMethodsEnd;
    this.paymentMethodsEyeIcon = paymentMethodsEyeIcon;
    this.paymentMethodsGroup = paymentMethodsGroup;
    this.paymentMethodsRoot = paymentMethodsRoot;
    this.paymentMethodsTitle = paymentMethodsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given parent-based layout parameters until a
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the returned view is this layout's root even when a
   * parent is given, then adds it to the parent only on request; the parent still lends its layout
   * parameters to the root. A null parent with attachToParent true makes addView throw a
   * NullPointerException.
   */
  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so breaking out leaves it naming the absent view. If
    // paymentMethodsEyeIcon is missing, id holds R.id.paymentMethodsEyeIcon and the chip group and
    // title are never checked, so at most one missing view is reported per call.
    missingId: {
      id = R.id.checkoutInstantCreditBanner;
      // findChildViewById returns null when no descendant of rootView carries the id, and that
      // null is the only failure the checks act on.
      ComposeView checkoutInstantCreditBanner = ViewBindings.findChildViewById(rootView, id);
      if (checkoutInstantCreditBanner == null) {
        break missingId;
      }

      id = R.id.paymentMethodStart;
      Guideline paymentMethodStart = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodStart == null) {
        break missingId;
      }

      id = R.id.paymentMethodsCardExpiration;
      EditText paymentMethodsCardExpiration = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsCardExpiration == null) {
        break missingId;
      }

      id = R.id.paymentMethodsCardExpirationError;
      CustomTextView paymentMethodsCardExpirationError = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsCardExpirationError == null) {
        break missingId;
      }

      id = R.id.paymentMethodsCardNumber;
      EditText paymentMethodsCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsCardNumber == null) {
        break missingId;
      }

      id = R.id.paymentMethodsCardNumberError;
      CustomTextView paymentMethodsCardNumberError = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsCardNumberError == null) {
        break missingId;
      }

      id = R.id.paymentMethodsCardNumberHeader;
      CustomTextView paymentMethodsCardNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsCardNumberHeader == null) {
        break missingId;
      }

      id = R.id.paymentMethodsCardTypeError;
      CustomTextView paymentMethodsCardTypeError = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsCardTypeError == null) {
        break missingId;
      }

      id = R.id.paymentMethodsCardTypeHeader;
      CustomTextView paymentMethodsCardTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsCardTypeHeader == null) {
        break missingId;
      }

      id = R.id.paymentMethodsCardTypesRecycler;
      RecyclerView paymentMethodsCardTypesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsCardTypesRecycler == null) {
        break missingId;
      }

      id = R.id.paymentMethodsCreditCardGroup;
      Group paymentMethodsCreditCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsCreditCardGroup == null) {
        break missingId;
      }

      id = R.id.paymentMethodsEnd;
      Guideline paymentMethodsEnd = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsEnd == null) {
        break missingId;
      }

      id = R.id.paymentMethodsEyeIcon;
      ImageView paymentMethodsEyeIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsEyeIcon == null) {
        break missingId;
      }

      id = R.id.paymentMethodsGroup;
      ChipGroup paymentMethodsGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsGroup == null) {
        break missingId;
      }

      // No id is assigned here because the root needs no search; id keeps
      // R.id.paymentMethodsGroup, but no break can follow before the title's id overwrites it.
      ConstraintLayout paymentMethodsRoot = (ConstraintLayout) rootView;

      id = R.id.paymentMethodsTitle;
      CustomTextView paymentMethodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsTitle == null) {
        break missingId;
      }

      // Every argument is non-null at this point; paymentMethodsRoot and the first cast are the
      // same view passed twice.
      return new FragmentPaymentMethodsBinding((ConstraintLayout) rootView,
          checkoutInstantCreditBanner, paymentMethodStart, paymentMethodsCardExpiration,
          paymentMethodsCardExpirationError, paymentMethodsCardNumber,
          paymentMethodsCardNumberError, paymentMethodsCardNumberHeader,
          paymentMethodsCardTypeError, paymentMethodsCardTypeHeader, paymentMethodsCardTypesRecycler,
          paymentMethodsCreditCardGroup, paymentMethodsEnd, paymentMethodsEyeIcon,
          paymentMethodsGroup, paymentMethodsRoot, paymentMethodsTitle);
    }
    // Converts the numeric id to its full resource name for the message; the exception type
    // matches the non-null promise of the fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
