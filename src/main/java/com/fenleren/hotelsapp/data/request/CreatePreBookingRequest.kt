/*
 * Builds the pre-booking request from a PreBookingInput plus the tax-region flag, optional
 * deep-link data and the rates. The secondary constructor formats both dates as ISO strings and
 * maps occupancies and rates to entity types. Facilitator, merchant and property flag are all null
 * when no deep-link data is given.
 */
package com.fenleren.hotelsapp.data.request

import com.fenleren.hotelsapp.common.formatIsoDate
import com.fenleren.hotelsapp.data.entity.CheckoutOccupancyEntity
import com.fenleren.hotelsapp.deeplinks.domain.DeepLinkAnalyticsPreBookingData
import com.fenleren.hotelsapp.domain.PreBookingInput
import com.fenleren.hotelsapp.domain.PreBookingRate

/**
 * This is the default for sourceOfBusiness. The secondary constructor never overrides it, so every
 * request built through that constructor sends this value.
 */
private const val SOURCE_OF_BUSSINESS_ANDROID = "app-android"

data class CreatePreBookingRequest(
    val checkInDate: String,
    val checkOutDate: String,
    val hotelCode: String,
    val occupancies: List<CheckoutOccupancyEntity>,
    val rates: List<PreBookingRateEntity>,
    val roomCode: String,
    val searchType: String,
    val promotionCode: String? = null,
    val upSelling: Boolean = false,
    val sourceOfBusiness: String = SOURCE_OF_BUSSINESS_ANDROID,
    val taxIncludedRegion: Boolean,
    val facilitatorId: String?,
    val merchantId: String?,
    val rezidorProperty: Boolean?,
    val userLogin: UserLogin? = null
) {

    /**
     * userLogin is set only when the input has a rewards number, and is null otherwise.
     * promotionCode and upSelling are copied from the input, so their defaults apply only to
     * direct primary-constructor calls.
     */
    constructor(
        input: PreBookingInput,
        taxIncludedRegion: Boolean,
        deepLinkPreBookingData: DeepLinkAnalyticsPreBookingData?,
        rates: List<PreBookingRate>
    ): this(
        checkInDate = formatIsoDate(input.checkInDate),
        checkOutDate = formatIsoDate(input.checkOutDate),
        hotelCode = input.hotelCode,
        occupancies = input.occupancies.map {
            // Only the adult and child counts reach each occupancy entity.
            CheckoutOccupancyEntity(adults = it.adults, children = it.children)
        },
        rates = rates.map { PreBookingRateEntity(it) },
        roomCode = input.roomCode,
        searchType = input.searchType,
        promotionCode = input.promotionCode,
        upSelling = input.upSelling,
        taxIncludedRegion = taxIncludedRegion,
        facilitatorId = deepLinkPreBookingData?.facilitatorId,
        merchantId = deepLinkPreBookingData?.merchantId,
        rezidorProperty = deepLinkPreBookingData?.rezidorProperty,
        userLogin = input.rewardsNumber?.let { UserLogin(it) }
    )
}
