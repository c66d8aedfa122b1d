/*
 * Shows a screen for changing an existing booking. newInstance stores the booking, room and hotel
 * as JSON arguments. The fragment decodes them lazily, wires the toolbar, links and buttons to the
 * presenter, and then passes all three objects to the presenter. The presenter answers through the
 * ModifyBookingView callbacks below: it renders room details and the price summary, shows the
 * cash-deposit dialog, or unlocks guarantee editing. Touches on the scroll view hide the keyboard
 * but are not consumed.
 */
package com.fenleren.hotelsapp.bookings.modifybooking.view

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.bookings.BaseBookingsFragment
import com.fenleren.hotelsapp.bookings.modifybooking.presenter.ModifyBookingPresenter
import com.fenleren.hotelsapp.bookings.modifybooking.presenter.ModifyBookingView
import com.fenleren.hotelsapp.bookings.modifybooking.presenter.viewmodel.RoomDetailsViewModel
import com.fenleren.hotelsapp.common.extensions.fromJsonOrThrow
import com.fenleren.hotelsapp.common.extensions.hideKeyboard
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.components.CustomDialogView
import com.fenleren.hotelsapp.domain.BookingDetail
import com.fenleren.hotelsapp.domain.DialogBody
import com.fenleren.hotelsapp.domain.GuaranteeType
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.PriceSummary
import com.fenleren.hotelsapp.domain.RoomBookingManagement
import kotlinx.android.synthetic.main.fragment_modify_booking.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
class ModifyBookingFragment : BaseBookingsFragment(R.layout.fragment_modify_booking),
    ModifyBookingView, View.OnTouchListener  {
    companion object {
        private const val EXTRA_BOOKINGS = "extra_bookings"
        private const val EXTRA_ROOM = "extra_room"
        private const val EXTRA_HOTEL = "extra_hotel"

        fun newInstance(
            bookings: BookingDetail,
            room: RoomBookingManagement,
            hotel: Hotel
        ): ModifyBookingFragment {
            // Inside apply, gson is the new fragment's own private instance, so each argument is
            // written by the same Gson type that later reads it back.
            return ModifyBookingFragment().apply {
                arguments = bundleOf(
                    EXTRA_BOOKINGS to gson.toJson(bookings),
                    EXTRA_ROOM to gson.toJson(room),
                    EXTRA_HOTEL to gson.toJson(hotel)
                )
            }
        }
    }

    override val fragmentTag = "ModifyBookingFragment"

    /**
     * Koin provides the presenter as a view model scoped to this fragment, with the fragment
     * passed twice and then the host activity as parameters.
     */
    val presenter: ModifyBookingPresenter by viewModel { parametersOf(this, this, activity) }
    private val gson: Gson = Gson()
    /**
     * Each argument is decoded only on first read, which onViewCreated triggers through viewReady.
     * Because of that, the arguments must already have been set by newInstance before the view is
     * created.
     */
    private val room: RoomBookingManagement by lazy {
        gson.fromJsonOrThrow(arguments?.getString(EXTRA_ROOM), IllegalArgumentException("Missing param"))
    }
    private val bookings: BookingDetail by lazy {
        gson.fromJsonOrThrow(arguments?.getString(EXTRA_BOOKINGS), IllegalArgumentException("Missing param"))
    }
    private val hotel: Hotel by lazy {
        gson.fromJsonOrThrow(arguments?.getString(EXTRA_HOTEL), IllegalArgumentException("Missing param"))
    }

    /**
     * Listeners are wired before viewReady, so any presenter callback that arrives during
     * viewReady finds the views already set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        scrollView.setOnTouchListener(this)
        initViews()
        presenter.viewReady(bookings, room, hotel)
    }

    private fun initViews() {
        toolbarTitle.text = labelManager.getLabel(R.string.bmmModifyReservation)
        arrowBackImageView.visibility = View.VISIBLE
        arrowBackImageView.setOnClickListenerCustom { onBackPressed() }
        contactUsLinkTextView.setOnClickListenerCustom { presenter.onContactUsClicked() }
        cancellationAndRateDetailTextView.setOnClickListenerCustom { presenter.onRateDetailsClicked(bookings) }
        // The comments, guests, guarantee type and card are read from roomDetailsView when the
        // button is clicked, not when the listener is set. This means the user's latest edits are
        // what get sent.
        applyChangesButton.setOnClickListenerCustom { presenter.onApplyChangesClicked(roomDetailsView.comments,
            roomDetailsView.guests, roomDetailsView.guaranteeType, roomDetailsView.creditCardBookingManagement,
            bookings, room) }
        discardChangesButton.setOnClickListenerCustom { presenter.onDiscardChangesClicked() }
    }

    /**
     * The system back action and the toolbar arrow both end up here, so the presenter decides what
     * leaving the screen means.
     */
    override fun onBackPressed() {
        presenter.onBackButtonClicked()
    }

    override fun displayRoomDetails(roomDetailsViewModel: RoomDetailsViewModel) {
        // render takes two callbacks: the first opens the rate details, and the second forwards
        // the guarantee type the user picked.
        roomDetailsView.render(roomDetailsViewModel, {
            cancellationPolicyListener()
        }, {
            modifyGuaranteeListener(it)
        })
    }

    private fun cancellationPolicyListener() {
        presenter.onRateDetailsClicked(bookings)
    }

    private fun modifyGuaranteeListener(guaranteeType: GuaranteeType) {
        presenter.onModifyGuaranteeClicked(guaranteeType)
    }

    override fun displayPriceSummary(
        priceSummary: PriceSummary,
        bookingNotes: List<String>,
        ecertCode: String?,
        taxIncludedRegion: Boolean,
        freeCancellationUpTo: String?
    ) {
        priceSummaryCustomView.render(
            priceSummary,
            bookingNotes,
            ecertCode = ecertCode,
            taxIncludedRegion = taxIncludedRegion,
            freeCancellationUpTo = freeCancellationUpTo
        )
        // The summary is expanded after every render, so new prices are always shown open rather
        // than collapsed.
        priceSummaryCustomView.expandPriceSummary()
    }

    override fun showCashDepositAlert() {
        // When the fragment is detached, context is null and the dialog is skipped without any
        // notice. The presenter is told only when the user confirms the dialog.
        context?.let {
            val body = DialogBody(labelManager.getLabel(R.string.bmmYouAreAboutToChangeYourTypeOfGuarantee),
                labelManager.getLabel(R.string.bmmIfYouAlreadyMadeACashDeposit),
                labelManager.getLabel(R.string.bmmOk), icon = R.drawable.ic_info_red)
            CustomDialogView(
                it, body,
                {
                    presenter.onModifyCashDepositClicked()
                },
                isError = false
            ).show()
        }
    }

    override fun enableModifyGuarantee() {
        roomDetailsView.enableModifyGuarantee()
    }

    /**
     * This runs for every touch event, including moves, and hides the keyboard each time. It
     * returns false so the scroll view still receives and handles the touch.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        view?.let { context?.hideKeyboard(it) }
        return false
    }


}

private const val EXTRA_BOOKINGS = "extra_bookings"
private const val EXTRA_HOTEL = "extra_hotel"
private const val EXTRA_ROOM = "extra_room"
