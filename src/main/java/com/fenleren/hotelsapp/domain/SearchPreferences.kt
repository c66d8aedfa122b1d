/*
 * Holds one hotel search, with rate, stay dates, rooms, destination or coordinate, promo code and
 * reservation window, in a serializable data class whose derived properties recompute nights,
 * guest counts and flags on each read. Several helpers return modified copies: the `with`
 * overloads swap destination and coordinate or apply a rate, and applyDeepLinkParameters checks
 * link values against defaults. Default dates come from the current day when they are read.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.common.extensions.daysUntil
import com.fenleren.hotelsapp.common.extensions.plusDays
import com.fenleren.hotelsapp.deeplinks.domain.SearchLinkParams
import java.io.Serializable
import kotlin.ranges.ClosedRange
import org.funktionale.either.Either
import org.threeten.bp.LocalDate

data class SearchPreferences(
    var specialRateId: String = DEFAULT_RATE_ID,
    var checkInDate: LocalDate = defaultCheckInDate,
    var checkOutDate: LocalDate = defaultCheckOutDate,
    val searchOccupancy: List<SearchOccupancy> = DEFAULT_OCCUPANCY,
    val coordinate: Coordinate? = null,
    var destination: Destination? = null,
    var promotionalCode: String? = null,
    val resultPagePaymentType: PaymentTypeFilter? = null,
    val autocompleteSearch: String? = null,
    var reservationStart: LocalDate? = null,
    var reservationEnd: LocalDate? = null,
    var minimumNightsStay: Int = MINIMUM_NIGHTS_STAY,
    private val isAnOfferSearch: Boolean = false,
    private val isBackFromRoomDisplay: Boolean = false,
    private val isBackFromResultList: Boolean = false,
) : Serializable {

    val numberOfNights get() = checkInDate daysUntil checkOutDate
    val numOfAdults get() = searchOccupancy.getNumOfAdults()
    val numOfChildren get() = searchOccupancy.getNumOfChildren()
    val numOfRooms get() = searchOccupancy.getNumOfRooms()
    val isSaverRate: Boolean get() = specialRate == RateSearchType.Saver
    val specialRate: RateSearchType
        get() = RateSearchType.getById(specialRateId, promotionalCode)
    /**
     * True only for an offer search that is not returning from the result list or the room
     * display.
     */
    val isNewSearch get() = isAnOfferSearch && !isBackFromResultList && !isBackFromRoomDisplay
    val isBackFromOtherPage get() = isBackFromRoomDisplay || isBackFromResultList
    /**
     * Compares against today's date at each read, so a preference kept overnight can become
     * invalid.
     */
    val isCheckInDateInvalid get() = checkInDate.isBefore(LocalDate.now())
    /**
     * Throws when destination is null, even when a coordinate is set, so read it only once a
     * destination is known.
     */
    val hotelCode get() = destination?.code ?: throw IllegalStateException("Missing Hotel Code")
    val hasDestinationOrLocation get() = destination != null || coordinate != null

    val destinationOrLocation: Either<Coordinate, Destination>?
        get() = if (hasDestinationOrLocation) {
            // Destination wins when both are set; the `coordinate!!` branch runs only when
            // destination is null, and hasDestinationOrLocation then guarantees a coordinate.
            destination?.let { Either.right<Coordinate, Destination>(it) }
                ?: Either.left<Coordinate, Destination>(coordinate!!)
        } else {
            null
        }

    companion object {
        const val MINIMUM_NIGHTS_STAY = 1

        val DEFAULT_RATE_ID: String = RateSearchType.Lowest.id
        val DEFAULT_OCCUPANCY: List<SearchOccupancy> = listOf(SearchOccupancy(1, 0))
        /**
         * These are getters, so each read gives today's date, while constructor defaults are fixed
         * when an instance is built.
         */
        val defaultCheckInDate: LocalDate get() = LocalDate.now()
        val defaultCheckOutDate: LocalDate
            get() = LocalDate.now().plusDays(MINIMUM_NIGHTS_STAY.toLong())

        /**
         * A value of 0 keeps the plain default: checkout tomorrow and minimumNightsStay 1. A value
         * of 3 gives checkout today plus 3 and minimumNightsStay 3.
         */
        fun default(minimumNightsStay: Int = 1) = SearchPreferences().run {
            if (minimumNightsStay == 0) this else copy(
                checkOutDate = LocalDate.now().plusDays(minimumNightsStay),
                minimumNightsStay = minimumNightsStay,
            )
        }
    }

    /**
     * Clearing the other field keeps destination and coordinate exclusive.
     */
    fun with(newDestination: Destination): SearchPreferences =
        copy(destination = newDestination, coordinate = null)

    fun with(newCoordinate: Coordinate): SearchPreferences =
        copy(destination = null, coordinate = newCoordinate)

    /**
     * A null rate returns this same instance unchanged.
     */
    fun with(rateSearchType: RateSearchType?): SearchPreferences =
        rateSearchType?.let { copy(specialRateId = it.id, promotionalCode = it.castedPromoCode) } ?: this

    fun getDefaultSort(isRecommendedAvailable: Boolean): ResultPageSortByType =
        when (destination?.type) {
            DestinationType.POI, DestinationType.AIRPORT -> ResultPageSortByType.DISTANCE_POI
            DestinationType.CITY, DestinationType.PLACE -> if (isRecommendedAvailable) {
                ResultPageSortByType.RECOMMENDED
            } else {
                ResultPageSortByType.DISTANCE_CITY_CENTER
            }
            DestinationType.NEAR_ME -> ResultPageSortByType.DISTANCE_NEAR_ME
            else -> if (coordinate != null) {
                ResultPageSortByType.DISTANCE_NEAR_ME
            } else {
                ResultPageSortByType.default
            }
        }

    /**
     * Non-null only when both reservation ends are set.
     */
    val availableRange: ClosedRange<LocalDate>? get() =
        if (reservationStart != null && reservationEnd != null) {
            reservationStart!!..reservationEnd!!
        } else {
            null
        }

    fun applyDeepLinkParameters(searchLinkParams: SearchLinkParams): SearchPreferences {
        // Each deep-link field is checked on its own; a checkout that is not after the chosen
        // check-in falls back to the minimum stay from that check-in.
        val checkIn = searchLinkParams.checkInDate
            .takeUnless { it.isBefore(LocalDate.now()) } ?: defaultCheckInDate
        // A None rate falls back to the default rate id, yet promotionalCode is still taken from
        // the link's rate. For example, a check-in of yesterday becomes today, and a checkout also
        // of today becomes tomorrow. Occupancy is kept only for 1 to 9 rooms, each with at least
        // one adult, no negative children and at most 8 guests.
        return copy(
            specialRateId = searchLinkParams.rateSearchType
                .takeUnless { it == RateSearchType.None }
                ?.id ?: DEFAULT_RATE_ID,
            checkInDate = checkIn,
            checkOutDate = searchLinkParams.checkOutDate
                .takeIf { it.isAfter(checkIn) } ?: checkIn.plusDays(MINIMUM_NIGHTS_STAY.toLong()),
            searchOccupancy = searchLinkParams.occupancy.verifyOrDefault(),
            promotionalCode = searchLinkParams.rateSearchType.castedPromoCode,
        )
    }

    // Falls back to the default occupancy when the list is missing or out of bounds.
    private fun List<SearchOccupancy>?.verifyOrDefault(): List<SearchOccupancy> =
        this
            ?.takeIf { it.size in 1..9 }
            ?.takeIf { it.all { occ -> (occ.adults + occ.children) <= 8 } }
            ?.takeIf { it.all { occ -> occ.adults >= 1 } }
            ?.takeIf { it.all { occ -> occ.children >= 0 } }
            ?: DEFAULT_OCCUPANCY
}
