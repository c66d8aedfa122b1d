/*
 * Supplies a single currency that is always available, wrapping every outcome in a Right.
 */
package com.fenleren.hotelsapp.common.interactor

import com.fenleren.hotelsapp.common.extensions.getOrNull
import com.fenleren.hotelsapp.domain.Currency
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.CurrencyRepository
import org.funktionale.either.Either

class GetCurrencyInteractor(private val currencyRepository: CurrencyRepository) :
        Interactor<Unit, Currency> {

    // Falls back to the hotel currency when no currency could be loaded
    override suspend operator fun invoke(request: Unit): Either.Right<DomainException, Currency> =
        currencyRepository.getCurrency().getOrNull().let {
           // A Right is built in both cases, so a Left from the repository never reaches the
           // caller, and the caller cannot tell the fallback from a loaded currency.
           Either.Right(it ?: Currency.hotelCurrency)
        }
}
