/*
 * Read-only restaurant summary where every field except code may be null.
 */
package com.fenleren.hotelsapp.data.entity

data class RestaurantEntity(
    val code: String,
    val image: ExternalImageEntity?,
    val name: String?,
    val description: String?,
    val openingHours: List<String>?
)
