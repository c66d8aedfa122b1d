/*
 * Builds the domain view of a hotel's extra content from its API response. Each optional section
 * is mapped into its domain type, and a section stays null when the response lacks it.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.toDomainFilteredByDates
import com.fenleren.hotelsapp.data.response.HotelExtraResponse

data class HotelExtra(
    val summary: HotelSummary?,
    @Deprecated(message = "Use the gallery returned by 'hotel/{hotelCode}' instead ")
    val images: List<Image>?,
    val restaurants: List<Restaurant>?,
    val awards: List<Award>?,
    val services: List<HotelService>?,
    val notificationMessages: List<NotificationMessenger>?,
    val highlightedServices: HighlightedServices?,
    val banner: Banner?,
) {
    constructor(entity: HotelExtraResponse) : this(
        summary = entity.summary?.let { HotelSummary(it) },
        images = entity.images?.map { Image(it) }?.sortedBy { it.image.type },
        restaurants = entity.restaurants?.map { Restaurant(it) },
        awards = entity.awards?.map { Award(it) },
        services = entity.services?.map { HotelService(it.code, it.name, it.description, it.price) },
        notificationMessages = entity.notificationMessages?.toDomainFilteredByDates(),
        highlightedServices = entity.highlightedServices?.let { HighlightedServices(it) },
        banner = entity.banner?.let { Banner(it) }
    )
}
