/*
 * Read-only value holding a restaurant's detail data; equality and copy use all eleven fields.
 */
package com.fenleren.hotelsapp.data.entity

/**
 * Eight fields are nullable; only hotelName, externalImages and priority always hold a value.
 */
data class RestaurantDetailEntity(
    val notificationMessages: List<NotificationMessengerEntity>?,
    val hotelName: String,
    val name: String?,
    val description: String?,
    val openingHours: List<String>?,
    val externalImages: List<ExternalImageEntity>,
    val menus: List<MenuEntity>?,
    val phone: String?,
    val email: String?,
    val priority: Int,
    val tripadvisorCode: String?
)
