/*
 * Wraps the view_login layout, a ConstraintLayout form made of a login-name field and a password
 * field, each a TextInputEditText with its own CustomTextInputLayout, plus a remember checkbox, a
 * forgot-password text view and a login button. inflate creates the root detached, adds it to a
 * parent when asked, then calls bind. bind looks up the seven children by id in a fixed order and
 * throws, naming the first id not found. The wrapper layout field is the root view itself rather
 * than a separate child.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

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

public final class ViewLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView forgotPasswordButton;

  /**
   * Edit text and input layout are looked up by separate ids; the binding does not check that the
   * edit text actually sits inside its layout.
   */
  @NonNull
  public final TextInputEditText loginNameEditText;

  @NonNull
  public final CustomTextInputLayout loginNameInputLayout;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final CustomTextInputLayout passwordInputLayout;

  @NonNull
  public final CheckBox rememberCheckBox;

  @NonNull
  public final CustomButton rewardLoginButton;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout wrapperRewardLoginLayout;

  /**
   * Private; only bind constructs it, after all seven lookups have passed.
   */
  private ViewLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView forgotPasswordButton, @NonNull TextInputEditText loginNameEditText,
      @NonNull CustomTextInputLayout loginNameInputLayout,
      @NonNull TextInputEditText passwordEditText,
      @NonNull CustomTextInputLayout passwordInputLayout, @NonNull CheckBox rememberCheckBox,
      @NonNull CustomButton rewardLoginButton,
      @NonNull ConstraintLayout wrapperRewardLoginLayout) {
    this.rootView = rootView;
    this.forgotPasswordButton = forgotPasswordButton;
    this.loginNameEditText = loginNameEditText;
    this.loginNameInputLayout = loginNameInputLayout;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.rememberCheckBox = rememberCheckBox;
    this.rewardLoginButton = rewardLoginButton;
    this.wrapperRewardLoginLayout = wrapperRewardLoginLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is the layout root needed by bind; attaching
    // is done afterwards with addView.
    View root = inflater.inflate(R.layout.view_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Each null lookup breaks out with id left at the failing id. The order of the checks below
    // therefore decides which id is reported when several views are absent.
    missingId: {
      // Resource ids here mix snake_case and camelCase names. The ids, not the field names, must
      // match those in the layout.
      id = R.id.forgot_password_button;
      CustomTextView forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.login_name_edit_text;
      TextInputEditText loginNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginNameEditText == null) {
        break missingId;
      }

      id = R.id.login_name_input_layout;
      CustomTextInputLayout loginNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginNameInputLayout == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      CustomTextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.rememberCheckBox;
      CheckBox rememberCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rememberCheckBox == null) {
        break missingId;
      }

      id = R.id.rewardLoginButton;
      CustomButton rewardLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardLoginButton == null) {
        break missingId;
      }

      // Cast only after all seven lookups succeed, so a root that is not a ConstraintLayout throws
      // ClassCastException only once every child has been found.
      ConstraintLayout wrapperRewardLoginLayout = (ConstraintLayout) rootView;

      return new ViewLoginBinding((ConstraintLayout) rootView, forgotPasswordButton,
          loginNameEditText, loginNameInputLayout, passwordEditText, passwordInputLayout,
          rememberCheckBox, rewardLoginButton, wrapperRewardLoginLayout);
    }
    // For example, if both password views are absent, the first five checks decide: the login-name
    // views pass and password_edit_text is reported, not password_input_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
