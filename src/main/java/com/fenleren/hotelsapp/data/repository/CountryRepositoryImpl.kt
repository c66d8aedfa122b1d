/*
 * Serves countries and per-country states from in-memory caches, calling the remote API when the
 * cache cannot answer and storing what it returns. Countries use one all-or-nothing cache checked
 * with isLoaded, while states are cached per country code. API or mapping failures come back as
 * the Left side of Either, and nothing is cached then.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.cache.Cache
import com.fenleren.hotelsapp.data.cache.GenericCacheable
import com.fenleren.hotelsapp.data.cache.set
import com.fenleren.hotelsapp.data.response.StatesResponse
import com.fenleren.hotelsapp.domain.Country
import com.fenleren.hotelsapp.domain.State
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.CountryRepository
import org.funktionale.either.Either

class CountryRepositoryImpl(
    private val apiClient: RadissonApiClient,
    private val cache: Cache<Country>,
    private val statesCache: Cache<GenericCacheable<List<State>>>
) : CountryRepository {

    override suspend fun getCountries(): Either<DomainException, List<Country>> =
        if (cache.isLoaded()) {
            Either.right(cache.getAll())
        } else {
            apiClient.getCountries()
                .right()
                .flatMap { response ->
                    runCatching<Either<DomainException, List<Country>>> {
                        // Any exception thrown while building Country objects is caught and turned
                        // into a Left with MAPPING_ERROR instead of escaping the coroutine.
                        Either.right(response.countries.map(::Country))
                    }
                        .getOrElse { Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = it)) }
                }
                .right()
                .map { list ->
                    cache.clearAndSaveAll(list)
                    list
                }
        }

    override suspend fun getCountryStates(countryCode: String): Either<DomainException, List<State>> =
        statesCache.get(countryCode)?.value?.let { Either.right<DomainException, List<State>>(it) }
            ?: apiClient.getCountryStates(countryCode)
                .right()
                .map(StatesResponse::states)
                .right()
                .map { list ->
                    statesCache.set(countryCode, list)
                    list
                }

    /**
     * Only the countries cache is cleared; cached states stay.
     */
    override fun removeCountries() {
        cache.removeAll()
    }
}
