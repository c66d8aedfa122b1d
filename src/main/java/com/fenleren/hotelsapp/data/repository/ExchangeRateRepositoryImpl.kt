/*
 * Serves exchange rates for a currency code from a cache keyed by that code, and calls the API
 * only when the cache has nothing. A successful API result is saved to the cache before it is
 * returned. Clearing removes every cached entry, and a failure there comes back as a left value.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.cache.Cache
import com.fenleren.hotelsapp.data.cache.GenericCacheable
import com.fenleren.hotelsapp.data.cache.cacheWith
import com.fenleren.hotelsapp.domain.ExchangeRate
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.ExchangeRateRepository
import org.funktionale.either.Either

internal class ExchangeRateRepositoryImpl(
        private val apiClient: RadissonApiClient,
        private val exchangeRateCache: Cache<GenericCacheable<List<ExchangeRate>>>
) : ExchangeRateRepository {

    override suspend fun getExchangeRates(currencyCode: String): Either<DomainException, List<ExchangeRate>> {
        // A cache hit with a non-null value returns without a network call, even when the list is
        // empty. Otherwise, API errors pass through unchanged, and only a successfully mapped list
        // is saved under currencyCode.
        return exchangeRateCache.get(currencyCode)?.value?.right()
                ?: apiClient.getExchangeRates(currencyCode)
                        .map { it.exchangeRates.map(::ExchangeRate) }
                        .map { rates -> rates.also { exchangeRateCache.save(cacheWith(currencyCode, rates)) } }
    }

    override fun removeExchangeRates(): Either<DomainException, Unit> {
        return try {
            // Any throwable from removeAll becomes an UNKNOWN_ERROR InternalException instead of
            // propagating.
            exchangeRateCache.removeAll().right()
        } catch (e: Throwable) {
            InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = e).left()
        }
    }

}
