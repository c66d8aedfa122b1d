/*
 * A wrapper around one nullable OfferPrice that exposes its city, which is null when there is no
 * price.
 */
package com.fenleren.hotelsapp.offers.multiofferdetail.presenter

import com.fenleren.hotelsapp.domain.OfferPrice

data class CityOfferPricesViewModel(
    val offerPrice: OfferPrice?
) {
    val city: String?
        get() = offerPrice?.let { offerPrice -> offerPrice.city }
}
