/*
 * Pairs a hotel's code, stored as name, with its distance, built from either source.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.HotelDistanceEntity

class HotelDistance(val name: String,
                    val distance: Distance) {
    /**
     * The entity's code, not a name, becomes name.
     */
    constructor(entity: HotelDistanceEntity) : this(entity.code, Distance(entity.distance))

    constructor(entity: HotelDestination) : this(entity.code, entity.distance)
}
