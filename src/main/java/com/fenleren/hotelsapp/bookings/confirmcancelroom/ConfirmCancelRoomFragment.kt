/*
 * Shows the confirmation screen after a room cancellation. newInstance packs a CancelRoom and a
 * CancelReservationInfo as parcelable arguments. The fragment reads them back and passes them,
 * with itself and its activity, to a presenter built through Koin. When the view is created it
 * fills the toolbar and message, wires the two buttons to presenter calls, and then calls
 * viewReady.
 */
package com.fenleren.hotelsapp.bookings.confirmcancelroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.bookings.BaseBookingsFragment
import com.fenleren.hotelsapp.bookings.confirmcancelroom.presenter.ConfirmCancelRoomPresenter
import com.fenleren.hotelsapp.common.SpanAttr
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.extensions.setSpannableStyle
import com.fenleren.hotelsapp.domain.CancelReservationInfo
import com.fenleren.hotelsapp.domain.CancelRoom
import kotlinx.android.synthetic.main.fragment_confirm_cancel.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

private const val EXTRA_CONFIRM_CANCEL = "extra_confirm_cancel"

private const val EXTRA_CONFIRM_CANCEL_RESERVATION = "extra_confirm_cancel_reservation"

class ConfirmCancelRoomFragment : BaseBookingsFragment() {

    companion object {
        fun newInstance(
            cancellation: CancelRoom,
            cancelReservationInfo: CancelReservationInfo
        ) = ConfirmCancelRoomFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_CONFIRM_CANCEL, cancellation)
                putParcelable(EXTRA_CONFIRM_CANCEL_RESERVATION, cancelReservationInfo)
            }
        }
    }

    /**
     * Arguments are read on first use rather than at construction. A missing CancelRoom throws
     * IllegalStateException at that point instead of leaving a null for later code.
     */
    private val cancelRoom: CancelRoom by lazy {
        arguments?.getParcelable<CancelRoom>(EXTRA_CONFIRM_CANCEL)
            ?: throw IllegalStateException("Missing CancelRoom in ConfirmCancelRoom")
    }

    /**
     * Unlike cancelRoom, the reservation info is passed without a null check, so the presenter can
     * receive null here.
     */
    val presenter by viewModel<ConfirmCancelRoomPresenter> {
        parametersOf(
            this,
            activity,
            cancelRoom,
            arguments?.getParcelable<CancelReservationInfo>(EXTRA_CONFIRM_CANCEL_RESERVATION)
        )
    }

    override val fragmentTag = "ConfirmCancelRoomFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_confirm_cancel, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // viewReady runs last, after the views are wired and the message is filled.
        initViews()
        displayCancellationInfo()
        presenter.viewReady()
    }

    private fun initViews() {
        toolbarTitle.text = labelManager
            .getLabel(R.string.bmcCancelRoomConfirmation)
        seeBookingSummaryButton.setOnClickListenerCustom {
            this.presenter.navigateToBookingsSummary()
        }
        makeAnotherReservationButton.setOnClickListenerCustom {
            this.presenter.onMakeAnotherReservationButton()
        }
    }

    private fun displayCancellationInfo() {
        // The first label gets "1" and the room total as arguments; with totalRooms 3 it is filled
        // with "1" and "3". The e-mail label is then appended after a single space.
        messageTextView.text = labelManager.getLabel(
            R.string.bmcYouHaveCanceledRoom1, "1", cancelRoom.totalRooms.toString()
        ) + " " + labelManager.getLabel(R.string.bmmcConfirmationEmail, cancelRoom.email)
        // Highlight the e-mail address inside the message
        val attrs = listOf(
            SpanAttr(
                text = cancelRoom.email,
                color = R.color.black,
                family = "sans-serif-medium"
            )
        )
        // This runs after the text is assigned, because the span is described by the e-mail text
        // it should match.
        messageTextView.setSpannableStyle(attrs)
        // When cancelBooking is null, the cancellation number view keeps the text from the layout.
        cancelRoom.cancelBooking?.let {
            cancellationNumberTextView.text = it.cancellationId
        }
    }

    /**
     * Back press leads to the bookings summary, the same as the summary button.
     */
    override fun onBackPressed() {
        this.presenter.navigateToBookingsSummary()
    }
}
