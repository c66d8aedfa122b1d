/*
 * Gathers summary review data: a bubble rating and review count, a URL, a hotel ranking, awards,
 * traveler rating breakdowns and images.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.HotelRankingEntity
import com.fenleren.hotelsapp.data.entity.RoomTipEntity
import com.fenleren.hotelsapp.data.entity.TravelerRatingEntity
import com.fenleren.hotelsapp.data.entity.TravelerSubRatingEntity
import com.fenleren.hotelsapp.data.entity.TravelerTypeEntity
import com.fenleren.hotelsapp.data.entity.TripAdvisorAwardEntity

/**
 * Only roomTips is nullable, so it is the sole field callers must null-check; images are plain
 * strings.
 */
data class ReviewsSummaryResponse(
    val bubbleRating: Double,
    val reviewCount: Int,
    val tripAdvisorUrl: String,
    val ranking: HotelRankingEntity,
    val awards: List<TripAdvisorAwardEntity>,
    val travelerRatings: List<TravelerRatingEntity>,
    val travelerTypes: List<TravelerTypeEntity>,
    val travelerSubRatings: List<TravelerSubRatingEntity>,
    val images: List<String>,
    val roomTips: List<RoomTipEntity>?
)
