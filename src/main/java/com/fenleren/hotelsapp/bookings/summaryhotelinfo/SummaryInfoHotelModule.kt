/*
 * Tells Koin how to build the hotel summary presenter, using a router taken from the requesting
 * fragment.
 */
package com.fenleren.hotelsapp.bookings.summaryhotelinfo

import androidx.fragment.app.Fragment
import com.fenleren.hotelsapp.common.extensions.getRouter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val summaryInfoHotelModule = module {
    viewModel { (fragment: Fragment) -> SummaryInfoHotelPresenter(getRouter(fragment)) }
}
