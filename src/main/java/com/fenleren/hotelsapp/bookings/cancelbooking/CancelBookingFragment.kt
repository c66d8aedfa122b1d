/*
 * Shows a confirmation screen for cancelling a reservation. newInstance serialises a
 * CancelReservation and a CancelReservationInfo to JSON strings in the fragment arguments. Lazy
 * properties parse them back on first use and throw IllegalStateException if either is missing or
 * unreadable. onViewCreated fills the views from the parsed reservation, wires the buttons and
 * then binds the presenter. The system back action, the arrow and the go-back button all pass the
 * booking request to the presenter. Confirm passes both parsed objects.
 */
package com.fenleren.hotelsapp.bookings.cancelbooking

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.bookings.BaseBookingsFragment
import com.fenleren.hotelsapp.bookings.cancelbooking.presenter.CancelBookingPresenter
import com.fenleren.hotelsapp.bookings.cancelbooking.presenter.CancelBookingView
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.data.entity.RateType
import com.fenleren.hotelsapp.domain.CancelReservation
import com.fenleren.hotelsapp.domain.CancelReservationInfo

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * These keys must match between newInstance, which writes the arguments, and the lazy properties
 * that read them back.
 */
private const val EXTRA_CANCELLATION_BOOKING = "extra_cancellation_room"
private const val EXTRA_CANCEL_RESERVATION = "extra_cancel_reservation"

class CancelBookingFragment : BaseBookingsFragment(R.layout.fragment_cancel_booking),
    CancelBookingView {

    companion object {
        /**
         * The same Gson instance serialises the arguments in newInstance and parses them in the
         * lazy properties.
         */
        private val gson = Gson()
        fun newInstance(cancellation: CancelReservation, cancelReservationInfo: CancelReservationInfo): CancelBookingFragment {
            return CancelBookingFragment().apply {
                arguments = bundleOf(EXTRA_CANCELLATION_BOOKING to gson.toJson(cancellation),
                    EXTRA_CANCEL_RESERVATION to gson.toJson(cancelReservationInfo))
            }
        }
    }

    override val fragmentTag = "CancelBookingFragment"

    /**
     * Koin creates the presenter on first access, with this fragment and its activity as the
     * parameters.
     */
    val presenter: CancelBookingPresenter by viewModel { parametersOf(this, activity) }
    /**
     * The JSON is parsed once, on first access. A missing string makes Gson return null, and any
     * parse exception is turned into null. Both cases end in the IllegalStateException below.
     */
    private val cancelRoom: CancelReservation by lazy {
        val json = arguments?.getString(EXTRA_CANCELLATION_BOOKING)
        try {
            gson.fromJson<CancelReservation>(json, object : TypeToken<CancelReservation>() {}.type)
        } catch (cause: Throwable) {
            null
        } ?: throw IllegalStateException("Missing CancelReservation")
    }

    /**
     * Parsed the same way as cancelRoom and with the same failure rule, but only when the confirm
     * button is clicked.
     */
    private val cancelReservationInfo: CancelReservationInfo by lazy {
        val json = arguments?.getString(EXTRA_CANCEL_RESERVATION)
        try {
            gson.fromJson<CancelReservationInfo>(json, object : TypeToken<CancelReservationInfo>() {}.type)
        } catch (cause: Throwable) {
            null
        } ?: throw IllegalStateException("Missing CancelReservationInfo")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The views are filled and their click listeners set before the presenter is bound.
        initViews()
        bindWithPresenter(presenter)
    }

    override fun onBackPressed() {
        presenter.onBackButtonClicked(cancelRoom.bookingRequest)
    }

    private fun initViews() {
        view?.findViewById<View>(R.id.arrowBackImageView)?.isVisible = true
        view?.findViewById<TextView>(R.id.toolbarTitle)?.text = labelManager.getLabel(R.string.bmcCancelReservation)
        view?.findViewById<TextView>(R.id.reservationNumberTextView)?.text = cancelRoom.cancelPolicies.bookingId
        // The red alert is shown only when the rate type is PREPAY and is hidden for every other
        // type.
        view?.findViewById<View>(R.id.redAlertContainer)?.isVisible = (cancelRoom.cancelPolicies.type == RateType.PREPAY)
        // The policies are joined with "." and no spaces or trailing dot, so ["A", "B"] becomes
        // "A.B".
        view?.findViewById<TextView>(R.id.cancellationPoliciesTextView)?.text = cancelRoom.cancelPolicies.guaranteePolicies.joinToString(".")
        // Two separate labels are joined with a single space to make one sentence.
        view?.findViewById<CustomTextView>(R.id.cancellationPoliciesLabel)?.text = labelManager.getLabel(R.string.bmcCheckTheCancellationPolicyOfTheRate) +
                " " +  labelManager.getLabel(R.string.eTermsConditionsText)

        view?.findViewById<View>(R.id.arrowBackImageView)?.setOnClickListenerCustom {
            presenter.onBackButtonClicked(cancelRoom.bookingRequest)
        }
        view?.findViewById<View>(R.id.confirmCancelButton)?.setOnClickListenerCustom {
            presenter.onConfirmCancelButtonClicked(cancelRoom, cancelReservationInfo)
        }
        view?.findViewById<View>(R.id.goBackButton)?.setOnClickListenerCustom {
            presenter.onBackButtonClicked(cancelRoom.bookingRequest)
        }
    }
}
