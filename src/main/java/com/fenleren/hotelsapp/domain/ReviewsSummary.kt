/*
 * Domain summary of a hotel's reviews (rating, count, ranking, awards, traveler breakdowns, images
 * and room tips), built in one pass from the summary response.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.response.ReviewsSummaryResponse

data class ReviewsSummary(
    val bubbleRating: Double,
    val reviewCount: Int,
    val tripAdvisorUrl: String,
    val ranking: HotelRanking,
    val awards: List<TripAdvisorAward>,
    val travelerRatings: List<TravelerRating>,
    val travelerTypes: List<TravelerType>,
    val travelerSubRatings: List<TravelerSubRating>,
    val images: List<String>,
    val roomTips: List<RoomTip>?,
) {
    /**
     * Scalars and images pass across unchanged and nested objects are wrapped in their domain
     * types. Traveler ratings come out reversed, so [A, B, C] becomes [C, B, A]. Null room tips
     * stay null.
     */
    constructor(summaryResponse: ReviewsSummaryResponse) : this(
        summaryResponse.bubbleRating,
        summaryResponse.reviewCount,
        summaryResponse.tripAdvisorUrl,
        HotelRanking(summaryResponse.ranking),
        summaryResponse.awards.map { TripAdvisorAward(it) },
        // kept in reverse of the response order
        summaryResponse.travelerRatings.map { TravelerRating(it) }.reversed(),
        summaryResponse.travelerTypes.map { TravelerType(it) },
        summaryResponse.travelerSubRatings.map { TravelerSubRating(it) },
        summaryResponse.images,
        summaryResponse.roomTips?.map { RoomTip(it) }
    )
}
