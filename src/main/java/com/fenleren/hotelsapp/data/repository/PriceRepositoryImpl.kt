/*
 * Serves a hotel's starting price from a cache and falls back to the API client on a miss, storing
 * the mapped result for later calls. The cache can be cleared in one call, so the next request
 * fetches again.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.cache.Cache
import com.fenleren.hotelsapp.data.cache.GenericCacheable
import com.fenleren.hotelsapp.data.cache.cacheWith
import com.fenleren.hotelsapp.domain.Price
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.PriceRepository
import org.funktionale.either.Either

class PriceRepositoryImpl(private val apiClient: RadissonApiClient, private val priceCache: Cache<GenericCacheable<Price>>) :
        PriceRepository {

    // A cached price is returned as is; a freshly fetched one is cached under the hotel code.
    override suspend fun getPriceFrom(hotelCode: String, taxIncluded: Boolean): Either<DomainException, Price> =
            priceCache.get(hotelCode)?.value?.let { Either.right(it) } ?: apiClient.getPriceFrom(hotelCode, taxIncluded).right().flatMap {
                try {
                    Either.right(Price(it.priceFrom))
                } catch (t: Throwable) {
                    Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = t))
                }
            }.right().map {
                // The key is the hotel code alone, so a later hit returns this price whatever
                // taxIncluded that call passes.
                priceCache.save(cacheWith(hotelCode, it))
                it
            }


    override fun removePrices() = priceCache.removeAll()
}
