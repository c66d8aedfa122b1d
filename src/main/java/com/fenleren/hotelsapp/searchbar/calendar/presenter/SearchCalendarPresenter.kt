/*
 * Calendar presenter for the search bar: a range is checked only against the night limit, with no
 * remote availability call. Apply returns the SearchPreferences instance to the search bar router,
 * after accepted ranges have been written into it.
 */
package com.fenleren.hotelsapp.searchbar.calendar.presenter

import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.search.view.SearchCalendarScreenEvent
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.searchbar.calendar.view.CalendarType
import com.fenleren.hotelsapp.searchbar.router.SearchBarRouter
import org.threeten.bp.LocalDate

class SearchCalendarPresenter(
    calendarView: CalendarView,
    searchPreferences: SearchPreferences,
    private val searchBarRouter: SearchBarRouter,
    tagManager: TagManager,
    router: Router
) : CalendarPresenter(calendarView, searchPreferences, tagManager, router) {

    override val calendarType = CalendarType.SEARCH
    override val analyticsEvent: EventCreator<*> = SearchCalendarScreenEvent

    init {
        calendarView.setSearchPreferences(searchPreferences)
    }

    override suspend fun getValidations(
        checkInDate: LocalDate,
        checkOutDate: LocalDate,
        numberOfNights: Int
    ): List<Validation> {
        // With only the max-range check, validation needs no network call, and only a stay over
        // the limit is rejected.
        val maxRangeValidation = Validation(checkMaxRange(numberOfNights)) { maxRangeError() }

        return listOf(maxRangeValidation)
    }

    override fun onApplyClicked() {
        // Passes the same instance the base class updates, so it holds the last accepted dates, or
        // the initial ones if no range was accepted.
        searchBarRouter.goBackWithSearchPreferences(searchPreferences)
    }
}
