/*
 * Shows the confirmation screen after a booking change. `newInstance` packs the booking request
 * and customer email into the fragment arguments, and lazy properties read them back when
 * `onViewCreated` runs. `initViews` sets the toolbar title and routes both buttons and the back
 * press to the presenter. `viewReady` then hands the request and email to the presenter, which
 * calls back `displayMessage` to fill in the message text.
 */
package com.fenleren.hotelsapp.bookings.confirmmodifybooking.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.bookings.BaseBookingsFragment
import com.fenleren.hotelsapp.bookings.confirmmodifybooking.presenter.ConfirmModifyPresenter
import com.fenleren.hotelsapp.bookings.confirmmodifybooking.presenter.ConfirmModifyView
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.BookingRequest
import kotlinx.android.synthetic.main.fragment_confirm_modify.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

private const val EXTRA_CONFIRM_MODIFY_BOOKING = "extra_confirm_modify_booking"

private const val EXTRA_CONFIRM_MODIFY_EMAIL = "extra_confirm_modify_email"

class ConfirmModifyFragment : BaseBookingsFragment(R.layout.fragment_confirm_modify), ConfirmModifyView {

    companion object {
        /**
         * Both values travel in the arguments bundle, so they survive the fragment being
         * recreated; `bundleOf` requires `BookingRequest` to be Parcelable.
         */
        fun newInstance(bookingRequest: BookingRequest, customerEmail: String) = ConfirmModifyFragment().apply {
            arguments = bundleOf(
                EXTRA_CONFIRM_MODIFY_BOOKING to bookingRequest,
                EXTRA_CONFIRM_MODIFY_EMAIL to customerEmail
            )
        }
    }

    /**
     * Koin supplies the presenter through its `viewModel` delegate, passing this fragment as the
     * view along with the host activity.
     */
    val presenter: ConfirmModifyPresenter by viewModel { parametersOf(this, activity) }
    override val fragmentTag: String = "ConfirmModifyFragment"
    /**
     * The argument is read on first access and throws `IllegalArgumentException` if it is missing,
     * so the fragment has to be built through `newInstance`.
     */
    private val bookingRequest: BookingRequest by lazy {
        arguments?.getParcelable<BookingRequest>(EXTRA_CONFIRM_MODIFY_BOOKING)
            ?: throw IllegalArgumentException("Booking input not initialized")
    }
    /**
     * A missing email becomes an empty string instead of failing.
     */
    private val customerEmail: String by lazy {
        arguments?.getString(EXTRA_CONFIRM_MODIFY_EMAIL) ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The views are wired before `viewReady`, so any callback from the presenter finds the
        // widgets ready.
        initViews()

        presenter.viewReady(bookingRequest, customerEmail)
    }

    private fun initViews() {
        toolbarTitle.text = labelManager.getLabel(R.string.bmmcChangesConfirmation)
        seeBookingSummaryButton.setOnClickListenerCustom {
            presenter.onBookingSummaryClicked()
        }

        goBackHomeButton.setOnClickListenerCustom {
            presenter.onBackHomeClicked()
        }
    }

    override fun displayMessage(email: String) {
        messageTextView.text = labelManager.getLabel(R.string.bmcWeHaveSentYouConfirmationEmail, email)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }
}
