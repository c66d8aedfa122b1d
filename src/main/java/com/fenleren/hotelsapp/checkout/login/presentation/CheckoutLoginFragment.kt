/*
 * Shows a collapsible sign-in form during checkout and passes what the user types to a presenter.
 * When the view is created, it binds the presenter, fills the title and field hints from the label
 * manager, and wires the forgot-password and sign-in taps to the presenter. Tapping the header
 * shows or hides the form content and flips isCollapsed. The sign-in callbacks do nothing until
 * something assigns them.
 */
package com.fenleren.hotelsapp.checkout.login.presentation

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.addOnClickListener
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.toggleRedArrow
import com.fenleren.hotelsapp.common.view.LoadingDialogManager
import com.fenleren.hotelsapp.common.view.components.CustomButton
import com.fenleren.hotelsapp.common.view.components.CustomTextInputLayout
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Locale

class CheckoutLoginFragment : Fragment(R.layout.custom_view_login_checkout), CheckoutLoginView {

    /**
     * Koin passes this fragment as both construction parameters of the presenter.
     */
    private val presenter: CheckoutLoginPresenter by viewModel { parametersOf(this, this) }

    /**
     * Reads the field each time it is accessed, so it always returns the current text; requireView
     * throws if there is no view.
     */
    val email: String
        get() = requireView().findViewById<TextInputEditText>(R.id.checkoutLoginEmailEt).text.toString()

    val password: String
        get() = requireView().findViewById<TextInputEditText>(R.id.checkoutLoginPasswordEt).text.toString()

    /**
     * Starts true, so the first header tap shows the content; it is kept only in the fragment
     * instance, not in savedInstanceState.
     */
    private var isCollapsed = true
    /**
     * Because sharedViewModel scopes it to the activity, other fragments of the same activity
     * share this manager.
     */
    override val loadingDialogManager: LoadingDialogManager by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindWithPresenter(presenter)

        // Uppercasing with Locale.ROOT keeps the title from depending on the device locale's
        // casing rules.
        requireView().findViewById<CustomTextView>(R.id.checkoutLoginTitle).text =
            "${requireContext().getLabelManager()?.getLabel(R.string.rrAlreadyMember)} ${
                requireContext().getLabelManager()?.getLabel(
                    R.string.chSignIn
                )?.toUpperCase(Locale.ROOT)
            }"

        requireView().findViewById<CustomTextInputLayout>(R.id.checkoutLoginEmailContainer)
            .setHint(
                requireContext().getLabelManager()?.getLabel(
                    R.string.rwEmailRadissonRewardsCardN
                )
            )
        requireView().findViewById<CustomTextInputLayout>(R.id.checkoutLoginPasswordContainer)
            .setHint(
                requireContext().getLabelManager()?.getLabel(
                    R.string.chPassword
                )
            )

        requireView().findViewById<CustomTextView>(R.id.checkoutLoginForgotPassword)
            .setOnClickListener {
                // The email is read at click time, not captured when the listener is set up.
                presenter.onForgotPasswordClicked(
                    email = this.email
                )
            }
        requireView().findViewById<CustomButton>(R.id.checkoutLoginSignInBtn)
            .setOnClickListener {
                presenter.onSignInClicked(
                    email = this.email,
                    password = this.password
                )
            }


        // Tapping the header expands or collapses the login form
        requireView().findViewById<Group>(R.id.checkoutLoginHeaderGroup).addOnClickListener {
            // These steps use the value before it flips. With isCollapsed true, the content
            // becomes VISIBLE, the flag turns false, and the descriptions then read "Collapse
            // login form".
            requireView().findViewById<AppCompatImageView>(R.id.checkoutLoginToggleArrow)
                .toggleRedArrow(isCollapsed)
            requireView().findViewById<View>(R.id.checkoutLoginContentGroup).setVisibility(if (isCollapsed) View.VISIBLE else View.GONE)

            isCollapsed = !isCollapsed
            toggleAccessibility(isCollapsed = isCollapsed)
        }
    }

    /**
     * Gives the arrow and the logo the same description, naming the action the next tap will
     * perform.
     */
    private fun toggleAccessibility(isCollapsed: Boolean) {
        val contentDescription = if (isCollapsed) "Expand login form" else "Collapse login form"

        requireView().findViewById<AppCompatImageView>(R.id.checkoutLoginToggleArrow)
            .contentDescription = contentDescription
        requireView().findViewById<AppCompatImageView>(R.id.checkoutLoginLogo).contentDescription =
            if (isCollapsed) "Expand login form" else "Collapse login form"
    }

    /**
     * These start as no-ops so calling them is harmless before they are assigned.
     */
    override var onSignInSuccess: () -> Unit = {}
    override var onSignInError: (DomainException) -> Unit = {}

    /**
     * Runs validate on both containers, email first.
     */
    override fun showInvalidFormError() {
        requireView().findViewById<CustomTextInputLayout>(R.id.checkoutLoginEmailContainer)
            .validate()
        requireView().findViewById<CustomTextInputLayout>(R.id.checkoutLoginPasswordContainer)
            .validate()
    }
}
