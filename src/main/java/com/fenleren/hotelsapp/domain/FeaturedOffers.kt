/*
 * Groups featured offers under an optional title and description.
 */
package com.fenleren.hotelsapp.domain

data class FeaturedOffers(
    val title: String?,
    val description: String?,
    val featuredOffers: List<FeaturedOffer>
)
