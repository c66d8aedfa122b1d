/*
 * Shows the hotel search form and sends each tap and each promo-code edit to a SearchBarPresenter,
 * which answers through the SearchBarView callbacks such as render, displaySpecialRate and
 * toggleSearchButton. Search preferences come in from three places: the launch intent (first
 * creation only), onNewIntent, and a RESULT_OK result for SEARCH_PREFERENCES_RC. Each of them goes
 * to presenter.onSearchPreferencesUpdated. Koin builds the presenter from the activity, passed
 * twice, and a SearchBarDto made from the intent. Every resume asks the presenter to load the form
 * again.
 */
package com.fenleren.hotelsapp.searchbar.root.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.fenleren.hotelsapp.common.SEARCH_PREFERENCES_RC
import com.google.android.material.textfield.TextInputEditText
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.formatPattern
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.onTextChanged
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.extensions.showKeyboard
import com.fenleren.hotelsapp.common.view.components.CustomButton
import com.fenleren.hotelsapp.common.view.components.CustomTextInputLayout
import com.fenleren.hotelsapp.common.view.components.PriceSelectorToggle
import com.fenleren.hotelsapp.domain.PaymentTypeFilter
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.searchbar.root.di.SearchBarDto
import com.fenleren.hotelsapp.searchbar.root.presenter.SearchBarPresenter
import com.fenleren.hotelsapp.searchbar.root.presenter.SearchBarView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate
class SearchBarActivity : BaseActivity(), SearchBarView {

    /**
     * Read once, on first use. A missing extra gives false, so the price toggle starts on CASH.
     */
    private val startWithPointsSelected by lazy {
        intent.getBooleanExtra("extra_search_bar_select_points", false)
    }

    /**
     * When true, render shows the destination name instead of the current-location label, even if
     * the preferences carry a coordinate.
     */
    private val fromRoomDisplay by lazy {
        intent.getBooleanExtra("extra_search_bar_from_room_display", false)
    }

    /**
     * Holds the id of the rate last passed to displaySpecialRate. It stays null until then.
     */
    private var specialRateId: String? = null

