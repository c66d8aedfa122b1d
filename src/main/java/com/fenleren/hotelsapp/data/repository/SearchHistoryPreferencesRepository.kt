/*
 * Keeps recent destination searches as timestamped pairs in the preferences helper. Saving first
 * prunes the stored list through getFilteredResults, then prepends the new entry and writes the
 * list back. Reading applies the same pruning and returns only the destinations. Any throw becomes
 * UNKNOWN_ERROR.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.domain.Destination
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.SearchHistoryRepository
import org.funktionale.collections.prependTo
import org.funktionale.either.Either

// Repository, implemented using Shared Preferences.

class SearchHistoryPreferencesRepository(private val preferences: PreferencesHelper)
    : SearchHistoryRepository {

    companion object {
        /**
         * This is 1000 × 2,592,000 = 2,592,000,000 ms. The 60L operands make the product a Long,
         * so it does not overflow Int.
         */
        const val THIRTY_DAYS_MILLIS: Long = 1000 * (60L * 60L * 24L * 30L)
        const val MAX_HISTORY_SIZE = 4
    }

    suspend override fun getRecentSearches(): Either<DomainException, List<Destination>> {
        return try {
            Either.right(
                getFilteredResults()
                    .map(Pair<Long, Destination>::second)
            )
        }
        catch (e: Throwable) {
            Either.left(InternalException(cause = e, problem = InternalProblem.UNKNOWN_ERROR))
        }
    }

    suspend override fun saveSearch(timestamp: Long, destination: Destination): Either<DomainException, Unit> {
        return try {
            // distinctBy keeps the first pair for each destination, so the new timestamp replaces
            // an older entry for the same place. With four kept entries plus a new one, five pairs
            // are stored, and reads take the first four.
            preferences.saveSearchHistory((timestamp to destination).prependTo(getFilteredResults())
                .distinctBy(Pair<Long, Destination>::second))
            Either.right(Unit)
        }
        catch (e: Throwable) {
            Either.left(InternalException(cause = e, problem = InternalProblem.UNKNOWN_ERROR))
        }
    }

    /**
     * Keeps only the search history entries younger than [THIRTY_DAYS_MILLIS],
     * at most [MAX_HISTORY_SIZE] of them.
     */
    private fun getFilteredResults(): List<Pair<Long, Destination>>
        = preferences.searchHistory
        .filter { System.currentTimeMillis() < (it.first + THIRTY_DAYS_MILLIS) }
        .take(MAX_HISTORY_SIZE)
}
