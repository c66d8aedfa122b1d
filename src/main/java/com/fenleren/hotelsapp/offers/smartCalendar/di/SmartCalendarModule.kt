/*
 * Registers with Koin how to build the smart calendar presenter. Each resolution creates a new
 * presenter: the interactors come from the container, while the view, the hosting activity and the
 * calendar's input values are supplied by the caller at injection time.
 */
package com.fenleren.hotelsapp.offers.smartCalendar.di

import androidx.appcompat.app.AppCompatActivity
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.common.extensions.getSearchBarRouter
import com.fenleren.hotelsapp.common.interactor.SeeAvailabilityInteractor
import com.fenleren.hotelsapp.offers.smartCalendar.SmartCalendarDto
import com.fenleren.hotelsapp.offers.smartCalendar.presenter.SmartCalendarPresenter
import com.fenleren.hotelsapp.offers.smartCalendar.presenter.SmartCalendarView
import com.fenleren.hotelsapp.searchbar.root.interactor.SaveSearchPreferencesInteractor
import com.fenleren.hotelsapp.searchbar.root.interactor.ValidatePromotionalCodeInteractor
import org.koin.dsl.module

internal val smartCalendarModule = module {

    // Koin destructures these parameters by position, so callers must pass the view, the activity
    // and the dto in exactly this order; the dto is unpacked field by field and both routers are
    // derived from the activity.
    factory { (presenterView: SmartCalendarView, appCompatActivity: AppCompatActivity, smartCalendarDto: SmartCalendarDto) ->
        SmartCalendarPresenter(
                presenterView,
                get<SeeAvailabilityInteractor>(),
                get<SaveSearchPreferencesInteractor>(),
                get<ValidatePromotionalCodeInteractor>(),
                smartCalendarDto.searchPreferences,
                smartCalendarDto.hotelCode,
                smartCalendarDto.hotelStatusCode,
                smartCalendarDto.showOtherRates,
                smartCalendarDto.minLOSConditionMet,
                getRouter(appCompatActivity),
                getSearchBarRouter(appCompatActivity)
        )
    }
}
