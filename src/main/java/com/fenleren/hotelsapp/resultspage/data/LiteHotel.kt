/*
 * Compact hotel record combining name, code, address, position, distance, short description, image
 * and the path to its overview.
 */
package com.fenleren.hotelsapp.resultspage.data

import com.fenleren.hotelsapp.data.entity.ExternalMediaEntity
import com.fenleren.hotelsapp.domain.Coordinate
import com.fenleren.hotelsapp.domain.Distance

data class LiteHotel(
    val name: String,
    val code: String,
    val address: Address,
    val coordinates: Coordinate,
    val distance: Distance,
    val shortDescription: String,
    val image: ExternalMediaEntity,
    val overviewPath: String
)
