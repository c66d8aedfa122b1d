/*
 * Gives typed access to seven views of the checkout_comment_form layout, whose root is a
 * ConstraintLayout: an edit text with its CustomTextInputLayout, two nested ConstraintLayouts, an
 * ImageView, a label and a remove text view. The inflate methods hand the inflated root to bind,
 * which finds each ID in a fixed order. bind throws an exception naming the first missing ID, so a
 * built instance has every field non-null.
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

import com.google.android.material.textfield.TextInputEditText;
import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextInputLayout;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class CheckoutCommentFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by its own ID, separately from commentTextInput, so both IDs must be present.
   */
  @NonNull
  public final TextInputEditText commentEditText;

  /**
   * commentForm and commentWrapper are ConstraintLayouts found by ID among the root's descendants,
   * so neither can be the root itself, whose ID findChildViewById never matches.
   */
  @NonNull
  public final ConstraintLayout commentForm;

  @NonNull
  public final ImageView commentImageView;

  @NonNull
  public final CustomTextView commentLabel;

  @NonNull
  public final CustomTextInputLayout commentTextInput;

  @NonNull
  public final ConstraintLayout commentWrapper;

  @NonNull
  public final CustomTextView removeCommentTextView;

  /**
   * Private: instances come only from bind, after every lookup has returned a non-null view.
   */
  private CheckoutCommentFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText commentEditText, @NonNull ConstraintLayout commentForm,
      @NonNull ImageView commentImageView, @NonNull CustomTextView commentLabel,
      @NonNull CustomTextInputLayout commentTextInput, @NonNull ConstraintLayout commentWrapper,
      @NonNull CustomTextView removeCommentTextView) {
    this.rootView = rootView;
    this.commentEditText = commentEditText;
    this.commentForm = commentForm;
    this.commentImageView = commentImageView;
    this.commentLabel = commentLabel;
    this.commentTextInput = commentTextInput;
    this.commentWrapper = commentWrapper;
    this.removeCommentTextView = removeCommentTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutCommentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutCommentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root itself; a non-null parent still
    // provides its layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.checkout_comment_form, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutCommentFormBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, and a null result breaks out so that the code after
    // the block reports that stored ID; for example, if only removeCommentTextView is absent, all
    // six earlier lookups pass and its ID is named.
    missingId: {
      id = R.id.commentEditText;
      TextInputEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.commentForm;
      ConstraintLayout commentForm = ViewBindings.findChildViewById(rootView, id);
      if (commentForm == null) {
        break missingId;
      }

      id = R.id.commentImageView;
      ImageView commentImageView = ViewBindings.findChildViewById(rootView, id);
      if (commentImageView == null) {
        break missingId;
      }

      id = R.id.commentLabel;
      CustomTextView commentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentLabel == null) {
        break missingId;
      }

      id = R.id.commentTextInput;
      CustomTextInputLayout commentTextInput = ViewBindings.findChildViewById(rootView, id);
      if (commentTextInput == null) {
        break missingId;
      }

      id = R.id.commentWrapper;
      ConstraintLayout commentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (commentWrapper == null) {
        break missingId;
      }

      id = R.id.removeCommentTextView;
      CustomTextView removeCommentTextView = ViewBindings.findChildViewById(rootView, id);
      if (removeCommentTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CheckoutCommentFormBinding((ConstraintLayout) rootView, commentEditText,
          commentForm, commentImageView, commentLabel, commentTextInput, commentWrapper,
          removeCommentTextView);
    }
    // Converts the stored ID to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
