/*
 * Shows the confirmation screen after a reservation is cancelled and passes its button taps and
 * back presses to a presenter. The factory stores a CancelReservation and a CancelReservationInfo
 * as JSON strings in the fragment arguments, and two lazy properties parse them back on first use.
 * When the view is created, the screen texts are filled from the parsed reservation, and then the
 * presenter receives both objects through viewReady. Koin supplies the presenter, with this
 * fragment and its activity as parameters.
 */
package com.fenleren.hotelsapp.bookings.confirmcancelbooking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.bookings.BaseBookingsFragment
import com.fenleren.hotelsapp.bookings.confirmcancelbooking.presenter.ConfirmCancelBookingPresenter
import com.fenleren.hotelsapp.common.SpanAttr
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.extensions.setSpannableStyle
import com.fenleren.hotelsapp.domain.CancelReservation
import com.fenleren.hotelsapp.domain.CancelReservationInfo
import kotlinx.android.synthetic.main.fragment_confirm_cancel_booking.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Argument keys: newInstance writes them and the lazy properties read them, so each object must
 * use the same key on both sides.
 */
private const val EXTRA_CONFIRM_CANCEL_BOOKING = "extra_confirm_cancel"
private const val EXTRA_CONFIRM_CANCEL_RESERVATION = "extra_confirm_cancel_reservation"

class ConfirmCancelBookingFragment : BaseBookingsFragment() {

    companion object {
        /**
         * Inside apply, gson is the new instance's own field, which already exists when the bundle
         * is built.
         */
        fun newInstance(cancelReservation: CancelReservation, info: CancelReservationInfo) = ConfirmCancelBookingFragment().apply {
            arguments = bundleOf(
                EXTRA_CONFIRM_CANCEL_BOOKING to gson.toJson(cancelReservation),
                EXTRA_CONFIRM_CANCEL_RESERVATION to gson.toJson(info)
            )
        }
    }

    private val gson = Gson()

    val presenter: ConfirmCancelBookingPresenter
            by viewModel { parametersOf(this, activity) }
    override val fragmentTag = "ConfirmCancelBookingFragment"

    // A missing argument and any parse failure are both reported as missing.
    private val cancelRoom: CancelReservation by lazy {
        val json = arguments?.getString(EXTRA_CONFIRM_CANCEL_BOOKING)
        runCatching {
            gson.fromJson<CancelReservation>(
                json,
                object : TypeToken<CancelReservation>() {}.type
            ) as CancelReservation
        }.getOrElse { throw IllegalStateException("Missing CancelReservation") }
    }

    /**
     * Same parsing and failure rule as cancelRoom, applied to the second argument.
     */
    private val cancelReservationInfo: CancelReservationInfo by lazy {
        val json = arguments?.getString(EXTRA_CONFIRM_CANCEL_RESERVATION)
        runCatching {
            gson.fromJson<CancelReservationInfo>(
                json,
                object : TypeToken<CancelReservationInfo>() {}.type
            ) as CancelReservationInfo
        }.getOrElse { throw IllegalStateException("Missing CancelReservationInfo") }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_confirm_cancel_booking, container, false)

    /**
     * initViews reads cancelRoom.email right away, so a bad argument throws here, before the
     * presenter is told the view is ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        presenter.viewReady(cancelRoom, cancelReservationInfo)
    }

    private fun initViews() {

        toolbarTitle.text = getLabelManager().getLabel(R.string.bmcCancelReservationConfirmation)

        with(viewAnotherReservationButton) {
            setOnClickListenerCustom {
                presenter.onViewAnotherReservationButtonClicked()
            }
        }
        with(makeAnotherReservationButton) {
            setOnClickListenerCustom {
                // cancelRoom is read when the button is tapped, not when the listener is set.
                presenter.onMakeAnotherReservationButton(cancelRoom.cancelPolicies)
            }
        }
        with(makeNewReservationButton) {
            setOnClickListenerCustom {
                presenter.onMakeNewReservationButton()
            }
        }
        // Two labels joined by a space, the second formatted with the reservation email.
        messageTextView.text =
            "${getLabelManager().getLabel(R.string.bmcYouHaveBeenCanceledTheReservation)} " +
                    getLabelManager().getLabel(R.string.bmmcConfirmationEmail, cancelRoom.email)

        // The span targets the same email string that was inserted into the message above.
        messageTextView.setSpannableStyle(spans = listOf(SpanAttr(text = cancelRoom.email, color = R.color.black, family = "sans-serif-medium")))

        // Without a cancelBooking, the cancellation number view keeps its text from the layout.
        if (cancelRoom.cancelBooking != null) {
            cancellationNumberTextView.text = cancelRoom.cancelBooking?.cancellationId
        }
    }

    /**
     * Back navigation is left entirely to the presenter.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }
}
