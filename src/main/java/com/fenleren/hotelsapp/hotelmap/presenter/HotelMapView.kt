/*
 * Screen contract driven by HotelMapPresenter: besides LoadingView calls, it receives the toolbar
 * name, address, arrival directions or a hide call, non-empty temporary messages, then
 * finishLoading.
 */
package com.fenleren.hotelsapp.hotelmap.presenter

import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.domain.HowToArrive
import com.fenleren.hotelsapp.hotelmap.presenter.viewmodel.HotelAddressViewModel

interface HotelMapView: LoadingView {
    fun displayToolbarHotelName(hotelName: String)
    fun displayAddress(hotelAddressViewModel: HotelAddressViewModel)
    fun displayTemporaryMessages(temporaryMessages: List<String>)
    fun displayHowToArrives(howToArrives: List<HowToArrive>)
    fun hideHowToArrive()
    fun finishLoading()
}
