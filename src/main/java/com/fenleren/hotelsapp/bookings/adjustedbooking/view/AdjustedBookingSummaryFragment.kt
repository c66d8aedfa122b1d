/*
 * Shows the summary of an adjusted booking and makes the user accept two mandatory checkboxes
 * before applying it. On view creation the fragment binds to its presenter and asks it to load the
 * summary for the hash in its arguments. It then wires the toolbar, the collapsible section, the
 * links and the buttons to presenter actions. The presenter pushes data back through the
 * AdjustedBookingSummaryView callbacks. The apply and cancellation-detail click handlers exist
 * only after the presenter supplies an AdjustedBooking.
 */
package com.fenleren.hotelsapp.bookings.adjustedbooking.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.bookings.BaseBookingsFragment
import com.fenleren.hotelsapp.bookings.adjustedbooking.presenter.AdjustedBookingSummaryPresenter
import com.fenleren.hotelsapp.bookings.adjustedbooking.presenter.AdjustedBookingSummaryView
import com.fenleren.hotelsapp.bookings.bookingssummary.view.HotelViewModel
import com.fenleren.hotelsapp.bookings.bookingssummary.view.OccupancyViewModel
import com.fenleren.hotelsapp.bookings.bookingssummary.view.ReservationNumberFragment
import com.fenleren.hotelsapp.bookings.bookingssummary.view.SummaryInfoCheckoutOccupancyView
import com.fenleren.hotelsapp.bookings.summaryhotelinfo.SummaryInfoHotelFragment
import com.fenleren.hotelsapp.common.FragmentIdDelegate
import com.fenleren.hotelsapp.common.completeImageUrl
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.extensions.toggleArrow
import com.fenleren.hotelsapp.common.view.components.CheckboxWithTextAndError
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.common.view.components.PriceSummaryView
import com.fenleren.hotelsapp.domain.AdjustedBooking
import com.fenleren.hotelsapp.domain.PriceSummary
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AdjustedBookingSummaryFragment : BaseBookingsFragment(R.layout.fragment_adjusted_booking_summary), AdjustedBookingSummaryView {

    override val fragmentTag: String = "AdjustedBookingSummaryFragment"

    /**
     * Obtained through Koin's viewModel delegate with the fragment passed twice plus the hosting
     * activity as construction parameters.
     */
    private val presenter: AdjustedBookingSummaryPresenter by viewModel { parametersOf(this, this, activity) }

    /**
     * Lazy and built with requireView(), so the first access must happen after the view exists;
     * setupCheckboxes in onViewCreated is that first access.
     */
    private val checks: List<CheckboxWithTextAndError> by lazy {
        listOf(
            requireView().findViewById(R.id.checkRateDetails),
            requireView().findViewById(R.id.checkPrivacyPolicy)
        )
    }

    /*******************************************************************************/
    // Nested views

    private val reservationNumber: ReservationNumberFragment by FragmentIdDelegate(
            this,
            R.id.adjustedBookingSummaryReservationNumber)

    private val summaryInfoView: SummaryInfoHotelFragment
            by FragmentIdDelegate(this, R.id.summaryInfoView)

    /**
     * Null when the fragment was created without arguments or with a null hash, in which case no
     * summary is requested.
     */
    private val hash: String?
        get() = arguments?.getString(EXTRA_HASH)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding comes before loadSummary so the presenter is attached before it starts producing
        // results for this view.
        bindWithPresenter(presenter)
        hash?.let { presenter.loadSummary(it) }

        configureToolbar()
        configureReservationInfo()

        requireView().findViewById<PriceSummaryView>(R.id.priceSummaryCustomView).expandPriceSummary()

        requireView().findViewById<View>(R.id.summaryCancelReservationButton).setOnClickListenerCustom {
            presenter.goBack()
        }

        // The same checkbox gets two link listeners, each keyed by a different label, so its text
        // carries both the rate details and terms of sale links.
        requireView().findViewById<CheckboxWithTextAndError>(R.id.checkRateDetails).setLinkListener(labelManager.getLabel(R.string.chRateDetails)) {
            presenter.openRateDetails()
        }

        requireView().findViewById<CheckboxWithTextAndError>(R.id.checkRateDetails).setLinkListener(labelManager.getLabel(R.string.chTermsOfSale)) {
            presenter.openTermsOfSale()
        }

        requireView().findViewById<CheckboxWithTextAndError>(R.id.checkPrivacyPolicy).setLinkListener(labelManager.getLabel(R.string.rwPrivacyPolicy)) {
            presenter.openPrivacyPolicy()
        }

        requireView().findViewById<View>(R.id.contactUsBtn).setOnClickListenerCustom {
            presenter.openContactUs()
        }

        setupCheckboxes()
    }

    /**
     * Marking both checkboxes mandatory is what makes validate() in the apply handler able to fail
     * when one is unchecked.
     */
    private fun setupCheckboxes() {
        checks.forEach {
            it.setMandatory(true)
        }
    }

    /**
     * Each call replaces the click listener, so the button always applies the most recently
     * supplied summary; before the first call the button has no handler from this class.
     */
    override fun setupApplyButton(summary: AdjustedBooking) {
        requireView().findViewById<View>(R.id.summaryMakeNewReservationButton).setOnClickListenerCustom {
            // map runs validate() on every checkbox rather than stopping at the first failure, so
            // each unchecked box can show its own error; all then requires every result to be
            // true.
            val checkResult = checks.map { check -> check.validate() }
            if (checkResult.all { it }) {
                presenter.onApplyClicked(summary)
            }
        }
    }

    /**
     * Fills the cancellation policy text from a label template with the total price inserted; a
     * null total is passed through to the label manager unchanged.
     */
    override fun setConditionsPrice(totalWithTax: String?) {
        requireView().findViewById<CustomTextView>(R.id.cancellationPoliciesTextView).text = labelManager.getLabel(R.string.bmmdPriceReservationWillBe, totalWithTax)
    }

    private fun configureReservationInfo() {
        requireView().findViewById<View>(R.id.collapseReservationConstraintLayout).setOnClickListenerCustom {
            val reservationInfoView = requireView().findViewById<View>(R.id.adjustedBookingReservationInfoLayout)
            // Toggles between VISIBLE and GONE; any other starting state, such as INVISIBLE,
            // becomes VISIBLE.
            reservationInfoView.visibility = if (reservationInfoView.visibility == View.VISIBLE) View.GONE else View.VISIBLE

            val actionImage = requireView().findViewById<AppCompatImageView>(R.id.arrowImageView)
            // Reads the visibility after the toggle, so the arrow reflects the new expanded state.
            actionImage.toggleArrow(reservationInfoView.visibility == View.VISIBLE)
        }
    }

    private fun configureToolbar() {
        requireView().findViewById<TextView>(R.id.toolbarTitle).text = labelManager.getLabel(R.string.bmmModifyReservation)
        requireView().findViewById<View>(R.id.arrowBackImageView).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.arrowBackImageView).setOnClickListenerCustom {
            presenter.goBack()
        }
    }

    /**
     * System back does the same as the toolbar arrow and the cancel button: all three call
     * presenter.goBack().
     */
    override fun onBackPressed() {
        presenter.goBack()
    }

    /*******************************************************************************/
    // AdjustedBookingSummaryView

    override fun displayOccupancyInfo(occupancy: OccupancyViewModel) {
        requireView().findViewById<SummaryInfoCheckoutOccupancyView>(R.id.occupancySectionView).render(occupancy)
    }

    override fun displayBookingId(bookingId: String) {
        reservationNumber.setDisplayBookingId(bookingId)
    }

    override fun displayPriceSummary(
        priceSummary: PriceSummary,
        bookingNotes: List<String>,
        promotionCode: String?,
        taxIncludedRegion: Boolean,
        freeCancellationUpTo: String?) {
        requireView().findViewById<PriceSummaryView>(R.id.priceSummaryCustomView).render(
            priceSummary,
            bookingNotes,
            ecertCode = promotionCode,
            taxIncludedRegion = taxIncludedRegion,
            freeCancellationUpTo = freeCancellationUpTo)
    }

    override fun displayHotel(hotel: HotelViewModel) {
        summaryInfoView.render(hotel)

        // When the hotel has no image, nothing is loaded and the preview keeps whatever the layout
        // shows.
        hotel.image?.let {
            requireView().findViewById<ImageView>(R.id.hotelPreviewImageView).loadMedia(
                completeImageUrl(url = it.displayUrl),
                R.drawable.ic_place_holder,
                R.drawable.place_holder_error
            )
        }
    }

    /**
     * Like setupApplyButton, the handler captures the summary given here and is replaced on each
     * call.
     */
    override fun setCancellationAndRateDetails(summary: AdjustedBooking) {
        requireView().findViewById<View>(R.id.cancelationAndRateDetailTextView).setOnClickListenerCustom {
            presenter.openCancellationAndRateDetails(summary)
        }
    }

    companion object {
        private const val EXTRA_HASH = "extra_hash"

        /**
         * Stores the hash even when null; the fragment then skips loading in onViewCreated.
         */
        fun newInstance(hash: String?): AdjustedBookingSummaryFragment =
            AdjustedBookingSummaryFragment().apply {
                arguments = bundleOf(
                    EXTRA_HASH to hash
                )
            }
    }
}
