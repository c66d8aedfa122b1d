/*
 * Pairs a guest count with a rate, both converted from a stored stay record.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.StayEntity

data class StayOccupancy(
        val occupancy: CheckoutOccupancy,
        val rate: CheckoutRate
) {
    /**
     * Copies only the adult and child counts from the entity's occupancy.
     */
    constructor(stayEntity: StayEntity) : this (
            occupancy = CheckoutOccupancy(stayEntity.occupancy.adults, stayEntity.occupancy.children),
            rate = CheckoutRate(stayEntity.rate)
    )
}
