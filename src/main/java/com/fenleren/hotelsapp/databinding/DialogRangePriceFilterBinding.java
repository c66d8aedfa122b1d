/*
 * Binds the dialog_range_price_filter layout, rooted in a ConstraintLayout, to eight typed view
 * fields: an apply button, a title, a dismiss image, two EditText fields, their two
 * CustomTextInputLayout wrappers and a MultiSlider from the io.apptik widget library. The inflate
 * overloads inflate the layout and hand the root to bind, which looks up every child by id in a
 * fixed order. The binding is built only after all eight are found; the first absent id ends the
 * search with an exception naming it. The fields are final and assigned once, so a binding keeps
 * pointing at the same view instances for its whole life.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextInputLayout;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

import io.apptik.widget.MultiSlider;

public final class DialogRangePriceFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton applyBrandButton;

  @NonNull
  public final CustomTextView dialogTitleTextView;

  @NonNull
  public final ImageView dismissImageView;

  /**
   * The EditText and its wrapper at valueFromTextInput are separate lookups, so each must carry
   * its own id in the layout.
   */
  @NonNull
  public final EditText fromValueRange;

  @NonNull
  public final MultiSlider rangeSeekBar;

  @NonNull
  public final EditText toValueRange;

  @NonNull
  public final CustomTextInputLayout valueFromTextInput;

  @NonNull
  public final CustomTextInputLayout valueToTextInput;

  private DialogRangePriceFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton applyBrandButton, @NonNull CustomTextView dialogTitleTextView,
      @NonNull ImageView dismissImageView, @NonNull EditText fromValueRange,
      @NonNull MultiSlider rangeSeekBar, @NonNull EditText toValueRange,
      @NonNull CustomTextInputLayout valueFromTextInput,
      @NonNull CustomTextInputLayout valueToTextInput) {
    this.rootView = rootView;
    this.applyBrandButton = applyBrandButton;
    this.dialogTitleTextView = dialogTitleTextView;
    this.dismissImageView = dismissImageView;
    this.fromValueRange = fromValueRange;
    this.rangeSeekBar = rangeSeekBar;
    this.toValueRange = toValueRange;
    this.valueFromTextInput = valueFromTextInput;
    this.valueToTextInput = valueToTextInput;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get the ConstraintLayout without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRangePriceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRangePriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate step, so the binding is built from the same root either way.
    View root = inflater.inflate(R.layout.dialog_range_price_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRangePriceFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id name. With fromValueRange and rangeSeekBar both
    // absent, the break comes at fromValueRange and rangeSeekBar is never looked up.
    missingId: {
      id = R.id.applyBrandButton;
      CustomButton applyBrandButton = ViewBindings.findChildViewById(rootView, id);
      if (applyBrandButton == null) {
        break missingId;
      }

      id = R.id.dialogTitleTextView;
      CustomTextView dialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTextView == null) {
        break missingId;
      }

      id = R.id.dismissImageView;
      ImageView dismissImageView = ViewBindings.findChildViewById(rootView, id);
      if (dismissImageView == null) {
        break missingId;
      }

      id = R.id.fromValueRange;
      EditText fromValueRange = ViewBindings.findChildViewById(rootView, id);
      if (fromValueRange == null) {
        break missingId;
      }

      id = R.id.rangeSeekBar;
      // findChildViewById returns an unchecked generic type, so a view with this id that is not a
      // MultiSlider fails here with ClassCastException instead of the missing-view error.
      MultiSlider rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.toValueRange;
      EditText toValueRange = ViewBindings.findChildViewById(rootView, id);
      if (toValueRange == null) {
        break missingId;
      }

      id = R.id.valueFromTextInput;
      CustomTextInputLayout valueFromTextInput = ViewBindings.findChildViewById(rootView, id);
      if (valueFromTextInput == null) {
        break missingId;
      }

      id = R.id.valueToTextInput;
      CustomTextInputLayout valueToTextInput = ViewBindings.findChildViewById(rootView, id);
      if (valueToTextInput == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new DialogRangePriceFilterBinding((ConstraintLayout) rootView, applyBrandButton,
          dialogTitleTextView, dismissImageView, fromValueRange, rangeSeekBar, toValueRange,
          valueFromTextInput, valueToTextInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
