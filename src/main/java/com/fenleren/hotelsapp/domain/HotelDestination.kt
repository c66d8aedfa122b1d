/*
 * Maps hotel records from two data-layer entity shapes into one immutable domain model. Each
 * secondary constructor wraps every non-null nested value in its domain type through let, maps
 * lists element by element, and parses the upcoming date with LocalDate.parse, so a malformed date
 * string throws during construction. A missing brand falls back to BrandType.DEFAULT, and missing
 * tierDiscount or globalSeo flags fall back to false, so callers never see null for those three.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.HotelDestinationEntity
import com.fenleren.hotelsapp.data.entity.LocalizationHotelEntity
import org.threeten.bp.LocalDate

/**
 * Nullable fields keep the absence of the source value. recommendation and memberOnlyRate have
 * defaults so that a constructor can omit them, which leaves null and false.
 */
data class HotelDestination(val address: Address?,
                            val brand: BrandType,
                            val code: String,
                            val coordinates: Coordinate,
                            val image: ExternalImage?,
                            val name: String,
                            val overviewPath: String,
                            val distance: Distance,
                            val types: List<HotelType>?,
                            val theatre: Theatre?,
                            val upcomingDate: LocalDate?,
                            val recommendation: Int? = null,
                            val temporaryMessage: String?,
                            val hotelStatus: HotelStatus?,
                            val services: List<Service>?,
                            val memberOnlyRate: Boolean = false,
                            val tierDiscount: Boolean,
                            val globalSeo: Boolean,
                            val brandExtension: BrandExtension?) {
    /**
     * Every field is copied, including recommendation and memberOnlyRate, and overviewPath is
     * passed unchanged. Coordinates and distance are wrapped unconditionally, so they are never
     * null in the result.
     */
    constructor(hotelEntity: HotelDestinationEntity):
            this(hotelEntity.fullAddress?.let(::Address),
                    hotelEntity.brand ?: BrandType.DEFAULT,
                    hotelEntity.code,
                    Coordinate(hotelEntity.coordinates),
                    hotelEntity.image?.let(::ExternalImage),
                    hotelEntity.name,
                    hotelEntity.overviewPath,
                    Distance(hotelEntity.distance),
                    hotelEntity.types?.map(::HotelType),
                    hotelEntity.theatre,
                    hotelEntity.upcomingDate?.let(LocalDate::parse),
                    hotelEntity.recommendation,
                    hotelEntity.temporaryMessage,
                    hotelEntity.hotelStatus?.let(::HotelStatus),
                    hotelEntity.services?.map(::Service),
                    hotelEntity.memberOnlyRate,
                    hotelEntity.tierDiscount ?: false,
                    hotelEntity.globalSeo ?: false,
                    hotelEntity.brandExtension?.let(::BrandExtension))

    /**
     * Unlike the other constructor, this one turns a null overviewPath into an empty string. It
     * leaves recommendation null, sets memberOnlyRate to false and always sets brandExtension to
     * null. Named arguments after the date are needed so that recommendation's position is
     * skipped.
     */
    constructor(localizationHotelEntity: LocalizationHotelEntity):
            this(localizationHotelEntity.fullAddress?.let(::Address),
                    localizationHotelEntity.brand ?: BrandType.DEFAULT,
                    localizationHotelEntity.code,
                    Coordinate(localizationHotelEntity.coordinates),
                    localizationHotelEntity.image?.let(::ExternalImage),
                    localizationHotelEntity.name,
                    localizationHotelEntity.overviewPath ?: "",
                    Distance(localizationHotelEntity.distance),
                    localizationHotelEntity.types?.map(::HotelType),
                    localizationHotelEntity.theatre,
                    localizationHotelEntity.upcomingDate?.let(LocalDate::parse),
                    temporaryMessage = localizationHotelEntity.temporaryMessage,
                    hotelStatus = localizationHotelEntity.hotelStatus?.let(::HotelStatus),
                    services = localizationHotelEntity.services?.map(::Service),
                    tierDiscount = localizationHotelEntity.tierDiscount ?: false,
                    globalSeo = localizationHotelEntity.globalSeo ?: false,
                    brandExtension = null)
}
