/*
 * Defaults to MapProvider.GOOGLE, taxIncludedRegion false and no location when those arguments are
 * omitted.
 */
package com.fenleren.hotelsapp.data.response

data class GeoConfigResponse(
    val mapProvider: MapProvider = MapProvider.GOOGLE,
    val taxIncludedRegion: Boolean = false,
    val location: GeoLocation? = null,
)
