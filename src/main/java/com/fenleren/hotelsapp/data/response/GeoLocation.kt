/*
 * Holds only a non-null country string and is the type of GeoConfigResponse.location.
 */
package com.fenleren.hotelsapp.data.response

data class GeoLocation(
    val country: String,
)
