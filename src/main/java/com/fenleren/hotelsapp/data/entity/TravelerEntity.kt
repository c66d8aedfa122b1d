/*
 * A traveler's name and avatar, plus a location that may be null.
 */
package com.fenleren.hotelsapp.data.entity

data class TravelerEntity(
    val name: String,
    val location: String?,
    val avatar: String
)
