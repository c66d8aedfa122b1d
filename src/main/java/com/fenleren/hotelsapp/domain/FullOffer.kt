/*
 * Full detail of one offer, built from a Zimba offer and the response it arrived in. It extends
 * Offer with booking and reservation windows, landing and confirmation page content, callout text
 * and price display flags. The init block copies or converts every field: ISO date strings become
 * LocalDate, media entities become ExternalMedia, and featured cities are built from the
 * response's hotels. open then chooses a navigation target from the offer's type, using its cmsId,
 * hotel, detailPageUrl, minimumNights and calendarOtherRates.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.parseIsoDate
import com.fenleren.hotelsapp.offers.root.data.OffersZimbaResponse

import java.io.Serializable

import org.threeten.bp.LocalDate

class FullOffer(
    offerEntity: OffersZimbaResponse.ZimbaOffer,
    response: OffersZimbaResponse
) : Offer(offerEntity, response), Serializable {

    /**
     * Everything below is assigned once in init, so each value reflects the entity at construction
     * time.
     */
    val backCode: String?
    val landingDescription: String?
    val termsConditions: String?
    val featuredCities: List<CityWithHotels>

    val bookingStartDate: LocalDate
    val bookingEndDate: LocalDate
    val reservationStartDate: LocalDate
    val reservationEndDate: LocalDate
    val bookingWidget: Boolean
    val `private`: Boolean
    val displayPrice: Boolean
    val displayPriceText: String?
    val landingMultimedia: List<ExternalMedia>?
    val landingTitle: String?
    val landingIncludesTitle: String?
    val landingIncludes: List<String>?
    val confPageTitle: String?
    val confPageDescription: String?
    val confPageOfferTitle: String?
    val confPageOfferShortDescription: String?
    val confPageImg: ExternalMedia?
    val calloutTitle: String?
    val calloutDescription: String?

    init {
        this.backCode = offerEntity.backCode
        this.landingDescription = offerEntity.landingDescription
        this.termsConditions = offerEntity.termsConditions
        // Hands every value of the response's hotel map to the offer entity, which builds the
        // featured city list from them.
        this.featuredCities = offerEntity.buildCitiesWithHotels(response.hotels.values)
        // All four date strings are parsed during construction rather than on first use.
        this.bookingStartDate = parseIsoDate(offerEntity.bookingStartDate)
        this.bookingEndDate = parseIsoDate(offerEntity.bookingEndDate)
        this.reservationStartDate = parseIsoDate(offerEntity.reservationStartDate)
        this.reservationEndDate = parseIsoDate(offerEntity.reservationEndDate)
        // A missing booking widget flag is treated as false. The private and display price flags
        // are copied as they are.
        this.bookingWidget = offerEntity.bookingWidget ?: false
        this.`private` = offerEntity.`private`
        this.displayPrice = offerEntity.displayPrice
        this.displayPriceText = offerEntity.displayPriceText
        // A null media list stays null rather than becoming empty. Each present entity is
        // converted, including its thumbnail.
        this.landingMultimedia = offerEntity.landingMultimedia?.map { ExternalMedia(it) }
        this.landingTitle = offerEntity.landingTitle
        this.landingIncludesTitle = offerEntity.landingIncludesTitle
        this.landingIncludes = offerEntity.landingIncludes
        this.confPageTitle = offerEntity.confPageTitle
        this.confPageDescription = offerEntity.confPageDescription
        this.confPageOfferTitle = offerEntity.confPageOfferTitle
        this.confPageOfferShortDescription = offerEntity.confPageOfferShortDescription
        // The confirmation page image is converted only when present and otherwise stays null.
        this.confPageImg = offerEntity.confPageImg?.let { ExternalMedia(it) }
        this.calloutTitle = offerEntity.calloutTitle
        this.calloutDescription = offerEntity.calloutDescription
    }

    /**
     * Routes to the screen matching the offer type; experience and app-only offers open no screen.
     */
    fun open(router: Router) {
        when (type) {
            OfferType.SINGLE ->
                if (detailPageUrl.isNullOrEmpty())
                    // A single offer whose detail page URL is null or "" goes to the smart
                    // calendar, with default search preferences built from minimumNights. Any
                    // other URL opens the single-offer detail for this hotel instead.
                    router.navigateToSmartCalendar(SearchPreferences.default(minimumNights), hotel.code, calendarOtherRates)
                else router.navigateToSingleOffersDetail(cmsId, hotel.code, hotel.name, hotel.brand.name)
            OfferType.MULTI ->
                router.navigateToMultiOffersDetail(cmsId)
            OfferType.REGISTRATION ->
                router.navigateToRegisterOffer(cmsId)
            OfferType.EXPERIENCE, OfferType.APPONLY -> Unit
        }
    }
}
