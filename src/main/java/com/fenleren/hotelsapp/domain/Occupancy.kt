/*
 * Copies an OccupancyEntity's maximum adult and child counts into a domain value, with no checks.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.OccupancyEntity

data class Occupancy(
    val maxAdults: Int,
    val maxChildren: Int
) {
    constructor(occupancy: OccupancyEntity) : this(
        maxAdults = occupancy.maxAdults,
        maxChildren = occupancy.maxChildren
    )
}
