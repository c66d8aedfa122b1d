/*
 * Shows the forgotten-password screen. It reads an optional email from the launching intent's
 * extras and passes it to a presenter built through Koin, then forwards back and send clicks to
 * that presenter. The presenter drives the screen through the view callbacks, which prefill the
 * email, toggle the error label and show the success dialog.
 */
package com.fenleren.hotelsapp.profile.forgottenpassword.view

import android.os.Bundle
import android.view.View
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.components.CustomDialogView
import com.fenleren.hotelsapp.domain.DialogBody
import com.fenleren.hotelsapp.profile.forgottenpassword.presenter.ForgottenPasswordPresenter
import com.fenleren.hotelsapp.profile.forgottenpassword.presenter.ForgottenPasswordView
import kotlinx.android.synthetic.main.activity_forgotten_password.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ForgottenPasswordActivity : BaseActivity(), ForgottenPasswordView {

    /**
     * The delegate creates the presenter lazily, so this lambda runs only when `presenter` is
     * first read, which happens in onCreate. The email parameter is null when the intent has no
     * extras or no USER_EMAIL_EXTRA.
     */
    val presenter: ForgottenPasswordPresenter by viewModel {
        parametersOf(this, this, intent?.extras?.getString(USER_EMAIL_EXTRA))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgotten_password)
        initViews()
        bindWithPresenter(presenter)
    }

    private fun initViews() {
        goToBackImageView.setOnClickListenerCustom {
            presenter.onBackClicked()
        }
        emailRecoveryInputLayout.hint = getLabelManager().getLabel(R.string.chEmail)
        sendRecoveryButton.setOnClickListenerCustom {
            // The field is read at click time, so a prefilled email that the user edited is sent
            // as edited.
            presenter.onSendRecoveryClicked(emailRecoveryEditText.text.toString())
        }
    }

    override fun displayUserEmail(email: String) {
        emailRecoveryEditText.setText(email)
    }

    override fun showConfirmLightBox() {
        CustomDialogView(
            this,
            DialogBody(getLabelManager().getLabel(R.string.rwModalSuccessTitle),
                getLabelManager().getLabel(R.string.coYourRequestHasBeenSentSuccessfully),
                getLabelManager().getLabel(R.string.bmmOk),
                null,
                R.drawable.ic_check,
                null
            ), {
                // The dialog's callback reuses the back-click path, so navigation stays with the
                // presenter.
                presenter.onBackClicked()
            }, isError = false).show()
    }

    override fun showInvalidEmail() {
        errorUserEmail.visibility = View.VISIBLE
    }

    override fun hideInvalidEmail() {
        // INVISIBLE rather than GONE keeps the label's space, so the form does not shift when the
        // error toggles.
        errorUserEmail.visibility = View.INVISIBLE
    }
}
