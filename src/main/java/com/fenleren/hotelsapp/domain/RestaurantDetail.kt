/*
 * Detail model of a restaurant, built from its entity: notification messages are filtered by date,
 * images are wrapped and ordered by type, and menus keep only a title and PDF link.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.RestaurantDetailEntity
import com.fenleren.hotelsapp.data.entity.toDomainFilteredByDates

data class RestaurantDetail(
    val notificationMessages: List<NotificationMessenger>?,
    val hotelName: String,
    val name: String?,
    val description: String?,
    val openingHours: List<String>?,
    val externalImages: List<ExternalImage>,
    val menus: List<Menu>?,
    val phone: String?,
    val email: String?,
    val priority: Int,
    val tripadvisorCode: String?
) {
    constructor(entity: RestaurantDetailEntity) : this(
        entity.notificationMessages?.toDomainFilteredByDates(),
        entity.hotelName,
        entity.name,
        entity.description,
        entity.openingHours,
        entity.externalImages.map(::ExternalImage).sortedBy { it.type },
        entity.menus?.map { Menu(it.title, it.pdfUrl) },
        entity.phone,
        entity.email,
        entity.priority,
        entity.tripadvisorCode
    )
}
