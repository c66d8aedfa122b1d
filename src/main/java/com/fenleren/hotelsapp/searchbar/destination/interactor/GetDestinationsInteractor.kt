package com.fenleren.hotelsapp.searchbar.destination.interactor

import com.fenleren.hotelsapp.domain.Destination
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.DestinationRepository
import com.fenleren.hotelsapp.domain.repository.SearchHistoryRepository
import org.funktionale.either.Either

/**
 * An empty query gives the recent searches, any other text the autocomplete suggestions. A failure
 * comes back with an empty list of the same kind, so the screen clears its list and shows the alert.
 */
class GetDestinationsInteractor(
    private val destinationRepository: DestinationRepository,
    private val searchHistoryRepository: SearchHistoryRepository
) {

    /**
     * isBlank, not isEmpty, so a query of only spaces also gives the recent searches and never
     * reaches the remote lookup.
     */
    suspend operator fun invoke(text: String): Pair<DomainException?, Response> =
        if (text.isBlank()) {
            when (val history = searchHistoryRepository.getRecentSearches()) {
                is Either.Left -> history.l to Response.SearchHistory(emptyList())
                is Either.Right -> null to Response.SearchHistory(history.r)
            }
        } else {
            // The text goes to the repository as typed, spaces and all.
            when (val results = destinationRepository.getDestinations(text)) {
                is Either.Left -> results.l to Response.SearchResults(emptyList())
                is Either.Right -> null to Response.SearchResults(results.r)
            }
        }

    /**
     * Two kinds keep history apart from suggestions even when both lists are empty.
     */
    sealed class Response {
        data class SearchHistory(val destinations: List<Destination>) : Response()
        data class SearchResults(val destinations: List<Destination>) : Response()
    }
}
