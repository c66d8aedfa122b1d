/*
 * Runs a booking lookup screen that collects first name, last name and booking number. Clicks,
 * focus changes and the keyboard Done action go to BookingsPresenter, which reads the fields and
 * shows or clears each field's error through the BookingsView overrides. Typed text is copied into
 * three fields in onPause and written back in onResume. An itinerary-not-found error gets its own
 * two-button dialog, and every other error goes to the base class. Touches on the root view hide
 * the keyboard without consuming the event.
 */
package com.fenleren.hotelsapp.bookings.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.bookings.BaseBookingsFragment
import com.fenleren.hotelsapp.bookings.root.presenter.BookingsPresenter
import com.fenleren.hotelsapp.bookings.root.presenter.BookingsView
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.hideKeyboard
import com.fenleren.hotelsapp.common.extensions.isApiProblem
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.onFocusChanged
import com.fenleren.hotelsapp.common.extensions.openRowHome
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.extensions.showKeyboard
import com.fenleren.hotelsapp.common.view.components.CustomDialogView
import com.fenleren.hotelsapp.domain.DialogBody
import com.fenleren.hotelsapp.domain.exception.ApiProblem
import com.fenleren.hotelsapp.domain.exception.DomainException
import kotlinx.android.synthetic.main.custom_view_leaving_region_dialog.view.*
import kotlinx.android.synthetic.main.fragment_bookings.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Locale

class BookingsFragment : BaseBookingsFragment(R.layout.fragment_bookings), BookingsView, View.OnTouchListener {

    companion object {
        fun newInstance(): BookingsFragment {
            return BookingsFragment()
        }
    }

    override val fragmentTag: String = "BookingsFragment"

    private val baseActivity: BaseActivity
        get() {
            // The cast throws if the fragment has no context or the host activity does not extend
            // BaseActivity; it is only read from the search click handler.
            return context as BaseActivity
        }

    // State backup
    private var savedFirstName: String? = null
    /**
     * These stay null until the first onPause, and reloadInputData turns null into an empty
     * string.
     */
    private var savedLastName: String? = null
    private var savedBookingNumber: String? = null

    /**
     * Koin creates the presenter on first access, passing this fragment twice and then the host
     * activity, in the order its definition expects.
     */
    val presenter: BookingsPresenter by viewModel { parametersOf(this, this, activity) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        bindWithPresenter(presenter)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so inputs typed before a pause reappear.
        reloadInputData()
    }

    override fun onPause() {
        super.onPause()
        savedFirstName = firstNameTextInput.text
        savedLastName = lastNameTextInput.text
        savedBookingNumber = bookingNumberTextInput.text
    }

