/*
 * Holds one distance in both kilometres and miles, copied from the data entity.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.DistanceEntity

data class Distance(
    val km: Double,
    val miles: Double,
) {
    constructor(distance: DistanceEntity) : this(
        km = distance.km,
        miles = distance.miles,
    )

    /**
     * Returns a stored figure; nothing converts between units.
     */
    fun getDistance(distanceUnits: DistanceUnits): Double {
        return when (distanceUnits) {
            DistanceUnits.KM -> km
            DistanceUnits.MILES -> miles
        }
    }
}
