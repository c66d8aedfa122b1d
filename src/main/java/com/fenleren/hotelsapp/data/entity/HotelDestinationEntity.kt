/*
 * Holds one hotel destination as an immutable data class that nests other entity types and the
 * domain BrandType and Theatre values.
 */
package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.domain.BrandType
import com.fenleren.hotelsapp.domain.Theatre

/**
 * Only code, coordinates, name, overviewPath, shortDescription, distance, theatre and
 * memberOnlyRate are non-null; every other field may be null.
 */
data class HotelDestinationEntity (
    val address: String?,
    val fullAddress: AddressEntity?,
    val brand: BrandType?,
    val code: String,
    val coordinates: CoordinateEntity,
    val image: ExternalImageEntity?,
    val name: String,
    val overviewPath: String,
    val shortDescription: String,
    val distance: DistanceEntity,
    val types: List<HotelTypeEntity>?,
    val theatre: Theatre,
    val upcomingDate: String?,
    val temporaryMessage: String?,
    val recommendation: Int?,
    val hotelStatus: HotelStatusEntity?,
    val services: List<ServiceEntity>?,
    val memberOnlyRate: Boolean,
    val tierDiscount: Boolean?,
    val globalSeo: Boolean?,
    val brandExtension: BrandExtensionEntity?,
)
