/*
 * Pairs a code string with its DistanceEntity; both are required and non-null.
 */
package com.fenleren.hotelsapp.data.entity

data class HotelDistanceEntity(
    val code: String,
    val distance: DistanceEntity
)
