/*
 * Serves rate search types through a cache for both single and list lookups. The cache gets the
 * not-found problem and a loader that fetches the full list from the API. The loader maps each
 * entity through RateSearchType.getById, and any exception thrown while mapping becomes a
 * MAPPING_ERROR Left.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.cache.Cache
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.RateSearchTypeRepository
import org.funktionale.either.Either

class RateSearchTypeRepositoryImpl(
    private val apiClient: RadissonApiClient,
    private val rateSearchTypeCache: Cache<RateSearchType>
) : RateSearchTypeRepository {

    /**
     * Even a single-id lookup hands the cache the whole-list loader, together with
     * RATE_SEARCH_TYPE_NOT_FOUND as the problem to report for this id.
     */
    override suspend fun getRateSearchType(id: String): Either<DomainException, RateSearchType> =
        rateSearchTypeCache.prefetchOne(id, InternalProblem.RATE_SEARCH_TYPE_NOT_FOUND) { getFromApi() }

    override suspend fun getRateSearchTypes(): Either<DomainException, List<RateSearchType>> =
        rateSearchTypeCache.prefetchMany(InternalProblem.RATE_SEARCH_TYPE_NOT_FOUND) { getFromApi() }

    /**
     * Clearing the cache makes the next lookup go through the loader again.
     */
    override fun removeRateSearchTypes() = rateSearchTypeCache.removeAll()

    /**
     * The right projection's flatMap runs only on a Right response, so an API Left comes back
     * unchanged.
     */
    private suspend fun getFromApi(): Either<DomainException, List<RateSearchType>> = apiClient.getRateSearchTypes()
        .right().flatMap { response ->
            runCatching {
                Either.right<DomainException, List<RateSearchType>>(
                    response.rateSearchTypes.map { entity -> RateSearchType.getById(entity.id) }
                )
            }.getOrElse { error ->
                Either.left(InternalException(cause = error, problem = InternalProblem.MAPPING_ERROR))
            }
        }
}
