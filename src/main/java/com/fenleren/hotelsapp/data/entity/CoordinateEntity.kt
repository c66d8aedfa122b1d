/*
 * A map position. Longitude comes before latitude, so positional callers must keep that order.
 */
package com.fenleren.hotelsapp.data.entity

data class CoordinateEntity(val longitude: Double, val latitude: Double)
