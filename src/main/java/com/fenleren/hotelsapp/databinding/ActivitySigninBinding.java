/*
 * Binds the sign-in layout, whose root is a ScrollView. Its fields cover a dismiss ImageButton, a
 * logo ImageView, login name and password inputs with their CustomTextInputLayout wrappers, a
 * forgot password text view, a sign-in button and a ConstraintLayout container. inflate builds the
 * tree and calls bind, which searches for nine children by id and casts the root into rootLayout.
 * A binding is returned only when all nine are found; otherwise bind throws NullPointerException
 * with the missing id's resource name.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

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

public final class ActivitySigninBinding implements ViewBinding {
  /**
   * Same object as rootLayout; returned by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton dismissImageView;

  @NonNull
  public final CustomTextView forgotPassTextView;

  @NonNull
  public final TextInputEditText loginNameEditText;

  @NonNull
  public final CustomTextInputLayout loginNameInputLayout;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final CustomTextInputLayout passwordInputLayout;

  @NonNull
  public final ScrollView rootLayout;

  @NonNull
  public final CustomButton signInButton;

  @NonNull
  public final ConstraintLayout signInContainer;

  /**
   * Private; only bind calls it, after all nine searches succeed.
   */
  private ActivitySigninBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton dismissImageView, @NonNull CustomTextView forgotPassTextView,
      @NonNull TextInputEditText loginNameEditText,
      @NonNull CustomTextInputLayout loginNameInputLayout, @NonNull ImageView logoImageView,
      @NonNull TextInputEditText passwordEditText,
      @NonNull CustomTextInputLayout passwordInputLayout, @NonNull ScrollView rootLayout,
      @NonNull CustomButton signInButton, @NonNull ConstraintLayout signInContainer) {
    this.rootView = rootView;
    this.dismissImageView = dismissImageView;
    this.forgotPassTextView = forgotPassTextView;
    this.loginNameEditText = loginNameEditText;
    this.loginNameInputLayout = loginNameInputLayout;
    this.logoImageView = logoImageView;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.rootLayout = rootLayout;
    this.signInButton = signInButton;
    this.signInContainer = signInContainer;
  }

  /**
   * Returns the ScrollView root, typed concretely so no cast is needed.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the value handed to bind is the layout's root even when
    // attaching.
    View root = inflater.inflate(R.layout.activity_signin, parent, false);
    // attachToParent true needs a non-null parent, since the root is added with addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches run in field order, so dismissImageView is reported first when several views are
   * missing, and passwordInputLayout is reported before signInButton. Implicit casts check the
   * types of the found views, so a wrong widget class under an id throws ClassCastException rather
   * than being reported missing.
   */
  @NonNull
  public static ActivitySigninBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.dismissImageView;
      ImageButton dismissImageView = ViewBindings.findChildViewById(rootView, id);
      if (dismissImageView == null) {
        break missingId;
      }

      id = R.id.forgotPassTextView;
      CustomTextView forgotPassTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassTextView == null) {
        break missingId;
      }

      id = R.id.loginNameEditText;
      TextInputEditText loginNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginNameEditText == null) {
        break missingId;
      }

      id = R.id.loginNameInputLayout;
      CustomTextInputLayout loginNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginNameInputLayout == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      CustomTextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      // The root is the alias target and is not searched, because the id search covers only
      // descendants; a root that is not a ScrollView throws ClassCastException.
      ScrollView rootLayout = (ScrollView) rootView;

      id = R.id.signInButton;
      CustomButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.signInContainer;
      ConstraintLayout signInContainer = ViewBindings.findChildViewById(rootView, id);
      if (signInContainer == null) {
        break missingId;
      }

      // rootView is cast twice, here and for rootLayout above, so both fields hold the same
      // ScrollView.
      return new ActivitySigninBinding((ScrollView) rootView, dismissImageView, forgotPassTextView,
          loginNameEditText, loginNameInputLayout, logoImageView, passwordEditText,
          passwordInputLayout, rootLayout, signInButton, signInContainer);
    }
    // On any break, id holds the last id tried, which is the missing one, because each id is
    // assigned just before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
