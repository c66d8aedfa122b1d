/*
 * Builds and adjusts the search bar's search preferences, and forwards hotel, region, promo-code
 * and filter lookups to the injected repositories, unwrapping their results. Most calls return the
 * repositories' Either values so that a DomainException passes through unchanged. Stored
 * preferences are read through getSearchPreferences, which may rewrite and persist them before
 * getInitialPreferences merges in navigation arguments. updateSpecialRate chains the user
 * preferences token into the loyalty customer lookup and only changes the preferences for a travel
 * agent.
 */
package com.fenleren.hotelsapp.searchbar.root.domain

import com.fenleren.hotelsapp.common.extensions.getOrNull
import com.fenleren.hotelsapp.common.extensions.getOrThrow
import com.fenleren.hotelsapp.domain.Coordinate
import com.fenleren.hotelsapp.domain.Destination
import com.fenleren.hotelsapp.domain.DestinationType
import com.fenleren.hotelsapp.domain.FiltersPreferences
import com.fenleren.hotelsapp.domain.HotelDestination
import com.fenleren.hotelsapp.domain.LocalizationHotel
import com.fenleren.hotelsapp.domain.PaymentTypeFilter
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.FiltersPreferencesRepository
import com.fenleren.hotelsapp.domain.repository.HotelDestinationRepository
import com.fenleren.hotelsapp.domain.repository.LocalizationHotelRepository
import com.fenleren.hotelsapp.domain.repository.LoyaltyCustomerRepository
import com.fenleren.hotelsapp.domain.repository.OtherRegionsRepository
import com.fenleren.hotelsapp.domain.repository.PromoCodeHistoryRepository
import com.fenleren.hotelsapp.domain.repository.PromotionalCodeRepository
import com.fenleren.hotelsapp.domain.repository.SearchPreferencesRepository
import com.fenleren.hotelsapp.domain.repository.UserPreferencesRepository
import com.fenleren.hotelsapp.resultspage.domain.SearchRegion
import com.fenleren.hotelsapp.searchbar.root.EcertArgs
import com.fenleren.hotelsapp.searchbar.root.MyBookingsArgs
import org.funktionale.either.Either
import org.funktionale.either.flatMap
import org.funktionale.either.map

/**
 * Two HotelDestinationRepository instances are injected: the first serves only city lookups and
 * the second serves only point-of-interest lookups, so each can be wired to a different source.
 */
