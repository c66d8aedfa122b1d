/*
 * Collects login name and password and passes each tap to SignInPresenter, which answers through
 * showEmptyCredentials, showInvalidCredentials and hideKeyboardScreen. The hide-join-rewards extra
 * is read twice, once for the presenter's parameters and once to hide the join row, so both agree;
 * the join flow's outcome comes back through onActivityResult.
 */
package com.fenleren.hotelsapp.profile.signin.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.ENROLL_SIGNIN_RC
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.hideKeyboard
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.databinding.ActivitySigninBinding
import com.fenleren.hotelsapp.profile.signin.presenter.SignInPresenter
import com.fenleren.hotelsapp.profile.signin.presenter.SignInView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SignInActivity : BaseActivity(), SignInView {

    companion object {
        const val EXTRA_HIDE_JOIN_REWARDS = "extra_hide_join_rewards"

        /**
         * Extras for the intent that opens this screen; without them the join row shows.
         */
        fun getPreparedExtras(hideJoinRewards: Boolean) = Bundle().apply {
            putBoolean(EXTRA_HIDE_JOIN_REWARDS, hideJoinRewards)
        }
    }

    val presenter: SignInPresenter by viewModel {
        // The flag defaults to false, so an intent without extras keeps join rewards on offer.
        parametersOf(this, this, intent.getBooleanExtra(EXTRA_HIDE_JOIN_REWARDS, false))
    }

    /**
     * Set in onCreate before initViews; any earlier access throws.
     */
    private lateinit var binding: ActivitySigninBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated here and becomes the content view before initViews touches its
        // views.
        binding = ActivitySigninBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        bindWithPresenter(presenter)
    }

    private fun initViews() = with(binding) {
        loginNameInputLayout.hint = labelManager.getLabel(R.string.rwEmailRadissonRewardsCardN)
        passwordInputLayout.hint = labelManager.getLabel(R.string.chPassword)
        signInButton.setOnClickListenerCustom {
            // Fields are read at tap time and passed as they stand, blanks included; judging empty
            // input is left to the presenter.
            presenter.onSignInButtonClicked(loginNameEditText.text.toString(), passwordEditText.text.toString())
        }
        forgotPassTextView.text = labelManager.getLabel(R.string.appCrossForgotPassword)
        forgotPassTextView.setOnClickListenerCustom {
            // The login name typed so far goes along, possibly empty.
            presenter.onForgottenPasswordClicked(loginNameEditText.text.toString())
        }
        dismissImageView.setOnClickListenerCustom { presenter.onDismissButtonClicked() }
        // Looked up from the root by id rather than through a binding field.
        root.findViewById<CustomTextView>(R.id.activateAccountTextView).apply {
            text = labelManager.getLabel(R.string.appCrossActivateAccount)
            setOnClickListenerCustom { presenter.onActivateAccountButtonClicked() }
        }
        root.findViewById<CustomTextView>(R.id.joinRewardsTextView).apply {
            visibility = if (intent.getBooleanExtra(EXTRA_HIDE_JOIN_REWARDS, false)) View.GONE else View.VISIBLE
            setOnClickListenerCustom { presenter.onJoinRewardsClicked() }
        }
    }

    /**
     * Join rewards answers RESULT_OK on 1001 once the new member is signed in.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result is ignored.
        if (requestCode == ENROLL_SIGNIN_RC && resultCode == RESULT_OK) presenter.onBackFromJoinRewardsLogged()
    }

    override fun showEmptyCredentials() {
        showServiceAlertError(message = labelManager.getLabel(R.string.appChIdentifierOrPasswordIsEmpty))
    }

    override fun showInvalidCredentials() {
        showServiceAlertError(message = labelManager.getLabel(R.string.errLoLoyaltyInvalidCredentials))
    }

    override fun hideKeyboardScreen() {
        hideKeyboard()
    }
}