    private fun initViews() {
        rootFragment.setOnTouchListener(this)
        firstNameTextInput.hint = getLabelManager().getLabel(R.string.bmsFirstName)
        lastNameTextInput.hint = getLabelManager().getLabel(R.string.bmsLastName)
        bookingNumberTextInput.hint = getLabelManager().getLabel(R.string.bmgReservationNumber)

        searchButton.setOnClickListenerCustom {
            // A search reaches the presenter only while the activity reports a connection;
            // otherwise only the alert is shown.
            if (baseActivity.isConnectedOrConnecting()) presenter.onSearchButtonClicked()
            else showNoConnectivityAlert()
        }

        signInButton.setOnClickListenerCustom {
            presenter.onSignInButtonClicked()
        }

        firstNameTextInput.onFocusChanged {
            presenter.onFirstNameFocusChanged()
        }

        lastNameTextInput.onFocusChanged {
            presenter.onLastNameFocusChanged()
        }

        bookingNumberTextInput.onFocusChanged {
            presenter.onBookingNumberFocusChanged()
        }

        bookingNumberTextInput.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.onSearchButtonClicked()
                bookingNumberTextInput.hideKeyboard()
                true
            } else {
                false
            }
        }
    }

    private fun reloadInputData() {
        firstNameTextInput.setText(savedFirstName.orEmpty())
        lastNameTextInput.setText(savedLastName.orEmpty())
        bookingNumberTextInput.setText(savedBookingNumber.orEmpty())

        // The first field's hint is always moved out and it takes focus with the keyboard open,
        // even when empty, so each resume starts typing there.
        firstNameTextInput.let {
            it.setHintOut(true)

            firstNameTextInput.showKeyboard()
            firstNameTextInput.requestEditTextFocus()
        }
        // The other two hints move out only when their field already holds text, e.g. after a
        // pause with a last name typed.
        if (lastNameTextInput.text.isNotEmpty()) lastNameTextInput.setHintOut(true)
        if (bookingNumberTextInput.text.isNotEmpty()) bookingNumberTextInput.setHintOut(true)
    }

    override fun showServiceAlertError(error: DomainException) {
        // Only ITINERARY_NOT_FOUND gets this dialog, built from the leaving-region layout with
        // not-found labels.
        if (error.isApiProblem(ApiProblem.ITINERARY_NOT_FOUND)) {
            // With no attached context nothing is shown and the error is dropped.
            context?.let {
                val dialogView = LayoutInflater.from(it).inflate(R.layout.custom_view_leaving_region_dialog, null)
                val alertDialog = AlertDialog.Builder(it)
                    .setView(dialogView)
                    .create()
                // Back can close the dialog, but touching outside it cannot.
                alertDialog.setCancelable(true)
                alertDialog.setCanceledOnTouchOutside(false)

                dialogView.leavingRegionDialogIcon.run { setImageResource(R.drawable.ic_error_icon) }
                dialogView.leavingRegionDialogTitle.run {
                    text = it.labelManager.getLabel(R.string.errBmItineraryNotFoundTitle)
                    visibility = View.VISIBLE
                }
                dialogView.leavingRegionDialogMessage.run {
                    text = it.labelManager.getLabel(R.string.errBmItineraryNotFoundSubtitle)
                }
                dialogView.leavingRegionDialogContinueLabel.run {
                    text = it.labelManager.getLabel(R.string.errBmItineraryNotFoundContinueText)
                }
                dialogView.leavingRegionDialogContinueButton.run {
                    text = it.labelManager.getLabel(R.string.errBmItineraryNotFoundContinue)
                }
                dialogView.leavingRegionDialogCancelLabel.run {
                    text = it.labelManager.getLabel(R.string.errBmItineraryNotFoundBackText)
                }
                dialogView.leavingRegionDialogCancelButton.run {
                    text = it.labelManager.getLabel(R.string.errBmItineraryNotFoundBack)
                }

                // Continue closes the dialog, then opens the home screen from the dialog's
                // context; Back only closes it.
                dialogView.leavingRegionDialogContinueButton.setOnClickListener {
                    alertDialog.dismiss()
                    alertDialog.context.openRowHome()
                }

                dialogView.leavingRegionDialogCancelButton.setOnClickListener {
                    alertDialog.dismiss()
                }

                alertDialog.show()
            }

        } else {
            super.showServiceAlertError(error)
        }
    }

    /**
     * Each read returns the field's current text, so the presenter always validates what is on
     * screen.
     */
    override val firstName: String
        get() = firstNameTextInput.text

    override val lastName: String
        get() = lastNameTextInput.text

    override val bookingNumber: String
        get() = bookingNumberTextInput.text

    override fun showMissingFirstNameError() {
        // Locale.US keeps the uppercased message independent of device locale, so an 'i' does not
        // become the Turkish dotted 'İ'.
        firstNameTextInput.setError(getLabelManager().getLabel(R.string.bmsThisIsRequired).uppercase(Locale.US))
    }

    override fun showMissingLastNameError() {
        lastNameTextInput.setError(getLabelManager().getLabel(R.string.bmsThisIsRequired).uppercase(Locale.US))
    }

    override fun showMissingBookingNumberError() {
        bookingNumberTextInput.setError(getLabelManager().getLabel(R.string.bmsThisIsRequired).uppercase(Locale.US))
    }

    override fun hideFirstNameError() {
        firstNameTextInput.clearError()
    }

    override fun hideLastNameError() {
        lastNameTextInput.clearError()
    }

    override fun hideBookingNumberError() {
        bookingNumberTextInput.clearError()
    }

    override fun onBackPressed() {
        presenter.onBackButtonClicked()
    }

    /**
     * Returning false leaves the touch unconsumed, so other handlers still receive it after the
     * keyboard hides.
     */
    override fun onTouch(view: View, event: MotionEvent?): Boolean {
        view.hideKeyboard()
        return false
    }

    override fun showBookingCanceled() {
        // Skipped when the fragment has no view; the dialog gets an empty title and only a
        // message.
        view?.context?.let {
            CustomDialogView(
                context = it,
                dialogBody = DialogBody("", getLabelManager().getLabel(R.string.errBmReservationCanceled)),
                isError = true
            ).show()
        }
    }

    /**
     * Same error dialog as showBookingCanceled, with the past-reservation message.
     */
    override fun showBookingPast() {
        view?.context?.let {
            CustomDialogView(
                context = it,
                dialogBody = DialogBody("", getLabelManager().getLabel(R.string.errBmPastReservation)),
                isError = true
            ).show()
        }
    }
}
