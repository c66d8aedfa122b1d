package com.fenleren.hotelsapp.resultspage.list.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.RateFlagRepository
import org.funktionale.either.Either

/**
 * Never yields a left value: any repository failure becomes a right of false, so callers cannot
 * tell a failed lookup from a disabled flag.
 */
internal class GetRateFlagInteractor(
    private val rateFlagRepository: RateFlagRepository
) : Interactor<Unit, Boolean> {

    // A failed lookup is reported as a disabled flag rather than an error.
    override suspend fun invoke(request: Unit): Either<DomainException, Boolean> =
        rateFlagRepository.getRateFlag().fold(
            { Either.right(false) },
            { Either.right(it) }
        )
}
