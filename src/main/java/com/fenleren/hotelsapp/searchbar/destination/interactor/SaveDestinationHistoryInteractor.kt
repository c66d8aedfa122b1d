/*
 * Each call passes the current wall-clock time in milliseconds and the chosen destination to the
 * history repository. The repository's Either comes back unchanged.
 */
package com.fenleren.hotelsapp.searchbar.destination.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.Destination
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.SearchHistoryRepository
import org.funktionale.either.Either

/**
 * Stores a chosen destination in the recent searches, stamped with the current time.
 */
class SaveDestinationHistoryInteractor(
    private val searchHistoryRepository: SearchHistoryRepository
) : Interactor<Destination, Unit> {

    /**
     * The timestamp is read at call time, so each call gets a fresh stamp, and a repository
     * failure is returned as Left.
     */
    override suspend operator fun invoke(request: Destination): Either<DomainException, Unit> =
        searchHistoryRepository.saveSearch(System.currentTimeMillis(), request)
}
