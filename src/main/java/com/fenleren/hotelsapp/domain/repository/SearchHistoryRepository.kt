/*
 * Contract for recording searched destinations with a timestamp and reading the recent ones back.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.Destination
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface SearchHistoryRepository {
    /**
     * The caller supplies the timestamp as a Long.
     */
    suspend fun saveSearch(timestamp: Long, destination: Destination): Either<DomainException, Unit>
    suspend fun getRecentSearches(): Either<DomainException, List<Destination>>
}
