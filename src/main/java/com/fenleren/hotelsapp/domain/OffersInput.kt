package com.fenleren.hotelsapp.domain

/**
 * Used to define the params for an offers query
 */
data class OffersInput(
    val hotelCode: String? = null,
    val offset: Int? = null,
    val limit: Int? = 10,
    val maxOffers: Int? = null,
    val priorities: List<String>? = null,
    val brands: List<String>? = null,
    val categories: List<String>? = null,
    val offerCodes: List<Int>? = null,
    val region: String? = null,
    val country: String? = null,
    val state: String? = null,
    val city: String? = null,
    val radissonRewardsMembersOnly: Boolean? = null,
    val bookingStartDate: String? = null,
    val bookingEndDate: String? = null,
    val sort: List<OfferType> = emptyList()
)
