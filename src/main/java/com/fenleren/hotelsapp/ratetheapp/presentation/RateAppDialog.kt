/*
 * Shows a rating prompt by reusing the generic lightbox layout, filling its texts from
 * labelManager and wiring the close icon, accept button and cancel button. newInstance stores a
 * feedback email and a flag in the arguments bundle. The lazy properties read them back, and each
 * click handler passes the flag to RateAppViewModel and then dismisses. onDismiss then runs the
 * listener that newInstance stored in a plain field.
 */
package com.fenleren.hotelsapp.ratetheapp.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.view.components.CustomButton
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Bundle keys shared by newInstance and the lazy readers below; changing one side alone makes the
 * reads come back null or false.
 */
const val RATE_APP_FEEDBACK_EMAIL = "feedBackEmail"
const val RATE_APP_UPDATE_CONFIRMATION_ATTEMPTS = "shouldUpdateConfirmationAttempts"

class RateAppDialog : DialogFragment() {

    /**
     * Kept only in memory, not in the arguments bundle; it defaults to a no-op and is invoked from
     * onDismiss.
     */
    private var onDismissListener: () -> Unit = {}

    /**
     * Koin resolves the view model and hands this fragment to it as a construction parameter.
     */
    private val viewModel: RateAppViewModel by viewModel { parametersOf(this) }

    /**
     * Must stay lazy: property initializers run before newInstance's apply block sets arguments,
     * so an eager read would see null.
     */
    private val feedBackEmail by lazy {
        arguments?.getString(RATE_APP_FEEDBACK_EMAIL)
    }
    /**
     * Yields false when arguments is null; getBoolean also returns false when the key is absent.
     */
    private val shouldUpdateConfirmationAttempts by lazy {
        arguments?.getBoolean(RATE_APP_UPDATE_CONFIRMATION_ATTEMPTS) ?: false
    }

    companion object {
        fun newInstance(
            feedBackEmail: String?,
            shouldUpdateConfirmationAttempts: Boolean = false,
            dismissListener: () -> Unit = {},
        ) =
            RateAppDialog().apply {
                // Both values go into the bundle so the lazy properties can read them when a click
                // first needs them.
                arguments = bundleOf(
                    RATE_APP_FEEDBACK_EMAIL to feedBackEmail,
                    RATE_APP_UPDATE_CONFIRMATION_ATTEMPTS to shouldUpdateConfirmationAttempts,
                )
                this.onDismissListener = dismissListener
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates the shared lightbox layout; onViewCreated then decides which of its parts are
        // visible and what they say.
        return LayoutInflater.from(context).inflate(R.layout.custom_view_lightbox, null)
    }

    override fun onStart() {
        super.onStart()

        // The dialog window exists by onStart, so its width can be stretched to the screen while
        // its height follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismiss() call in the click handlers ends here, so the listener runs after each of
        // the three actions.
        onDismissListener()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps no longer close the dialog, leaving the three buttons as
        // the ways out.
        setCancelable(false)
        requireView().findViewById<View>(R.id.lightboxCloseIcon).visibility = View.VISIBLE
        // If labelManager is null the text is set to null, which TextView shows as empty.
        requireView().findViewById<CustomTextView>(R.id.lightboxTitleTextView)
            .text = labelManager?.getLabel(R.string.appCotDidYouLikeOurApp)
        requireView().findViewById<View>(R.id.lightboxTitleTextView).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.lightboxBodyTextView)
            .text = labelManager?.getLabel(R.string.appCoYouCanHelpUs)
        requireView().findViewById<CustomButton>(R.id.lightboxAcceptButton)
            .text = labelManager?.getLabel(R.string.appCoIloveIt)
        requireView().findViewById<AppCompatButton>(R.id.lightboxCancelButton)
            .text = labelManager?.getLabel(R.string.appCoNeedsImprovement)
        requireView().findViewById<View>(R.id.lightboxCancelButton).visibility = View.VISIBLE

        requireView().findViewById<ImageView>(R.id.lightboxImageView)
            .setImageResource(R.drawable.ic_info_red)

        // Closing counts as "remind me later", not as a refusal.
        requireView().findViewById<ImageView>(R.id.lightboxCloseIcon).setOnClickListener {
            viewModel.remindMeLater(shouldUpdateConfirmationAttempts)
            dismiss()
        }

        requireView().findViewById<CustomButton>(R.id.lightboxAcceptButton).setOnClickListener {
            viewModel.openStore(shouldUpdateConfirmationAttempts)
            dismiss()
        }
        requireView().findViewById<AppCompatButton>(R.id.lightboxCancelButton).setOnClickListener {
            // When no feedback email was passed, this button only dismisses and makes no view
            // model call.
            feedBackEmail?.let { feedbackEmail ->
                viewModel.sendEmail(
                    feedbackEmail,
                    labelManager?.getLabel(R.string.appGeneralFeedbackMailSubject),
                    shouldUpdateConfirmationAttempts,
                )
            }
            dismiss()
        }
    }
}
