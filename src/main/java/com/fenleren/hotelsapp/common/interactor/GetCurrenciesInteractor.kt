/*
 * Fetches every available currency without input, handing back the repository's Either unchanged,
 * so callers branch on a Left DomainException or a Right list.
 */
package com.fenleren.hotelsapp.common.interactor

import com.fenleren.hotelsapp.domain.Currency
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.CurrencyRepository
import org.funktionale.either.Either

class GetCurrenciesInteractor(
        private val currencyRepository: CurrencyRepository
) : Interactor<Unit, List<Currency>> {

    override suspend operator fun invoke(
            request: Unit
    ): Either<DomainException, List<Currency>> = currencyRepository.getCurrencies()
}
