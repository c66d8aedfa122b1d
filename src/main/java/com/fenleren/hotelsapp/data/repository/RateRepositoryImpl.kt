/*
 * Searches hotel rates through the API and caches what it finds. A RatesRequest built from the
 * search inputs is sent along with the current sensor data. A successful response is mapped into
 * domain Rates, and only if that mapping succeeds are the rates saved to the cache and returned.
 * An API failure or a mapping failure skips the later steps, so the cache is left untouched.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.common.SensorDataProvider
import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.cache.Cache
import com.fenleren.hotelsapp.data.request.RatesRequest
import com.fenleren.hotelsapp.domain.Rate
import com.fenleren.hotelsapp.domain.Rates
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.TierType
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.RateRepository
import org.funktionale.either.Either

class RateRepositoryImpl(
    private val apiClient: RadissonApiClient,
    private val ratesCache: Cache<Rate>,
    private val sensorDataProvider: SensorDataProvider
) : RateRepository {

    /**
     * tierType may be null and goes into the request as given.
     */
    override suspend fun searchRates(
        searchPreferences: SearchPreferences, hotelCode: String,
        taxIncludedRegion: Boolean,
        tierType: TierType?
    ) =
        apiClient.getRates(
            RatesRequest(
                searchPreferences, hotelCode, taxIncludedRegion, tierType
            ),
            sensorDataProvider.getSensorData()
        )
            .flatMap {
                // Any exception while building a Rate from a response item becomes a MAPPING_ERROR
                // left. One bad item therefore fails the whole search instead of being skipped.
                try {
                    Either.right(Rates(it.rates.map { Rate(it) }, it.minNightsPerStay))
                } catch (e: Throwable) {
                    Either.left(InternalException(cause = e, problem = InternalProblem.MAPPING_ERROR))
                }
            }
            .map { searchResults ->
                ratesCache.saveAll(searchResults.rates)
                // The cache write is only a side effect. The caller receives the same Rates
                // object, including minNightsPerStay.
                searchResults
            }

}
