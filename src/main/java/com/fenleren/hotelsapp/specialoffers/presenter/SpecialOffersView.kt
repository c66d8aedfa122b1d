/*
 * Callbacks the special offers presenter uses to show the hotel name, header and paged offer list,
 * and to end loading or stop pagination.
 */
package com.fenleren.hotelsapp.specialoffers.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.domain.FullOffer
import com.fenleren.hotelsapp.domain.OfferPrice
import com.fenleren.hotelsapp.domain.OffersExtra

interface SpecialOffersView: AlertView, LoadingView {

    fun displayHotelName(hotelName:String)

    fun displayHeader(offersExtra: OffersExtra)

    /**
     * A null price means it has not been loaded yet.
     */
    fun displayOffersList(offers: List<Pair<FullOffer, OfferPrice?>>)

    fun finishLoading()

    fun disablePagination()
}
