/*
 * Gathers the Koin modules of the offers screens into one list, so they can be loaded as one list.
 * The screens range from the booking widget and offer details to filters, calendars and
 * registration. Each entry is a module value declared in its own di package, and this file only
 * references them.
 */
package com.fenleren.hotelsapp.offers

import com.fenleren.hotelsapp.offers.bookingwidget.di.bookingWidgetModule
import com.fenleren.hotelsapp.offers.destination.di.destinationOfferModule
import com.fenleren.hotelsapp.offers.filters.brands.di.offersBrandsModule
import com.fenleren.hotelsapp.offers.filters.categories.di.categoriesModule
import com.fenleren.hotelsapp.offers.filters.destination.di.destinationFilterModule
import com.fenleren.hotelsapp.offers.filters.offersfiltercalendar.di.calendarFiltersModule
import com.fenleren.hotelsapp.offers.filters.root.di.offersFiltersModule
import com.fenleren.hotelsapp.offers.multiofferdetail.di.multiOfferModule
import com.fenleren.hotelsapp.offers.offerscalendar.di.offersCalendarModule
import com.fenleren.hotelsapp.offers.registrationofferdetail.di.registrationOfferModule
import com.fenleren.hotelsapp.offers.registrationoffersuccess.di.registrationOfferSuccessModule
import com.fenleren.hotelsapp.offers.root.di.offersModule
import com.fenleren.hotelsapp.offers.singleofferdetail.di.singleOfferModule
import com.fenleren.hotelsapp.offers.smartCalendar.di.smartCalendarModule

/**
 * Each of the fourteen modules appears once. A new offers screen needs its module appended here,
 * or Koin cannot resolve that screen's dependencies.
 */
val offersModules = listOf(
    bookingWidgetModule,
    destinationOfferModule,
    offersBrandsModule,
    categoriesModule,
    destinationFilterModule,
    calendarFiltersModule,
    offersFiltersModule,
    multiOfferModule,
    offersCalendarModule,
    registrationOfferModule,
    registrationOfferSuccessModule,
    offersModule,
    singleOfferModule,
    smartCalendarModule
)
