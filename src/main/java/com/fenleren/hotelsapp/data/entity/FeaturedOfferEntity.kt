/*
 * Holds one featured offer's type, display text, image, codes, eligible places, and reservation
 * and booking date windows.
 */
package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.domain.OfferType

/**
 * Dates stay unparsed strings; countries and regions are required lists that cannot be null.
 */
data class FeaturedOfferEntity(
    val cmsId: Int,
    val type: OfferType,
    val title: String,
    val cardSubtitle: String?,
    val mainImage: ExternalMediaEntity?,
    val corporateId: String?,
    val pacCode: String?,
    val countries: List<CountryWithStatesOrCitiesEntity>,
    val regions: List<RegionWithCountriesEntity>,
    val detailPageUrl: String?,
    val reservationStartDate: String,
    val reservationEndDate: String,
    val minimumNights: Int?,
    val rewards: Boolean,
    val bookingStartDate: String,
    val bookingEndDate: String
)
