/*
 * Runs a screen where the user finds a reservation by first name, last name and booking number.
 * The fragment is a passive view: it passes clicks, focus changes and back presses to an injected
 * presenter. The presenter reads the fields through the three getters and calls back the error,
 * keyboard and cancelled-booking methods. Entered text is copied into private fields in onPause
 * and written back into the inputs in onResume. These copies live only on this instance and are
 * not put into the saved-state bundle.
 */
package com.fenleren.hotelsapp.bookings.missingbookings.view

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.lifecycle.viewModelScope
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.bookings.BaseBookingsFragment
import com.fenleren.hotelsapp.bookings.missingbookings.presenter.MissingBookingsPresenter
import com.fenleren.hotelsapp.bookings.missingbookings.presenter.MissingBookingsView
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.hideKeyboard
import com.fenleren.hotelsapp.common.extensions.onFocusChanged
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.extensions.showKeyboard
import com.fenleren.hotelsapp.common.view.components.CustomDialogView
import com.fenleren.hotelsapp.common.view.components.CustomInputLayout
import com.fenleren.hotelsapp.domain.DialogBody
import kotlinx.android.synthetic.main.fragment_missing_bookings.*
import kotlinx.coroutines.cancel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class MissingBookingsFragment : BaseBookingsFragment(R.layout.fragment_missing_bookings), MissingBookingsView {
    /**
     * The three fields are null until the first onPause; reloadInputData turns null into an empty
     * string before calling setText.
     */
    private var bookingNumber: String? = null
    private var firstName: String? = null
    private var lastName: String? = null
    /**
     * Koin resolves this lazily on first access and passes this fragment as the view and the
     * hosting activity as parameters.
     */
    val presenter: MissingBookingsPresenter by inject { parametersOf(this, activity) }
    override val fragmentTag = "MissingBookingsFragment"

    companion object {
        fun newInstance(): MissingBookingsFragment = MissingBookingsFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Skipped when the fragment is detached. Sending TYPE_WINDOW_STATE_CHANGED after setting
        // the title lets accessibility services announce the new screen.
        activity?.apply {
            title = getLabelManager().getLabel(R.string.appBmMissingReservation)
            window?.decorView?.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
        }
        initViews()
        bindWithPresenter(presenter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter's coroutines end with this fragment, so none acts on it once it is gone.
        presenter.viewModelScope.cancel()
    }

    private fun initViews() {
        arrowBackImageView.apply {
            visibility = View.VISIBLE
            setOnClickListenerCustom { onBackPressed() }
        }
        toolbarTitle.text = getLabelManager().getLabel(R.string.appBmMissingReservation)
        firstNameTextInput.hint = getLabelManager().getLabel(R.string.bmsFirstName)
        lastNameTextInput.hint = getLabelManager().getLabel(R.string.bmsLastName)
        bookingNumberTextInput.hint = getLabelManager().getLabel(R.string.bmgReservationNumber)
        // Each listener only notifies the presenter and passes no field values; the presenter
        // pulls them back through getFirstName and the other getters.
        findReservationButton.setOnClickListenerCustom { presenter.onFindReservationButton() }
        firstNameTextInput.onFocusChanged { presenter.onFirstNameFocusChanged() }
        lastNameTextInput.onFocusChanged { presenter.onLastNameFocusChanged() }
        bookingNumberTextInput.onFocusChanged { presenter.onBookingNumberFocusChanged() }
    }

    override fun onResume() {
        super.onResume()
        reloadInputData()
    }

    private fun reloadInputData() {
        firstNameTextInput.setText(firstName ?: "")
        lastNameTextInput.setText(lastName ?: "")
        bookingNumberTextInput.setText(bookingNumber ?: "")
        // The first-name field always gets its hint moved out, the keyboard and focus, even when
        // it is empty, so the cursor starts there on every resume.
        firstNameTextInput.apply {
            setHintOut(true)
            showKeyboard()
            requestEditTextFocus()
        }
        // The other two hints move out only when the field has text. For example, with last name
        // "Smith" and an empty booking number, the last-name hint lifts while the booking-number
        // hint stays inside its field.
        if (lastNameTextInput.text.isNotEmpty())
            lastNameTextInput.setHintOut(true)
        if (bookingNumberTextInput.text.isNotEmpty())
            bookingNumberTextInput.setHintOut(true)
    }

    override fun onPause() {
        super.onPause()
        // Keep the entered values so onResume can restore them
        firstName = firstNameTextInput.text
        lastName = lastNameTextInput.text
        bookingNumber = bookingNumberTextInput.text
    }

    override fun getFirstName(): String = firstNameTextInput.text
    override fun getLastName(): String = lastNameTextInput.text
    override fun getBookingNumber(): String = bookingNumberTextInput.text

    /**
     * All three required-field errors show the same label in upper case, each on its own input.
     */
    override fun showMissingFirstNameError() {
        firstNameTextInput.setError(getLabelManager().getLabel(R.string.bmsThisIsRequired).toUpperCase())
    }

    override fun showMissingLastNameError() {
        lastNameTextInput.setError(getLabelManager().getLabel(R.string.bmsThisIsRequired).toUpperCase())
    }

    override fun showMissingBookingNumberError() {
        bookingNumberTextInput.setError(getLabelManager().getLabel(R.string.bmsThisIsRequired).toUpperCase())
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

    /**
     * The toolbar arrow set in initViews also comes here, so the presenter handles both back
     * paths.
     */
    override fun onBackPressed() {
        presenter.onBackButtonClicked()
    }

    override fun hideKeyboardScreen() {
        activity?.hideKeyboard()
    }

    override fun showBookingCanceled() {
        // The dialog is shown as an error with the cancellation label and is skipped when the
        // fragment has no context.
        context?.let {
            CustomDialogView(context = it, dialogBody = DialogBody(
                "",
                getLabelManager().getLabel(R.string.appBpWeInformYourReservationCancelled)
            ), isError = true).show()
        }
    }
}
