/*
 * Parcelable count of adults and children, copied field by field from its entity.
 */
package com.fenleren.hotelsapp.domain

import android.os.Parcelable

import com.fenleren.hotelsapp.data.entity.CheckoutOccupancyEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutOccupancy(val adults:Int, val children:Int?): Parcelable {
    constructor(occupancy: CheckoutOccupancyEntity) : this(
        adults = occupancy.adults,
        children = occupancy.children,
    )
}
