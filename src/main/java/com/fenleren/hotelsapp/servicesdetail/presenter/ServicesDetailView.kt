/*
 * Declares the display calls that the presenter makes from start(), where the header, the three
 * service sections and the amenities are shown only when the data allows, and finishLoading is
 * called last.
 */
package com.fenleren.hotelsapp.servicesdetail.presenter

import com.fenleren.hotelsapp.overview.presenter.viewmodel.ServiceViewModel

interface ServicesDetailView {
    fun displayToolbarHotelName(hotelName: String)
    fun displayHotelHeader(temporaryMessages: List<String>)
    fun displaySpaService()
    fun displayMeetingsService()
    fun displayWeddingsService()
    fun displayAmenities(amenitiesViewModel: List<ServiceViewModel>)
    fun toggleChargeableServicesLabel(shouldShow: Boolean)
    fun finishLoading()
}
