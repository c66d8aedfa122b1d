/*
 * Reads the stored search preferences or a default, overwrites the destination, coordinate and
 * payment type with the request's values, and saves the result. If the read fails, its error is
 * returned and nothing is saved.
 */
package com.fenleren.hotelsapp.resultspage.list.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.Coordinate
import com.fenleren.hotelsapp.domain.Destination
import com.fenleren.hotelsapp.domain.PaymentTypeFilter
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.SearchPreferencesRepository
import org.funktionale.either.Either

internal class SaveDestinationPreferencesInteractor(
    private val searchPreferencesRepository: SearchPreferencesRepository
) : Interactor<SaveDestinationPreferencesInteractor.Request, Unit> {

    override suspend fun invoke(request: Request): Either<DomainException, Unit> =
        searchPreferencesRepository.getSearchPreferencesOrDefault().right().map { searchPreferences ->
            val newSearchPreferences = searchPreferences.copy(
                destination = request.destination,
                coordinate = request.coordinate,
                resultPagePaymentType = request.resultPagePaymentType
            )
            searchPreferencesRepository.saveSearchPreferences(newSearchPreferences)
            // A successful read always yields Right(Unit); the save call's return is not checked.
            Unit
        }

    data class Request(
        val destination: Destination? = null,
        val coordinate: Coordinate? = null,
        val resultPagePaymentType: PaymentTypeFilter? = null
    )
}
