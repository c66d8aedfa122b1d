/*
 * Wires the hotel attractions feature into Koin: one module builds HotelAttractionsPresenter with
 * its interactors and TagManager resolved from the container, and the list collects it for
 * registration.
 */
package com.fenleren.hotelsapp.atractions.di

import com.fenleren.hotelsapp.atractions.interactor.GetAttractionstInteractor
import com.fenleren.hotelsapp.atractions.interactor.GetPoisInteractor
import com.fenleren.hotelsapp.atractions.presenter.HotelAttractionsPresenter
import com.fenleren.hotelsapp.atractions.presenter.HotelAttractionsView
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.interactor.GetRatingInteractor
import com.fenleren.hotelsapp.more.settingsmenu.interactor.GetSettingsInteractor
import org.koin.dsl.module

val hotelAttractionsMapModule = module {
    // Each resolution yields a fresh presenter; callers must pass the view and then the hotel
    // code, because the destructured parameters are read by position.
    factory { (view: HotelAttractionsView, hotelCode: String) ->
        HotelAttractionsPresenter(view, get<GetAttractionstInteractor>(), get<GetPoisInteractor>(),
            get<GetRatingInteractor>(),
            get<GetSettingsInteractor>(),
            get<GetSettingsInteractor>(),
            hotelCode, get<TagManager>())
    }
}

val attractionsModules = listOf(
    hotelAttractionsMapModule
)
