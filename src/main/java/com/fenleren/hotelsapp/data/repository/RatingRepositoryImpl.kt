/*
 * Returns a hotel's rating from the cache when one is stored. Otherwise it fetches the rating from
 * the API, builds a Rating from the entity and saves it under the hotel code. API and mapping
 * failures travel as Left values and leave the cache unchanged.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.cache.Cache
import com.fenleren.hotelsapp.data.cache.GenericCacheable
import com.fenleren.hotelsapp.data.cache.cacheWith
import com.fenleren.hotelsapp.domain.Rating
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.RatingRepository
import org.funktionale.either.Either

class RatingRepositoryImpl(
    private val apiClient: RadissonApiClient,
    private val ratingCache: Cache<GenericCacheable<Rating>>
) : RatingRepository {

    /**
     * A cached entry whose value is null counts as a miss, so the API is queried again.
     */
    override suspend fun getRating(hotelCode: String): Either<DomainException, Rating> = ratingCache.get(hotelCode)?.value?.let { Either.right<DomainException, Rating>(it) }
        ?: apiClient.getRating(hotelCode)
            .right().flatMap { entity ->
                runCatching { Either.right<DomainException, Rating>(Rating(entity)) }
                    .getOrElse { error ->
                        Either.left(InternalException(cause = error, problem = InternalProblem.MAPPING_ERROR))
                    }
            }.right().map { rating ->
                ratingCache.save(cacheWith(hotelCode, rating))
                rating
            }

    override fun removeRatings() = ratingCache.removeAll()
}
