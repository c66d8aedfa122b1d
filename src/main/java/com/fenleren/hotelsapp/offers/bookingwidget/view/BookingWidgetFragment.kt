/*
 * Booking widget screen that renders whatever the presenter pushes through BookingWidgetView and
 * forwards every tap to the presenter. The presenter is created lazily through Koin, with this
 * fragment as both view and fragment and the BookingWidgetInfo taken from the arguments.
 * onViewCreated sets localized hints, attaches listeners, then binds the presenter. Occupancy
 * edits come back through onActivityResult and are handed to onSearchPreferencesChange.
 */
package com.fenleren.hotelsapp.offers.bookingwidget.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseFragment
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.formatPattern
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.SearchOccupancy
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.getNumOfAdults
import com.fenleren.hotelsapp.domain.getNumOfChildren
import com.fenleren.hotelsapp.offers.bookingwidget.presenter.BookingWidgetPresenter
import com.fenleren.hotelsapp.offers.bookingwidget.presenter.BookingWidgetView
import java.util.Locale
import kotlinx.android.synthetic.main.fragment_booking_widget.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate
/**
 * Argument key under which the BookingWidgetInfo is stored. The presenter lookup reads the same
 * literal string, so the two must stay equal.
 */
const val EXTRA_BOOKING_WIDGET_INFO = "extra_booking_widget_info"

