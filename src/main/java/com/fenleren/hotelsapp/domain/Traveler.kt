/*
 * Domain traveler built from a TravelerEntity by copying name, location and avatar, and only
 * location may be null.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.TravelerEntity

data class Traveler(
    val name: String,
    val location: String?,
    val avatar: String
) {
    constructor(traveler:TravelerEntity): this(
        name = traveler.name,
        location = traveler.location,
        avatar = traveler.avatar
    )
}
