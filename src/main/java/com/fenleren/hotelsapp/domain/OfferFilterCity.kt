/*
 * Holds a city filter's code and name, built from either the entity or the Zimba response.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.OfferFilterCityEntity
import com.fenleren.hotelsapp.offers.root.data.OffersZimbaResponse

data class OfferFilterCity(
    val code: String,
    val name: String
) {
    constructor(entity: OfferFilterCityEntity) : this(
        entity.code, entity.name
    )

    constructor(entity: OffersZimbaResponse.ZimbaCity) : this(
        entity.code, entity.name
    )

    /**
     * The last five characters of code, upper-cased; a code shorter than five is used whole.
     */
    val stateCode: String
        get() = this.code.takeLast(5).uppercase()
}
