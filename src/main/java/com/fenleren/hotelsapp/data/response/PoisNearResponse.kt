/*
 * Wraps a list of PoiNearEntity items in the pois field.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.PoiNearEntity

data class PoisNearResponse(
    val pois: List<PoiNearEntity>
)
