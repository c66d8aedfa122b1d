/*
 * Pairs a list of PoiEntity items with the paging details for that list.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.PagingEntity
import com.fenleren.hotelsapp.data.entity.PoiEntity

data class PoisResponse(
    val pois: List<PoiEntity>,
    val paging: PagingEntity
)
