/*
 * Groups one hotel's identifying, positional and descriptive data. Only the name, code, distance,
 * coordinates and theatre must be present, and every other property may be null.
 */
package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.domain.BrandType
import com.fenleren.hotelsapp.domain.Theatre

/**
 * The nullable Boolean flags have three states, so null means absent rather than false. Data class
 * equality and copy cover all seventeen properties.
 */
data class LocalizationHotelEntity(
    val name: String,
    val brand: BrandType?,
    val distance: DistanceEntity,
    val coordinates: CoordinateEntity,
    val overviewPath: String?,
    val services: List<ServiceHotelEntity>?,
    val code: String,
    val fullAddress: AddressEntity?,
    val shortDescription: String?,
    val types: List<HotelTypeEntity>?,
    val image: ExternalImageEntity?,
    val theatre: Theatre,
    val upcomingDate: String?,
    val temporaryMessage: String?,
    val hotelStatus: HotelStatusEntity?,
    val tierDiscount: Boolean?,
    val globalSeo: Boolean?,
)
