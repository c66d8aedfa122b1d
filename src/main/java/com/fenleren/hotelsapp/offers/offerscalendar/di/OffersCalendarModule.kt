/*
 * Registers with Koin how to build the offers calendar presenter: the caller supplies the view,
 * activity, search preferences, hotel code and other-rates flag, while the interactors come from
 * the container.
 */
package com.fenleren.hotelsapp.offers.offerscalendar.di

import androidx.fragment.app.FragmentActivity
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.common.interactor.GetUserInformationInteractor
import com.fenleren.hotelsapp.common.interactor.SeeAvailabilityInteractor
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.offers.offerscalendar.presenter.OffersCalendarPresenter
import com.fenleren.hotelsapp.offers.offerscalendar.presenter.OffersCalendarView
import com.fenleren.hotelsapp.searchbar.root.interactor.SaveSearchPreferencesInteractor
import org.koin.dsl.module

val offersCalendarModule = module {

    // A factory builds a new presenter on each request. Callers must pass the five parameters in
    // this order, because Koin reads them by position. The activity is used only to get the
    // router.
    factory { (view: OffersCalendarView, activity: FragmentActivity, searchPreferences: SearchPreferences, hotelCode: String?, showOtherRates: Boolean?) ->
        OffersCalendarPresenter(
            view,
            get<SeeAvailabilityInteractor>(),
            get<SaveSearchPreferencesInteractor>(),
            get<GetUserInformationInteractor>(),
            searchPreferences,
            hotelCode,
            showOtherRates,
            getRouter(activity)
        )
    }
}
