/*
 * Represents a hotel in the domain layer. It can be built directly, or from a
 * LocalizationHotelEntity through the secondary constructor, which maps nested entity values into
 * domain types and fills defaults.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.LocalizationHotelEntity

data class LocalizationHotel(
    val name: String,
    val brand: BrandType,
    val image: ExternalImage?,
    val distance: Distance,
    val coordinates: Coordinate,
    val overviewPath: String?,
    val services: List<Service>?,
    val code: String,
    val address: Address?,
    val theatre: Theatre,
    val shortDescription: String?,
    val types: List<HotelType>?,
    val globalSeo: Boolean
) {
    /**
     * Optional entity fields stay null, except brand, which falls back to BrandType.DEFAULT, and
     * globalSeo, which falls back to false. Distance and coordinates are dereferenced without null
     * checks, so the entity must always carry them.
     */
    constructor(localizationHotelEntity: LocalizationHotelEntity) : this(
        localizationHotelEntity.name,
        localizationHotelEntity.brand ?: BrandType.DEFAULT,
        localizationHotelEntity.image?.let(::ExternalImage),
        Distance(localizationHotelEntity.distance.km, localizationHotelEntity.distance.miles),
        Coordinate(localizationHotelEntity.coordinates.longitude, localizationHotelEntity.coordinates.latitude),
        localizationHotelEntity.overviewPath,
        localizationHotelEntity.services?.map { Service(it.code, it.name) },
        localizationHotelEntity.code,
        localizationHotelEntity.fullAddress?.let(::Address),
        localizationHotelEntity.theatre,
        localizationHotelEntity.shortDescription,
        localizationHotelEntity.types?.map { HotelType(it.code, it.name) },
        localizationHotelEntity.globalSeo ?: false
    )
}