class SearchBarService(
    private val promoCodeHistoryRepository: PromoCodeHistoryRepository,
    private val promotionalCodeRepository: PromotionalCodeRepository,
    private val prefRepository: SearchPreferencesRepository,
    private val hotelDestinationRepository: HotelDestinationRepository,
    private val hotelPoiDestinationRepository: HotelDestinationRepository,
    private val localizationHotelRepository: LocalizationHotelRepository,
    private val filtersPreferencesRepository: FiltersPreferencesRepository,
    private val otherRegionsRepository: OtherRegionsRepository,
    private val loyaltyCustomerRepository: LoyaltyCustomerRepository,
    private val userPreferencesRepository: UserPreferencesRepository
) {

    suspend fun validatePromoCode(
        searchPreferences: SearchPreferences
    ): Either<DomainException, Unit> {
        // The destination code is sent only when the destination type is HOTEL; for any other
        // type, or no destination, null is passed. A missing promotional code is sent as an empty
        // string.
        return promotionalCodeRepository.validatePromotionalCode(
            searchPreferences.specialRateId,
            searchPreferences.promotionalCode.orEmpty(),
            searchPreferences.destination?.code?.takeIf { searchPreferences.destination?.type == DestinationType.HOTEL }
        )
    }

    /**
     * nearBy is always true here.
     */
    suspend fun getHotelDestinations(code: String): Either<DomainException, List<HotelDestination>> =
        hotelDestinationRepository.getHotelsByCity(cityCode = code, nearBy = true).map { it.hotelDestinations }

    suspend fun getHotelDestinationsByPoi(request: String): Either<DomainException, List<HotelDestination>> =
        hotelPoiDestinationRepository.getHotelsByPoi(request).map { it.hotelDestinations }

    suspend fun getHotelsByLocation(request: Coordinate): Either<DomainException, List<LocalizationHotel>> =
        localizationHotelRepository.getHotelsByLocation(
            latitude = request.latitude,
            longitude = request.longitude
        )

    /**
     * The comparison uses identity (===), so the result is true only when the repository returns
     * the SearchRegion.DEFAULT instance itself.
     */
    suspend fun inCurrentRegion(code: String): Either<DomainException, Boolean> =
        otherRegionsRepository.getPlaceIdRegion(code).map { region -> region === SearchRegion.DEFAULT }

    suspend fun inCurrentRegion(coordinate: Coordinate): Either<DomainException, Boolean> =
        otherRegionsRepository.getCoordinatesRegion(coordinate)
            .map { region -> region === SearchRegion.DEFAULT }

    /**
     * Also called by restoreSearchDates, so corrected dates are written back as soon as they are
     * read.
     */
    fun savePreferences(preferences: SearchPreferences) {
        prefRepository.saveSearchPreferences(preferences)
    }

    fun resetFiltersAndUpdatePayment(
        paymentMethod: PaymentTypeFilter
    ): Either<DomainException, FiltersPreferences> {
        // If reading the filters fails, nothing is saved and that failure is returned. Otherwise
        // the reset filters keep only the new payment method, and the result of the save is
        // returned.
        return filtersPreferencesRepository.getFiltersPreferences().flatMap { filters ->
            filtersPreferencesRepository.saveFiltersPreferences(
                filters.resetFilters().copy(
                    paymentMethod = paymentMethod
                )
            )
        }
    }

    /**
     * Sources are tried in a fixed order: ecert arguments win, then my-bookings arguments, and
     * only then the stored preferences. Only that last branch applies the destination override.
     * getOrThrow makes a repository failure throw here instead of returning an Either.
     */
    fun getInitialPreferences(
        ecertArgs: EcertArgs?,
        myBookingsArgs: MyBookingsArgs?,
        destination: Destination?
    ): SearchPreferences =
        when {
            ecertArgs != null -> ecertArgs.searchPreferences
            myBookingsArgs != null -> myBookingsArgs.searchPreferences
            else -> getSearchPreferences().map { preferences ->
                destination?.let {
                    preferences.copy(destination = it)
                } ?: preferences
            }.getOrThrow()
        }

    /**
     * isNewSearch is checked before the date check, so a new search always gets a fresh default
     * SearchPreferences, even when its check-in date is invalid.
     */
    private fun getSearchPreferences(): Either<DomainException, SearchPreferences> =
        prefRepository.getSearchPreferencesOrDefault().map { preferences ->
            when {
                // Caso no hubiera busquedas previas
                preferences.isNewSearch -> SearchPreferences()

                // Caso en concreto en que eran de un dia anterior
                preferences.isCheckInDateInvalid ->
                    restoreSearchDates(searchPreferences = preferences)
                else -> preferences
            }
        }

    /**
     * Only the two dates are replaced and every other field is kept. The copy is persisted before
     * it is returned.
     */
    private fun restoreSearchDates(searchPreferences: SearchPreferences): SearchPreferences =
        searchPreferences.copy(
            checkInDate = SearchPreferences.defaultCheckInDate,
            checkOutDate = SearchPreferences.defaultCheckOutDate
        ).also(::savePreferences)

    /**
     * A null promotional code saves nothing. Otherwise the code is stored together with the
     * current specialRateId.
     */
    suspend fun savePromoCode(preferences: SearchPreferences) {
        preferences.promotionalCode?.let {
            promoCodeHistoryRepository.savePromoCode(
                it to preferences.specialRateId
            )
        }
    }

    /**
     * Sobreescribimos el iata y bookingType si somos TA
     */
    suspend fun updateSpecialRate(searchPreferences: SearchPreferences): SearchPreferences =
        userPreferencesRepository.getUserPreferences()
            .flatMap { preferences -> loyaltyCustomerRepository.me(preferences.token) }
            .getOrNull()?.takeIf {
                // A failure in either the user preferences read or the me lookup becomes null
                // through getOrNull, and the input is returned unchanged. The override applies
                // only to a travel agent with a non-empty iata.
                it.isTravelAgent && !it.iata.isNullOrEmpty()
            }?.let {
                // For a travel agent, the rate type is forced to TRAVEL_AGENCY_ID and the iata is
                // carried in the promotionalCode field.
                searchPreferences.copy(
                    specialRateId = RateSearchType.TRAVEL_AGENCY_ID,
                    promotionalCode = it.iata
                )
            } ?: searchPreferences

}
