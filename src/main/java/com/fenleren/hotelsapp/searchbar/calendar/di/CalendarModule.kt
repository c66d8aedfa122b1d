/*
 * Registers a Koin factory that builds a new calendar presenter on each request, choosing the
 * search or modify-dates implementation from the DTO's calendarType. Routers come from the passed
 * activity, while the TagManager and the interactor are resolved from Koin.
 */
package com.fenleren.hotelsapp.searchbar.calendar.di

import androidx.appcompat.app.AppCompatActivity
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.common.extensions.getSearchBarRouter
import com.fenleren.hotelsapp.common.interactor.ModifyBookingDatesInteractor
import com.fenleren.hotelsapp.searchbar.calendar.presenter.CalendarPresenter
import com.fenleren.hotelsapp.searchbar.calendar.presenter.CalendarView
import com.fenleren.hotelsapp.searchbar.calendar.presenter.ModifyDatesCalendarPresenter
import com.fenleren.hotelsapp.searchbar.calendar.presenter.SearchCalendarPresenter
import com.fenleren.hotelsapp.searchbar.calendar.view.CalendarType
import org.koin.core.module.Module
import org.koin.dsl.module

val calendarModule: Module = module {
    // Parameters are destructured by position, so callers must supply the view, the activity and
    // the DTO in this order.
    factory<CalendarPresenter> { (view: CalendarView, activity: AppCompatActivity, dto: CalendarDto) ->
        when (dto.calendarType) {
            // Search mode uses only the preferences from the DTO and is the only branch that needs
            // the search bar router.
            CalendarType.SEARCH -> SearchCalendarPresenter(
                calendarView = view,
                searchPreferences = dto.searchPreferences,
                searchBarRouter = getSearchBarRouter(activity),
                tagManager = get<TagManager>(),
                router = getRouter(activity)
            )
            // Modify-dates mode takes the booking id, customer and reservation ids that the search
            // branch ignores.
            CalendarType.MODIFY_DATES -> ModifyDatesCalendarPresenter(
                calendarView = view,
                modifyBookingDatesInteractor = get<ModifyBookingDatesInteractor>(),
                reservationIds = dto.reservationIds,
                searchPreferences = dto.searchPreferences,
                bookingId = dto.bookingId,
                customer = dto.customer,
                tagManager = get<TagManager>(),
                router = getRouter(activity)
            )
        }
    }
}
