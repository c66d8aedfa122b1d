/*
 * Declares a suspending fetch of exchange rates for one currency code and a non-suspending removal
 * that still returns Either.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.ExchangeRate
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface ExchangeRateRepository {
    suspend fun getExchangeRates(currencyCode: String): Either<DomainException, List<ExchangeRate>>
    fun removeExchangeRates(): Either<DomainException, Unit>
}
