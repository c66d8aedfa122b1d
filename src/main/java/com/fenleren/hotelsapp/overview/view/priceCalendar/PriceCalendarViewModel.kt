/*
 * Drives a price calendar screen from one mutable request held in searchParams. Each update method
 * swaps in a modified copy of that request, and every public LiveData is derived from it, so one
 * change refreshes dates, points mode, footer, summary and prices together. Summary and prices
 * come from suspending service calls inside liveData builders bound to viewModelScope, and
 * switchMap stops delivering results for a request once a newer one arrives. The request is loaded
 * asynchronously in init, and the navigation methods read whatever request is current.
 */
package com.fenleren.hotelsapp.overview.view.priceCalendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.extensions.previousAndCurrentValue
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.formatRooms
import com.fenleren.hotelsapp.overview.view.priceCalendar.domain.PriceCalendarRequest
import com.fenleren.hotelsapp.overview.view.priceCalendar.domain.PriceCalendarService
import com.fenleren.hotelsapp.overview.view.priceCalendar.presentation.PriceCalendarFooterViewModel

import kotlinx.coroutines.launch

import org.threeten.bp.LocalDate

class PriceCalendarViewModel(
    private val router: Router,
    private val labelManager: LabelManager,
    private val service: PriceCalendarService,
    private val saver: Boolean,
) : ViewModel() {

    /**
     * Set only once navigateToRoomDisplay has a request to navigate with; after that, navigateBack
     * calls goToSearch instead of goBack.
     */
    private var goneForward = false
    private val searchParams = MutableLiveData<PriceCalendarRequest>()

    /**
     * Null unless both start date and nights are set, e.g. a start date with nights null yields
     * null.
     */
    val dates = searchParams.map { request ->
        request.startSelectDate?.let { startSelectDate ->
            request.nights?.let { nights -> startSelectDate to nights }
        }
    }

    val usePoints: LiveData<Boolean> = searchParams.map { it.usePoints }

    private val summary = searchParams.switchMap { request ->
        liveData(viewModelScope.coroutineContext) {
            // The request is paired with its summary so bookNow checks the request that produced
            // that summary.
            emit(request to service.getSummary(request))
        }
    }

    // When the request changed meaningfully, the previous month is fetched too and merged in
    val datePrices = searchParams.previousAndCurrentValue
        .switchMap { (oldRequest, currentRequest) ->
            liveData(viewModelScope.coroutineContext) {
                // Observers see Loading before either fetch starts.
                emit(PriceState.Loading)
                val priceState = fetchPrice(currentRequest)
                // The month-earlier fetch runs only when isNotEquivalent reports true, and only
                // after the primary fetch returns.
                val secondaryPriceSate: PriceState? = currentRequest
                    .takeIf { it.isNotEquivalent(oldRequest) }
                    ?.minusMonths(1)
                    ?.let { fetchPrice(it) }
                // Reset precedes the merged result only when the second fetch was made.
                if (secondaryPriceSate != null){
                    emit(PriceState.Reset)
                }
                // plus receives null when no secondary fetch was made.
                emit(priceState.plus(secondaryPriceSate))
            }
        }


    /**
     * Null whenever the request has no selected start date, even if a summary was loaded.
     */
    val bookNow = summary.map { (request, summary) ->
        if (request?.startSelectDate != null) {
            summary
        } else {
            null
        }
    }

    /**
     * Falls back to false when the summary pair or its result is null.
     */
    val isMor = summary.map { it?.second?.isMOR ?: false }

    val footer = searchParams.map { request ->
        PriceCalendarFooterViewModel(
            request.searchType,
            request.occupancy.formatRooms(labelManager)
        )
    }


    init {
        // Until this completes, every update method leaves searchParams null because it copies
        // from a null value.
        viewModelScope.launch { searchParams.value = service.getInitialRequest(saver) }
    }

    fun navigateToRoomDisplay(keepSelectedDates: Boolean = true) {
        // Payment method and search preferences are stored before navigating, so the next screen
        // can read them.
        launch {
            searchParams.value?.let {
                service.setFilterPaymentMethod(it.usePoints)
                service.updateSearchPreferences(it, keepSelectedDates)
                goneForward = true
                router.navigateToRoomDisplay(it.hotelCode, searchType = it.searchType)
            }
        }
    }

    fun navigateToOccupancy() {
        // Navigation happens only when right() yields a value.
        service.getSearchPreferences(searchParams.value)
            .right()
            .map { router.navigateToOccupancy(it) }
    }

    fun navigateToSpecialRates() {
        service.getSearchPreferences(searchParams.value)
            .right()
            .map { router.navigateToSpecialRates(it) }
    }

    fun navigateToPromotionalCode() {
        service.getSearchPreferences(searchParams.value)
            .right()
            .map { router.navigateToPromotionalCode(it) }
    }

    fun updateRequestStartDate(startDate: LocalDate) {
        // Changes startCheckDate, not startSelectDate, so dates keeps its value while summary and
        // prices are fetched again.
        searchParams.value = searchParams.value?.copy(startCheckDate = startDate)
    }

    fun updateSearchPreferences(searchPreferences: SearchPreferences) {
        searchParams.value = searchParams.value?.applyPreferences(searchPreferences)
    }

    fun updateSearchByPoints(usePoints: Boolean) {
        searchParams.value = searchParams.value?.copy(usePoints = usePoints)
    }

    fun updateRangeSelection(checkInDate: LocalDate?, numberOfNights: Int?) {
        searchParams.value = searchParams.value?.copy(
            startSelectDate = checkInDate,
            nights = numberOfNights
        )
    }

    fun navigateBack(goBack: () -> Boolean, goToSearch: () -> Boolean): Boolean {
        return if (goneForward) goToSearch() else goBack()
    }

    fun resetSearchParams() {
        launch {
            // Replaces the whole request, discarding the selection, points mode and preferences.
            searchParams.value = service.getDefaultRequest(saver)
        }
    }

    /**
     * A null price result becomes Error rather than an empty Success.
     */
    private suspend fun fetchPrice(request: PriceCalendarRequest): PriceState {
        return service.getPrices(request)?.let { prices ->
            PriceState.Success(prices)
        } ?: PriceState.Error
    }
}
