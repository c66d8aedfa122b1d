/*
 * Holds a ranking position out of a total within a city, copied from HotelRankingEntity.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.HotelRankingEntity

data class HotelRanking(
    val position: Int,
    val total: Int,
    val city: String
) {
    constructor(entity: HotelRankingEntity): this(entity.position, entity.total, entity.city)
}
