/*
 * Domain award whose image and description are both non-null, copied from a
 * TripAdvisorAwardEntity.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.TripAdvisorAwardEntity

data class TripAdvisorAward(
    val image: String,
    val description: String
) {
    constructor(entity: TripAdvisorAwardEntity): this(
        image = entity.image,
        description = entity.description
    )
}
