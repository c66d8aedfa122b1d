/*
 * Sign-in screen that shows login name and password fields and hands every user action to an
 * injected presenter, which answers through the view methods below. onCreate inflates the layout,
 * wires the clicks, then binds the presenter. The presenter may prefill the email and chooses
 * which alert to show, and its coroutine scope is cancelled when the screen is destroyed.
 */
package com.fenleren.hotelsapp.enrollsignin.view

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.hideKeyboard
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.exception.UnknownException
import com.fenleren.hotelsapp.enrollsignin.presenter.EnrollSignInPresenter
import com.fenleren.hotelsapp.enrollsignin.presenter.EnrollSignInView
import kotlinx.android.synthetic.main.activity_enrollsignin_exist.*
import kotlinx.coroutines.cancel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class EnrollSignInActivity : BaseActivity(), EnrollSignInView {

    /**
     * Each screen, a recreated one too, gets its own presenter and router; the activity is
     * passed twice to fill both the view and activity parameters, and the extra may be null when
     * the intent carries no email.
     */
    val presenter: EnrollSignInPresenter by inject {
        parametersOf(
            this,
            this,
            intent.getStringExtra(EXTRA_EMAIL_ENROLL_SIGN_IN)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before initViews, because the synthetic view references only
        // resolve against it.
        setContentView(R.layout.activity_enrollsignin_exist)

        initViews()
        bindWithPresenter(presenter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter's coroutines end with this screen, so none acts on it once it is gone.
        presenter.viewModelScope.cancel()
    }

    private fun initViews() {

        loginNameInputLayout.hint = labelManager.getLabel(R.string.rwEmailRadissonRewardsCardN)
        passwordInputLayout.hint = labelManager.getLabel(R.string.chPassword)
        // Field text is read at the moment of the click, so the presenter gets whatever is typed
        // then, empty strings included.
        signInButton.setOnClickListenerCustom {
            presenter.onSignInButtonClicked(loginNameEditText.text.toString(), passwordEditText.text.toString())
        }
        forgotPassTextView.setOnClickListenerCustom {
            // Only the login name is passed here; the password field is not read.
            presenter.onForgotPasswordClicked(loginNameEditText.text.toString())
        }
        dismissImageView.setOnClickListenerCustom {
            presenter.onDismissButtonClicked()
        }
    }

    override fun displayEmail(email: String) {
        // This replaces whatever the field already holds.
        loginNameEditText.setText(email)
    }

    override fun showInvalidCredentials() {
        showServiceAlertError(message = labelManager.getLabel(R.string.errLoLoyaltyInvalidCredentials))
    }

    override fun showGeneralError() {
        // Unlike the other alerts, this one gets an exception instead of a label text.
        showServiceAlertError(UnknownException)
    }

    override fun showEmptyCredentials() {
        showServiceAlertError(message = labelManager.getLabel(R.string.appChIdentifierOrPasswordIsEmpty))
    }

    override fun hideKeyboardScreen() {
        hideKeyboard()
    }
}
