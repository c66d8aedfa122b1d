/*
 * Use case that fetches exchange rates by passing the string request straight to the repository
 * and returning its Either unchanged, so a failure comes back as a DomainException value.
 */
package com.fenleren.hotelsapp.resultspage.filters.root.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.ExchangeRate
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.ExchangeRateRepository
import org.funktionale.either.Either

class GetExchangeRatesInteractor(private val exchangeRateRepository: ExchangeRateRepository) :
    Interactor<String, List<ExchangeRate>> {
    override suspend operator fun invoke(request: String): Either<DomainException, List<ExchangeRate>> {
        return exchangeRateRepository.getExchangeRates(request)
    }
}
