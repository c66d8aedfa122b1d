/*
 * Name, placeId and type are non-null strings; only code may be null.
 */
package com.fenleren.hotelsapp.data.response

data class SinglePlaceNearPlaceResponse(
    val name: String,
    val placeId: String,
    val type: String,
    val code: String?
)
