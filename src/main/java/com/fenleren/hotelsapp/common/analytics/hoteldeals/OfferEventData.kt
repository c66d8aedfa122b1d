/*
 * Copies a deal's promotional code and title into nullable analytics fields. The snake_case
 * property names act as the event keys.
 */
package com.fenleren.hotelsapp.common.analytics.hoteldeals

import com.fenleren.hotelsapp.common.analytics.EventData
import com.fenleren.hotelsapp.offers.root.presenter.viewmodel.OfferViewModel

class OfferEventData(offer: OfferViewModel) : EventData {
    val offer_promo_code: String? = offer.promotionalCode
    val offer_name: String? = offer.title
}
