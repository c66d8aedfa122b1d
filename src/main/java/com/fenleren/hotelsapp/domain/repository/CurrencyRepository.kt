/*
 * Declares fetching the list of currencies and a single currency, both suspending with no
 * arguments, plus a plain removal call.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.Currency
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface CurrencyRepository {
    suspend fun getCurrencies(): Either<DomainException, List<Currency>>
    suspend fun getCurrency(): Either<DomainException, Currency>
    fun removeCurrencies()
}
