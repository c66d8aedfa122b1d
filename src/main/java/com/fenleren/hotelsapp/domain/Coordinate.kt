/*
 * A serializable longitude/latitude pair, built either from an Android Location or from a stored
 * CoordinateEntity.
 */
package com.fenleren.hotelsapp.domain

import android.location.Location
import com.fenleren.hotelsapp.data.entity.CoordinateEntity
import java.io.Serializable

/**
 * Longitude comes before latitude, so positional calls must pass longitude first.
 */
data class Coordinate(
    val longitude: Double,
    val latitude: Double,
) : Serializable {

    constructor(
        location: Location
    ) : this(
        longitude = location.longitude,
        latitude = location.latitude
    )

    constructor(
        coordinateEntity: CoordinateEntity
    ) : this(
        longitude = coordinateEntity.longitude,
        latitude = coordinateEntity.latitude
    )

}
