/*
 * Holds the maximum adult and child counts as two plain integers.
 */
package com.fenleren.hotelsapp.data.entity

data class OccupancyEntity(
    val maxAdults: Int,
    val maxChildren: Int
)
