/*
 * Holds a list of offers with a total count that may be null.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.OfferEntity

data class OffersResponse(
    val total: Int?,
    val offers: List<OfferEntity>
)
