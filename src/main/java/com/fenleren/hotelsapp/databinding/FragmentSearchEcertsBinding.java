/*
 * Binds the e-cert search layout: a ConstraintLayout root holding a text input layout, its edit
 * text, a search button and two labels. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up all five children in a fixed order, from ecertEditText through to
 * titleLabel. It throws a NullPointerException naming the first missing one. Otherwise it returns
 * one instance whose final fields keep those references.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextInputLayout;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class FragmentSearchEcertsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id like every other child, independently of ecertInputLayout, so bind does not
   * depend on the edit text sitting inside that layout.
   */
  @NonNull
  public final TextInputEditText ecertEditText;

  @NonNull
  public final CustomTextInputLayout ecertInputLayout;

  @NonNull
  public final CustomButton ecertSearchButton;

  @NonNull
  public final CustomTextView learnMoreLabel;

  @NonNull
  public final CustomTextView titleLabel;

  /**
   * Only bind calls this, with all five lookups resolved.
   */
  private FragmentSearchEcertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText ecertEditText, @NonNull CustomTextInputLayout ecertInputLayout,
      @NonNull CustomButton ecertSearchButton, @NonNull CustomTextView learnMoreLabel,
      @NonNull CustomTextView titleLabel) {
    this.rootView = rootView;
    this.ecertEditText = ecertEditText;
    this.ecertInputLayout = ecertInputLayout;
    this.ecertSearchButton = ecertSearchButton;
    this.learnMoreLabel = learnMoreLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchEcertsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached and its layout_ attributes
    // produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchEcertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that bind gets this layout's root. The parent, if any, only
    // provides layout params, and attaching is done on the next line.
    View root = inflater.inflate(R.layout.fragment_search_ecerts, parent, false);
    // true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchEcertsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order decides which view is reported. If both learnMoreLabel and titleLabel are
    // absent, the break happens at learnMoreLabel, and that name is the one in the message.
    missingId: {
      id = R.id.ecertEditText;
      TextInputEditText ecertEditText = ViewBindings.findChildViewById(rootView, id);
      if (ecertEditText == null) {
        break missingId;
      }

      id = R.id.ecertInputLayout;
      CustomTextInputLayout ecertInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (ecertInputLayout == null) {
        break missingId;
      }

      id = R.id.ecertSearchButton;
      CustomButton ecertSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (ecertSearchButton == null) {
        break missingId;
      }

      id = R.id.learnMoreLabel;
      CustomTextView learnMoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreLabel == null) {
        break missingId;
      }

      // Last lookup. It is reached only when the four earlier views were all found.
      id = R.id.titleLabel;
      CustomTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentSearchEcertsBinding((ConstraintLayout) rootView, ecertEditText,
          ecertInputLayout, ecertSearchButton, learnMoreLabel, titleLabel);
    }
    // getResourceName turns the id into a readable name such as "<package>:id/titleLabel" for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
