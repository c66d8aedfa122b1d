/*
 * Converts a paged POI response into domain form by mapping each PoiEntity to a Poi in the same
 * order and wrapping the response's paging data.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.PoiEntity
import com.fenleren.hotelsapp.data.response.PoisResponse

data class Pois(
    val pois: List<Poi>,
    val paging: Paging
) {
    constructor(entity: PoisResponse) : this(
        pois = entity.pois.map { it: PoiEntity -> Poi(it) },
        paging = Paging(entity.paging)
    )
}
