/*
 * Finds an airline by code, answering from the in-memory cache when it can. Otherwise it downloads
 * the full airline list with the given authorization, refills the cache and looks the code up
 * again.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.common.extensions.toNonNull
import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.cache.Cache
import com.fenleren.hotelsapp.domain.Airline
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.AirlineRepository

import org.funktionale.either.Either

class AirlineRepositoryImpl(
    private val apiClient: RadissonApiClient,
    private val cache: Cache<Airline>
) : AirlineRepository {

    override suspend fun getAirline(code: String, authorization: String): Either<DomainException, Airline> {
        val problem = InternalProblem.AIRLINE_NOT_FOUND

        // On a cache hit it returns at once, with no network call.
        cache[code]?.let { return Either.right(it) }

        // On a cache miss the whole airline list is reloaded and the cache refilled
        return apiClient.getAirlines(authorization).right().flatMap {
            runCatching {
                Either.right(it.airlines.map(::Airline))
            }.getOrElse { error ->
                Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = error))
            }
        }.right().map {
            // Refills the cache first, because the lookup below reads the cache, not the mapped
            // list.
            cache.clearAndSaveAll(it)
            it
        }.right().map {
            // If the code is still missing after the refresh, this gives null, and toNonNull is
            // handed an AIRLINE_NOT_FOUND exception for that case.
            cache[code]
        }.toNonNull { InternalException(problem = problem) }
    }

    override fun removeAirline() {
        cache.removeAll()
    }
}
