/*
 * Holds the display data for a multi-offer detail screen, filled by copying fields from a
 * FullOffer through the secondary constructor. citiesOfferPricesList is the only property not
 * taken from the offer: it starts empty and, being a var, can be replaced after the model is
 * built.
 */
package com.fenleren.hotelsapp.offers.multiofferdetail.presenter

import com.fenleren.hotelsapp.domain.CityWithHotels
import com.fenleren.hotelsapp.domain.ExternalMedia
import com.fenleren.hotelsapp.domain.FullOffer
import org.threeten.bp.LocalDate

/**
 * As a data class, equals, hashCode and copy cover every primary constructor property, including
 * the mutable citiesOfferPricesList, so two models from the same offer stop being equal once their
 * price lists differ. Booking dates must be non-null, while reservation dates may be null.
 */
data class MultiOfferViewModel(
    val title: String,
    val shortDescription: String?,
    val mainImage: ExternalMedia?,
    val landingMultimedia: List<ExternalMedia>?,
    val landingDescription: String?,
    val landingIncludesTitle: String?,
    val landingIncludes: List<String>?,
    val landingTitle: String?,
    val bookingStartDate: LocalDate,
    val bookingEndDate: LocalDate,
    val reservationStartDate: LocalDate?,
    val reservationEndDate: LocalDate?,
    val corporateId: String?,
    val pacCode: String?,
    val calloutTitle: String?,
    val calloutDescription: String?,
    val cities: List<CityWithHotels>,
    var citiesOfferPricesList: List<CityOfferPricesViewModel> = mutableListOf(),
    val displayPrice: Boolean?,
    val displayPriceText: String?,
    val termsConditions: String?
) {
    /**
     * Each field copies the same-named FullOffer field, except cities, which comes from
     * featuredCities.
     */
    constructor(fullOffer: FullOffer): this(
        title = fullOffer.title,
        shortDescription = fullOffer.shortDescription,
        mainImage = fullOffer.mainImage,
        landingMultimedia = fullOffer.landingMultimedia,
        landingDescription = fullOffer.landingDescription,
        landingIncludesTitle = fullOffer.landingIncludesTitle,
        landingIncludes = fullOffer.landingIncludes,
        landingTitle = fullOffer.landingTitle,
        bookingStartDate = fullOffer.bookingStartDate,
        bookingEndDate = fullOffer.bookingEndDate,
        reservationStartDate = fullOffer.reservationStartDate,
        reservationEndDate = fullOffer.reservationEndDate,
        corporateId = fullOffer.corporateId,
        pacCode = fullOffer.pacCode,
        calloutTitle = fullOffer.calloutTitle,
        calloutDescription = fullOffer.calloutDescription,
        cities = fullOffer.featuredCities,
        displayPrice = fullOffer.displayPrice,
        displayPriceText = fullOffer.displayPriceText,
        termsConditions = fullOffer.termsConditions
    )
}