class BookingWidgetFragment : BaseFragment(R.layout.fragment_booking_widget),
    BookingWidgetView {

    companion object {
        /**
         * Only results carrying this request code are treated as occupancy results in
         * onActivityResult.
         */
        private const val REQUEST_CODE_ADD_OCCUPANCY = 1004
    }

    /**
     * Parameter order matches the Koin factory: view, fragment, info. The cast is non-null, so
     * opening this fragment without a BookingWidgetInfo under the key throws when the presenter is
     * first used.
     */
    val presenter: BookingWidgetPresenter by viewModel {
        parametersOf(this, this, arguments?.getSerializable("extra_booking_widget_info") as BookingWidgetInfo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hints are set first, so the fields show localized labels from labelManager.
        initLabels()

        // All four destination fields lead to the same presenter call, so tapping any part of the
        // location behaves the same.
        regionEditText.setOnClickListenerCustom { presenter.onDestinationClicked() }
        countryEditText.setOnClickListenerCustom { presenter.onDestinationClicked() }
        stateEditText.setOnClickListenerCustom { presenter.onDestinationClicked() }
        cityEditText.setOnClickListenerCustom { presenter.onDestinationClicked() }
        checkInEditText.setOnClickListenerCustom { presenter.onDatesClicked() }
        checkOutEditText.setOnClickListenerCustom { presenter.onDatesClicked() }
        roomsEditText.setOnClickListenerCustom { presenter.onOccupancyClicked() }
        specialRateEditText.setOnClickListenerCustom { presenter.onSpecialRatesClicked() }
        registerOfferButton.setOnClickListenerCustom { presenter.onClickSearchButton() }

        // Runs after the hints and listeners are in place, so the screen is fully prepared before
        // the presenter is bound.
        bindWithPresenter(presenter)
    }

    override fun showMultiOfferFields() {
        regionInputLayout.visibility = View.VISIBLE
    }

    /**
     * Only hides the region field and keeps its text, so regionIsNotEmpty still reports a value
     * chosen earlier.
     */
    override fun hideMultiOfferFields() {
        regionInputLayout.visibility = View.GONE
    }

    override fun setLabelShowRatesonButton() {
        registerOfferButton.text = labelManager.getLabel(R.string.sbShowRates)
    }

    override fun displayCountyAndCity(region: String, country: String, state: String, city: String) {
        regionEditText.setText(region)
        countryEditText.setText(country)
        stateEditText.setText(state)
        cityEditText.setText(city)
    }

    override fun displayCheckIn(checkInDate: LocalDate) {
        // The pattern gives an abbreviated month name, a two-digit day and a four-digit year.
        // Check-out uses the same pattern.
        checkInEditText.setText(checkInDate.formatPattern("LLL dd, yyyy"))
    }

    override fun displayCheckOut(checkOutDate: LocalDate) {
        checkOutEditText.setText(checkOutDate.formatPattern("LLL dd, yyyy"))
    }

    override fun displaySpecialRate(rateSearchType: RateSearchType) {
        specialRateInputLayout.visibility = View.VISIBLE
        // Shows the rate type's name as is, with no localized label.
        specialRateEditText.setText(rateSearchType.name)
    }

    override fun hideSpecialRate() {
        specialRateInputLayout.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    override fun displayOccupancy(rooms: Int, searchOccupancy: List<SearchOccupancy>) {
        // Skipped while the fragment has no context, such as when it is detached, so nothing is
        // written to the field then.
        if (context != null) {
            val adults = searchOccupancy.getNumOfAdults()
            val children = searchOccupancy.getNumOfChildren()
            roomsEditText.setText(formatRooms(rooms, adults, children))
        }
    }

    /**
     * Each count picks its plural label by number. For example, rooms 1, adults 2 and children 0
     * give "1 <room form>, 2 <adult form>, 0 <children form>", with the word forms taken from
     * labelManager.
     */
    private fun formatRooms(rooms: Int, adults: Int, children: Int) =
        "$rooms ${labelManager.getPlurals(R.string.sbRooms1, rooms)}, " +
                "$adults ${labelManager.getPlurals(R.string.sbAdults1, adults)}, " +
                "$children ${labelManager.getPlurals(R.string.sbChildren1, children)}"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and unsuccessful results are ignored. Because the cast is non-null,
        // a successful result must carry SearchPreferences under extra_search_bar_preferences, or
        // it throws.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ADD_OCCUPANCY) {
            val searchPreferences = data?.getSerializableExtra("extra_search_bar_preferences") as SearchPreferences
            presenter.onSearchPreferencesChange(searchPreferences)
        }
    }

    private fun initLabels() {
        regionInputLayout.hint = labelManager.getLabel(R.string.offRegion)
        countryInputLayout.hint = labelManager.getLabel(R.string.offCountry)
        stateInputLayout.hint = labelManager.getLabel(R.string.offState)
        cityInputLayout.hint = labelManager.getLabel(R.string.offCity)
        checkInInputLayout.hint = labelManager.getLabel(R.string.offFrom)
        checkOutInputLayout.hint = labelManager.getLabel(R.string.to)
        roomsInputLayout.hint = labelManager.getLabel(R.string.sbOccupancy)
        specialRateInputLayout.hint = labelManager.getLabel(R.string.rdSpecialRate)
        promotionalCodeInputLayout.hint = labelManager.getLabel(R.string.appBpTypeYourPromotionalCode)
    }

    override fun displayRegion(region: String) {
        regionEditText.setText(region)
    }

    override fun displayCountry(country: String) {
        countryInputLayout.visibility = View.VISIBLE
        countryEditText.setText(country)
    }

    override fun hideCountry() {
        countryInputLayout.visibility = View.GONE
        // Clearing the text along with hiding leaves no earlier value in a hidden field. State and
        // city are hidden the same way.
        countryEditText.setText("")
    }

    override fun displayState(state: String) {
        stateInputLayout.visibility = View.VISIBLE
        stateEditText.setText(state)
    }

    override fun hideState() {
        stateInputLayout.visibility = View.GONE
        stateEditText.setText("")
    }

    override fun displayCity(city: String) {
        cityInputLayout.visibility = View.VISIBLE
        cityEditText.setText(city)
    }

    override fun hideCity() {
        cityInputLayout.visibility = View.GONE
        cityEditText.setText("")
    }

    override fun showRegionError() {
        // Upper-casing with Locale.US makes the result independent of the device locale.
        regionInputLayout.error = labelManager.getLabel(R.string.offSelectACountry).toUpperCase(Locale.US)
    }

    override fun hideRegionError() {
        regionInputLayout.error = null
    }

    override fun regionIsNotEmpty(): Boolean {
        return !regionEditText.text.isNullOrEmpty()
    }

    override fun isPromotionalCodeVisible(): Boolean {
        // The layout's visibility itself serves as the promotional-code state that the presenter
        // reads and toggles.
        return promotionalCodeInputLayout.visibility == View.VISIBLE
    }

    override fun showPromotionalCode() {
        promotionalCodeInputLayout.visibility = View.VISIBLE
    }

    override fun hidePromotionalCode() {
        promotionalCodeInputLayout.visibility = View.GONE
    }

    override fun resetPromotionalCode() {
        // Asserts that the field's text is non-null, then clears it in place.
        promotionalCodeEditText.text!!.clear()
    }

    override fun getPromotionalCode(): String {
        return promotionalCodeEditText.text.toString()
    }
}