    /**
     * The Koin viewModel delegate ties the presenter to this activity's ViewModel store, so the
     * same instance outlives a configuration change.
     */
    val presenter: SearchBarPresenter by viewModel {
        parametersOf(
            this,
            this,
            SearchBarDto(intent)
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first start and again whenever the screen returns, for example from a picker
        // screen opened by the presenter.
        presenter.loadSearchBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come first, because every view getter below calls findViewById, which would
        // find nothing before the layout is set.
        setContentView(R.layout.activity_search_bar)

        initViews()
        bindWithPresenter(presenter)

        // Skipping this after recreation keeps the retained presenter's current state from being
        // overwritten by the original launch extras.
        if (savedInstanceState == null && intent != null && intent.hasExtra("extra_search_bar_preferences")) {
            // hasExtra only guards against absence. An extra of another type makes this cast
            // throw.
            val searchPrefs = intent.getSerializableExtra("extra_search_bar_preferences") as SearchPreferences
            presenter.onSearchPreferencesUpdated(searchPrefs)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The activity's own intent is not replaced here, so the lazy extras above still reflect
        // the first launch.
        if (intent != null && intent.hasExtra("extra_search_bar_preferences")) {
            val searchPrefs = intent.getSerializableExtra("extra_search_bar_preferences") as SearchPreferences
            presenter.onSearchPreferencesUpdated(searchPrefs)
        }
    }

    private fun initViews() {
        initToolbar(labelManager.getLabel(R.string.appSrFindPerfectStay))
        // If the select-points extra was true, the toggle starts on POINTS_CASH_AND_POINTS;
        // otherwise it starts on CASH.
        priceSelectorToggle.setCurrentValue(if (startWithPointsSelected) PaymentTypeFilter.POINTS_CASH_AND_POINTS else PaymentTypeFilter.CASH)

        destinationInputLayout.setHint(labelManager.getLabel(R.string.sbDestination))
        destinationEditText.setOnClickListenerCustom { presenter.onDestinationClicked() }

        searchButton.setOnClickListenerCustom { presenter.onSearchClicked() }

        roomsInputLayout.setHint(labelManager.getLabel(R.string.sbOccupancy))
        roomsEditText.setOnClickListenerCustom { presenter.onRoomsClicked() }

        specialRateInputLayout.setHint(labelManager.getLabel(R.string.sbSpecialRates))
        specialRateEditText.setOnClickListenerCustom { presenter.onSpecialRatesClicked() }

        checkInInputLayout.setHint(labelManager.getLabel(R.string.sbFrom))
        checkInEditText.setOnClickListenerCustom { presenter.onDatesClicked() }

        checkOutInputLayout.setHint(labelManager.getLabel(R.string.sbTo))
        checkOutEditText.setOnClickListenerCustom { presenter.onDatesClicked() }

        promotionalCodeInputLayout.setHint(labelManager.getLabel(R.string.appBpTypeYourPromotionalCode))
        // Every edit pushes the whole current text, so the presenter always holds the latest code.
        promotionalCodeEditText.onTextChanged { text -> presenter.setPromoCode(text) }
    }

    private fun displayRooms(rooms: Int, adults: Int, children: Int) {
        // For rooms=1, adults=2, children=0 this builds "1 <room word>, 2 <adult word>, 0 <child
        // word>", with getPlurals choosing each word form from its count.
        roomsEditText.setText("$rooms ${
            labelManager.getPlurals(
                R.string.sbRooms1,
                rooms
            )
        }, $adults ${labelManager.getPlurals(R.string.sbAdults1, adults)}, $children ${
            labelManager.getPlurals(
                R.string.sbChildren1,
                children
            )
        }")
    }

    private fun displayDestination(city: String) {
        destinationEditText.setText(city)
        // Both destination displays force black text once a value is set.
        destinationEditText.setTextColor(ContextCompat.getColor(this, R.color.black))
    }

    private fun displayDestinationNearMe() {
        destinationEditText.setText(labelManager.getLabel(R.string.appBpCurrentLocation))
        destinationEditText.setTextColor(ContextCompat.getColor(this, R.color.black))
    }

    private fun displayCheckIn(checkInDate: LocalDate) {
        // "dd" pads the day to two digits. The accessibility text pairs the field label with this
        // same formatted date.
        val a11yValue = checkInDate.formatPattern("LLL dd, yyyy")
        checkInEditText.setText(checkInDate.formatPattern("LLL dd, yyyy"))
        checkInInputLayout.setAccessibilityInformation(labelManager.getLabel(R.string.sbFrom), a11yValue)
    }

    private fun displayCheckOut(checkOutDate: LocalDate) {
        val a11yValue = checkOutDate.formatPattern("LLL dd, yyyy")
        checkOutEditText.setText(checkOutDate.formatPattern("LLL dd, yyyy"))
        checkOutInputLayout.setAccessibilityInformation(labelManager.getLabel(R.string.sbTo), a11yValue)
    }

    override fun displaySpecialRate(rateSearchType: RateSearchType) {
        // The id is kept, while only the name is shown to the user.
        this.specialRateId = rateSearchType.id
        specialRateEditText.setText(rateSearchType.name)
    }

    override fun displayPromotionalCode(promotionalCode: String) {
        promotionalCodeInputLayout.visibility = View.VISIBLE
        promotionalCodeEditText.setText(promotionalCode)
        // An empty code field gets the keyboard so the user can type one
        if (promotionalCode.isEmpty()) {
            // The 250 ms delay requests the keyboard only after the field that was just made
            // visible has been laid out.
            promotionalCodeInputLayout.postDelayed({
                promotionalCodeEditText.showKeyboard()
            }, 250)
        }
        // A field that is already filled drops its focus so it doesn't keep the cursor.
        if (promotionalCode.isNotEmpty()) {
            promotionalCodeEditText.clearFocus()
        }
    }

    /**
     * Visibility is the only state read here. A field that resetPromotionalCode has hidden reports
     * false.
     */
    override val isPromotionalCodeVisible: Boolean
        get() = promotionalCodeInputLayout.visibility == View.VISIBLE

    /**
     * The text is cleared before hiding, so a later isPromotionalCodeVisible check and the
     * field's contents stay in step.
     */
    override fun resetPromotionalCode() {
        promotionalCodeEditText.text?.clear()
        promotionalCodeInputLayout.visibility = View.GONE
    }

    /**
     * None of these getters cache: each access looks the view up again by id.
     */
    private val promotionalCodeEditText: TextInputEditText
        get() = findViewById(R.id.promotionalCodeEditText)

    private val promotionalCodeInputLayout: CustomTextInputLayout
        get() = findViewById(R.id.promotionalCodeInputLayout)

    private val checkInEditText: TextInputEditText
        get() = findViewById(R.id.checkInEditText)

    private val checkInInputLayout: CustomTextInputLayout
        get() = findViewById(R.id.checkInInputLayout)

    private val checkOutEditText: TextInputEditText
        get() = findViewById(R.id.checkOutEditText)

    private val checkOutInputLayout: CustomTextInputLayout
        get() = findViewById(R.id.checkOutInputLayout)

    private val roomsInputLayout: CustomTextInputLayout
        get() = findViewById(R.id.roomsInputLayout)

    private val roomsEditText: TextInputEditText
        get() = findViewById(R.id.roomsEditText)

    private val specialRateEditText: TextInputEditText
        get() = findViewById(R.id.specialRateEditText)

    private val specialRateInputLayout: CustomTextInputLayout
        get() = findViewById(R.id.specialRateInputLayout)

    private val destinationEditText: TextInputEditText
        get() = findViewById(R.id.destinationEditText)

    private val destinationInputLayout: CustomTextInputLayout
        get() = findViewById(R.id.destinationInputLayout)

    private val searchButton: CustomButton
        get() = findViewById(R.id.searchButton)

    private val priceSelectorToggle: PriceSelectorToggle
        get() = findViewById(R.id.priceSelectorToggle)

    /**
     * super is not called, so leaving the screen is entirely up to the presenter.
     */
    override fun onBackPressed() {
        presenter.onButtonBackClicked()
    }

    override fun showInternalServerErrorDialog() {
        showServiceAlertError(message = labelManager.getLabel(R.string.appGeneralErrSearchScreens))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results with any other request code, or with a result other than RESULT_OK, are ignored.
        if (resultCode == Activity.RESULT_OK &&
            requestCode == SEARCH_PREFERENCES_RC
        ) {
            // If data is null or has no such extra, casting null to the non-null type throws.
            val searchPreferl = data?.getSerializableExtra("extra_search_bar_preferences")
                    as SearchPreferences
            presenter.onSearchPreferencesUpdated(searchPreferl)
        }
    }

    override fun render(searchPreferences: SearchPreferences) {
        // A coordinate wins over a named destination unless fromRoomDisplay is set. If neither
        // branch applies, the destination field keeps its previous text.
        if (searchPreferences.coordinate != null && !fromRoomDisplay) {
            displayDestinationNearMe()
        } else if (searchPreferences.destination != null) {
            // A destination without a name shows as an empty string.
            displayDestination(searchPreferences.destination?.name.orEmpty())
        }
        // Dates and occupancy are redrawn on every render, whatever the destination branch did.
        displayCheckIn(searchPreferences.checkInDate)
        displayCheckOut(searchPreferences.checkOutDate)
        displayRooms(
            searchPreferences.numOfRooms,
            searchPreferences.numOfAdults,
            searchPreferences.numOfChildren
        )
    }

    /**
     * The presenter decides when the search button is enabled.
     */
    override fun toggleSearchButton(enable: Boolean) {
        searchButton.isEnabled = enable
    }

    /**
     * The presenter reads the payment type live from the toggle rather than from any stored copy.
     */
    override val selectedPriceType: PaymentTypeFilter
        get() = priceSelectorToggle.getCurrentValue()
}

/**
 * The select-points, preferences and from-room-display keys hold the same strings that the
 * activity above spells out literally, so a change to one must be matched in the other.
 */
const val EXTRA_SEARCH_BAR_ECERT_ARGS = "extra_search_bar_ecert"
const val EXTRA_SEARCH_BAR_MY_BOOKINGS_ARGS = "extra_search_bar_my_bookings"
const val EXTRA_SEARCH_BAR_SELECT_POINTS = "extra_search_bar_select_points"
const val EXTRA_SEARCH_BAR_PREFERENCES = "extra_search_bar_preferences"
const val EXTRA_SEARCH_BAR_DESTINATION = "extra_search_bar_destination"
const val EXTRA_SEARCH_BAR_FROM_ROOM_DISPLAY = "extra_search_bar_from_room_display"
