/*
 * Holds one offer as an immutable value: text, image, codes, targeted countries and regions,
 * brands, date windows and flags.
 */
package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.domain.BrandType
import com.fenleren.hotelsapp.domain.OfferType

/**
 * Equality compares every field, nested lists included; the four booking and reservation dates
 * stay unparsed strings, and nullable fields mark optional text and codes.
 */
data class OfferEntity(
    val cmsId: Int,
    val type: OfferType,
    val title: String,
    val cardSubtitle: String?,
    val mainImage: ExternalMediaEntity,
    val corporateId: String?,
    val pacCode: String?,
    val discount: String?,
    val countries: List<CountryWithStatesOrCitiesEntity>,
    val regions: List<RegionWithCountriesEntity>,
    val categories: List<String>,
    val rewards: Boolean,
    val bookingStartDate: String,
    val bookingEndDate: String,
    val reservationStartDate: String,
    val reservationEndDate: String,
    val detailPageUrl: String?,
    val bookingWidgetRates: Boolean,
    val calendarOtherRates: Boolean,
    val priority: Int,
    val shortDescription: String?,
    val expired: Boolean,
    val started: Boolean,
    val brands: List<BrandType>,
    val minimumNights: Int,
)
