/*
 * Carries supplementary hotel details as entity objects and lists. Every field is nullable, so
 * each section may be absent, and readers must handle null for each one independently.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.AwardEntity
import com.fenleren.hotelsapp.data.entity.BannerEntity
import com.fenleren.hotelsapp.data.entity.HighlightedServicesEntity
import com.fenleren.hotelsapp.data.entity.HotelServiceEntity
import com.fenleren.hotelsapp.data.entity.HotelSummaryEntity
import com.fenleren.hotelsapp.data.entity.ImageEntity
import com.fenleren.hotelsapp.data.entity.NotificationMessengerEntity
import com.fenleren.hotelsapp.data.entity.RestaurantEntity

/**
 * The lists are nullable rather than defaulting to empty, so an absent section and an empty one
 * stay distinguishable.
 */
data class HotelExtraResponse(
    val summary: HotelSummaryEntity?,
    val images: List<ImageEntity>?,
    val services: List<HotelServiceEntity>?,
    val highlightedServices: HighlightedServicesEntity?,
    val awards: List<AwardEntity>?,
    val notificationMessages: List<NotificationMessengerEntity>?,
    val restaurants: List<RestaurantEntity>?,
    val banner: BannerEntity?
)
