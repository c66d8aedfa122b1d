/*
 * Serves dynamic configuration by key, reading the cache first and calling the API client only on
 * a miss. Only successful loads are saved, under the same key, so a failed fetch is tried again on
 * the next call.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.cache.Cache
import com.fenleren.hotelsapp.data.cache.GenericCacheable
import com.fenleren.hotelsapp.data.cache.cacheWith
import com.fenleren.hotelsapp.domain.DynamicConfig
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.DynamicConfigRepository
import org.funktionale.either.Either

class DynamicConfigRepositoryImpl constructor(
    private val apiClient: RadissonApiClient,
    private val cache: Cache<GenericCacheable<DynamicConfig>>
) : DynamicConfigRepository {

    override suspend fun getDynamicConfig(key: String): Either<DomainException, DynamicConfig> {
        // A hit with a non-null value returns at once, without a network call.
        cache.get(key)?.value?.let { return Either.right(it) }

        val config: Either<DomainException, DynamicConfig> =
            when (val response = apiClient.getDynamicConfig(key).right().e) {
                is Either.Left -> Either.Left(response.l)
                is Either.Right -> Either.Right(DynamicConfig(response.r))
            }

        return when (val loaded = config.right().e) {
            is Either.Left -> Either.Left(loaded.l)
            is Either.Right -> {
                // Because the value is saved before returning, later calls with this key take the
                // cache-hit path above.
                cache.save(cacheWith(key, loaded.r))
                Either.Right(loaded.r)
            }
        }
    }

}
