/*
 * Shows a non-cancelable prompt asking whether the user wants to rate the app, with three buttons.
 * Once the view exists, it observes the view model's shouldShow value and closes itself at once on
 * false. Accept opens RateAppDialog with the feedback email and the same dismiss listener, then
 * closes. The other two buttons record the user's choice through the view model, close the dialog
 * and call the dismiss listener.
 */
package com.fenleren.hotelsapp.ratetheapp.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.view.components.CustomButton
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RateAppConfirmationDialog : DialogFragment() {

    /**
     * Koin builds the view model and receives this dialog as a parameter.
     */
    private val viewModel: RateAppConfirmationViewModel by viewModel { parametersOf(this) }

    /**
     * Read lazily from the arguments set in newInstance; it is null when no email was passed.
     */
    private val feedBackEmail: String? by lazy {
        arguments?.getString(RATE_APP_CONFIRMATION_FEEDBACK_EMAIL)
    }

    /**
     * Kept as a plain field rather than in the arguments bundle, with a no-op default.
     */
    private var onDismissListener: () -> Unit = {}

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    /**
     * Inflated with no parent, so onStart sizes the window instead of the root's layout params.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = LayoutInflater.from(context)
        .inflate(R.layout.dialog_confirmation_rate_app, null)

    override fun onStart() {
        super.onStart()
        // Full width, height fitted to the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps cannot close it, so only a button or a false shouldShow
        // ends it.
        isCancelable = false

        // Closes itself right away when the prompt should not be shown
        viewModel.shouldShow.observe(this@RateAppConfirmationDialog) {
            if (!it) {
                dismiss()
                onDismissListener()
            }
        }

        requireView().findViewById<CustomButton>(R.id.confirmationRateAppAcceptButton)
            .setOnClickListener {
                // The listener goes to RateAppDialog instead of being called here.
                RateAppDialog.newInstance(feedBackEmail, true, onDismissListener)
                    .show(parentFragmentManager, "RateAppDialog")
                dismiss()
            }

        requireView().findViewById<CustomButton>(R.id.confirmationRateAppRemindMeLaterButton)
            .setOnClickListener {
                viewModel.notifyNextTime()
                dismiss()
                onDismissListener()
            }

        requireView().findViewById<CustomButton>(R.id.confirmationRateAppNoButton)
            .setOnClickListener {
                viewModel.dontNotifyMore()
                dismiss()
                onDismissListener()
            }
    }

    companion object {
        fun newInstance(
            email: String?,
            dismissListener: () -> Unit = {}
        ): RateAppConfirmationDialog =
            RateAppConfirmationDialog().apply {
                // The key is the shared constant that feedBackEmail reads back.
                arguments = bundleOf(RATE_APP_CONFIRMATION_FEEDBACK_EMAIL to email)
                onDismissListener = dismissListener
            }
    }
}
