/*
 * An award with its image string and description text.
 */
package com.fenleren.hotelsapp.data.entity

data class TripAdvisorAwardEntity(
    val image: String,
    val description: String
)
