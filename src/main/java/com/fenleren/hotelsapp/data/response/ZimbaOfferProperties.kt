/*
 * Data class for offer-selection settings from a response; every field except dynamically is
 * nullable.
 */
package com.fenleren.hotelsapp.data.response

data class ZimbaOfferProperties(
    val dynamically: Boolean,
    val priorities: List<String>?,
    val hotelCode: String?,
    val brand: String?,
    val limit: Int?,
    val rewards: Boolean?,
    val offerCodes: List<Int>?
)
