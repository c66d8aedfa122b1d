/*
 * Shows the screen for cancelling one room of a booking. newInstance packs a CancelRoom and a
 * CancelReservationInfo into the fragment arguments, and the Koin-resolved view model receives
 * both along with the activity. Once the view exists, initViews wires the buttons to view model
 * calls and subscribes to the room and error states, and only then is viewReady called. The policy
 * text is drawn only when cancelRoomState emits a non-null CancelRoom. Both toolbar and system
 * back go to onBackButtonClicked.
 */
package com.fenleren.hotelsapp.bookings.cancelroom.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.bookings.BaseBookingsFragment
import com.fenleren.hotelsapp.bookings.cancelroom.presenter.CancelRoomViewModel
import com.fenleren.hotelsapp.common.SpanAttr
import com.fenleren.hotelsapp.common.extensions.distinctByReference
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.extensions.setSpannableStyle
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.data.entity.RateType
import com.fenleren.hotelsapp.domain.CancelReservationInfo
import com.fenleren.hotelsapp.domain.CancelRoom
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * newInstance writes this key and the viewModel parameter block reads it back, so both must use
 * the same constant.
 */
private const val EXTRA_CANCELLATION_ROOM = "extra_cancellation_room"

private const val EXTRA_CANCEL_RESERVATION = "extra_cancel_reservation"

class CancelRoomFragment : BaseBookingsFragment() {

    companion object {
        /**
         * Create the fragment through this factory, because the viewModel delegate throws
         * IllegalArgumentException if either parcelable is missing from arguments.
         */
        fun newInstance(
            cancellation: CancelRoom,
            cancelReservationInfo: CancelReservationInfo
        ) = CancelRoomFragment().also {
            it.arguments = bundleOf(
                EXTRA_CANCELLATION_ROOM to cancellation,
                EXTRA_CANCEL_RESERVATION to cancelReservationInfo
            )
        }
    }

    override val fragmentTag = "CancelRoomFragment"

    /**
     * The delegate resolves the view model lazily, on first access in onViewCreated, so arguments
     * must already be set by then. Koin matches parametersOf values by position: activity, then
     * room, then reservation info.
     */
    val viewModel: CancelRoomViewModel by viewModel {
        parametersOf(
            activity,
            arguments?.getParcelable<CancelRoom>(EXTRA_CANCELLATION_ROOM)
                ?: throw IllegalArgumentException("Missing cancelRoom"),
            arguments?.getParcelable<CancelReservationInfo>(EXTRA_CANCEL_RESERVATION) ?: throw IllegalArgumentException(
                "Missing CancelReservationInfo"
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        inflater.inflate(R.layout.fragment_cancel_room, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initViews must run first so the click listeners and observers exist before viewReady
        // asks the view model to start.
        initViews()
        viewModel.viewReady()
    }

    private fun initViews() {
        requireView().findViewById<View>(R.id.arrowBackImageView).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.toolbarTitle).text =
            labelManager.getLabel(R.string.bmdCancelRoom)
        requireView().findViewById<View>(R.id.arrowBackImageView)
            .setOnClickListenerCustom {
                viewModel.onBackButtonClicked()
            }

        requireView().findViewById<View>(R.id.confirmCancelButton)
            .setOnClickListenerCustom {
                viewModel.onConfirmCancelButtonClicked()
            }

        requireView().findViewById<View>(R.id.goBackButton)
            .setOnClickListenerCustom {
                viewModel.onBackButtonClicked()
            }

        requireView().findViewById<View>(R.id.cancelAllRoomsButton)
            .setOnClickListenerCustom {
                viewModel.onCancelAllRoomsButton()
            }

        // A null emission is ignored, so whatever was last drawn stays on screen.
        viewModel.cancelRoomState.observe(viewLifecycleOwner, Observer { cancelRoom ->
            cancelRoom?.let { displayPolicies(it) }
        })

        // Errors pass through distinctByReference before an alert is shown. A null value shows
        // nothing.
        viewModel.errorState.distinctByReference().observe(
            viewLifecycleOwner,
            Observer {
                it?.let {
                    showServiceAlertError(it)
                }
            }
        )
    }

    /**
     * The booking id is always set. The red alert and the policy text are shown only for PREPAY
     * rates.
     */
    private fun displayPolicies(cancelRoom: CancelRoom) {
        requireView().findViewById<TextView>(R.id.reservationNumberTextView).text =
            cancelRoom.cancelPolicies.bookingId
        // Prepaid rates show the cancellation policy warning
        cancelRoom.cancelPolicies
            .takeIf { it.type == RateType.PREPAY }
            ?.let { cancelPolicies ->
                requireView().findViewById<View>(R.id.redAlertContainer).visibility = View.VISIBLE
                // Policies are joined with a bare dot and no space, for example ["A", "B"] becomes
                // "A.B".
                requireView().findViewById<TextView>(R.id.cancellationPoliciesTextView).text =
                    cancelPolicies
                        .guaranteePolicies
                        .joinToString(".")
                requireView().findViewById<CustomTextView>(R.id.cancellationPoliciesLabel).text =
                    "${labelManager.getLabel(R.string.bmcCheckTheCancellationPolicyOfTheRate)} ${labelManager.getLabel(R.string.eTermsConditionsText)}"
            }
        // Passes the plural resource, 1, and cancelRoom.totalRooms to getPlurals to build the
        // detail message.
        requireView().findViewById<TextView>(R.id.messageDetailTextView).text =
            labelManager.getPlurals(
                R.string.bmcIfYouAlsoContinueCancellationRoom1,
                1,
                cancelRoom.totalRooms
            )
        // Runs after the text is assigned so that the room-name style applies to the message just
        // set, in black sans-serif-medium.
        requireView().findViewById<TextView>(R.id.messageDetailTextView)
            .setSpannableStyle(
                listOf(
                    SpanAttr(
                        text = cancelRoom.roomName,
                        color = R.color.black,
                        family = "sans-serif-medium"
                    )
                )
            )
    }

    /**
     * System back is handled by the view model, the same as the toolbar arrow and the go-back
     * button.
     */
    override fun onBackPressed() {
        viewModel.onBackButtonClicked()
    }
}
