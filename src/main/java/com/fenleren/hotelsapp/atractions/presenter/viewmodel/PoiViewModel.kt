/*
 * Immutable value holder for one point of interest as listed on screen; phone is the only nullable
 * field.
 */
package com.fenleren.hotelsapp.atractions.presenter.viewmodel

import com.fenleren.hotelsapp.domain.Coordinate
import com.fenleren.hotelsapp.domain.PoiTypeEnum

data class PoiViewModel(
    val type: PoiTypeEnum,
    val name: String,
    val description: String,
    val coordinates: Coordinate,
    val downtownDistance: Double,
    val position: Int,
    val address: String,
    val phone: String?,
)
