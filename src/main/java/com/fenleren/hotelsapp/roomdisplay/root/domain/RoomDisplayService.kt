/*
 * Gathers hotel, room, rating, gallery and rate data for a room display by delegating to injected
 * repositories. Most methods return the repository's Either result unchanged or reduce it to a
 * nullable or default value. getRates combines three sources: an optional loyalty tier, the tax
 * setting and the stored search preferences, and it stops early on a settings error.
 * getExchangeRates takes its currency from the rates passed in, so callers need rates before they
 * can ask for exchange rates.
 */
package com.fenleren.hotelsapp.roomdisplay.root.domain

import com.fenleren.hotelsapp.common.extensions.getOrNull
import com.fenleren.hotelsapp.domain.ExchangeRate
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.Image
import com.fenleren.hotelsapp.domain.Rate
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.Rates
import com.fenleren.hotelsapp.domain.Rating
import com.fenleren.hotelsapp.domain.Room
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.TierType
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.ExchangeRateRepository
import com.fenleren.hotelsapp.domain.repository.HotelRepository
import com.fenleren.hotelsapp.domain.repository.LoyaltyCustomerRepository
import com.fenleren.hotelsapp.domain.repository.RateRepository
import com.fenleren.hotelsapp.domain.repository.RatingRepository
import com.fenleren.hotelsapp.domain.repository.RoomRepository
import com.fenleren.hotelsapp.domain.repository.SearchPreferencesRepository
import com.fenleren.hotelsapp.domain.repository.SettingsPreferencesRepository
import org.funktionale.either.Either

class RoomDisplayService(
    private val ratingRepository: RatingRepository,
    private val hotelRepository: HotelRepository,
    private val searchPreferencesRepository: SearchPreferencesRepository,
    private val roomRepository: RoomRepository,
    private val rateRepository: RateRepository,
    private val exchangeRateRepository: ExchangeRateRepository,
    private val settingsPreferencesRepository: SettingsPreferencesRepository,
    private val userDataRepository: LoyaltyCustomerRepository
) {
    suspend fun getRating(hotelCode: String): Rating? = ratingRepository.getRating(hotelCode).getOrNull()

    /**
     * component2 takes the Right value, so a repository failure and a null image list both end up
     * as an empty gallery.
     */
    suspend fun getGallery(hotelCode: String): List<Image> =
        hotelRepository.getHotelImages(hotelCode, true).component2().orEmpty()

    suspend fun getHotel(hotelCode: String): Either<DomainException, Hotel> =
        hotelRepository.getHotel(hotelCode)

    /**
     * Falls back to a freshly built SearchPreferences when the repository gives a Left or a null
     * Right value.
     */
    fun getSearchPreferences(): SearchPreferences =
        searchPreferencesRepository.getSearchPreferencesOrDefault().component2() ?: SearchPreferences()

    fun saveSearchPreferences(searchPreferences: SearchPreferences): Either<DomainException, Unit> =
        searchPreferencesRepository.saveSearchPreferences(searchPreferences)

    suspend fun getRooms(hotelCode: String): Either<DomainException, List<Room>> =
        roomRepository.getRoomsByHotel(hotelCode)

    /**
     * With sendTierType false the tier is null whatever the loyalty lookup returns, and a failed
     * lookup also gives no tier rather than an error.
     */
    suspend fun getRates(
        hotelCode: String,
        rateSearchType: RateSearchType? = null,
        sendTierType: Boolean
    ): Either<DomainException, Rates> {
        // The loyalty customer is always loaded; its tier is only passed on when requested
        val tierType = userDataRepository.getLoyaltyCustomerOnce().right().map { TierType.get(it.tier) }
            .takeIf { sendTierType }?.getOrNull()
        // A settings failure is returned at once as Left, so no rate search runs; otherwise its
        // isTaxIncluded flag goes to the search.
        val isTaxIncluded = when (val taxIncluded = settingsPreferencesRepository.getSettingsPreferences().right().map { it.isTaxIncluded }) {
            is Either.Left -> return Either.Left(taxIncluded.l)
            is Either.Right -> taxIncluded.r
        }
        // Stored or default preferences pass through with(rateSearchType) before the query, so a
        // null type still reaches it.
        val preferences = getSearchPreferences().with(rateSearchType)

        return rateRepository.searchRates(preferences, hotelCode, isTaxIncluded, tierType)
    }

    suspend fun getExchangeRates(rates: List<Rate>): Either<DomainException, List<ExchangeRate>> {
        // Uses the currency of the first rate that has one; for example, average prices of null,
        // EUR and USD give EUR.
        val currencyCode = rates.find { it.averagePrice?.currency != null }?.averagePrice?.currency

        // No currency means no repository call and an empty Right; a null Right list becomes
        // empty, while a Left passes through unchanged.
        return currencyCode
            ?.let { exchangeRateRepository.getExchangeRates(it) }
            ?.right()?.map { it ?: listOf() }
            ?: Either.right(emptyList<ExchangeRate>())
    }
}
