/*
 * Holds a title and short description, copied field by field from HotelSummaryEntity by the
 * secondary constructor.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.HotelSummaryEntity

data class HotelSummary(val title: String, val shortDescription: String) {
    constructor(hotelSummaryEntity: HotelSummaryEntity): this(hotelSummaryEntity.title, hotelSummaryEntity.shortDescription)
}
