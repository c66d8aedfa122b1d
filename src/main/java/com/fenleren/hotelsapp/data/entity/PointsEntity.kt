/*
 * Holds a points value and an optional, nullable undiscounted points value.
 */
package com.fenleren.hotelsapp.data.entity

data class PointsEntity(
    val points: Int,
    val undiscountedPoints: Int?
)
