package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.ExchangeRate
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.midefen.either.Either

/**
 * getExchangeRates is keyed by currency code.
 */
interface ExchangeRateRepository {
    /**
     * The Either itself, its list, and each side of the removal result may be null; callers must
     * check each level.
     */
    suspend fun getExchangeRates(currencyCode: String): Either<DomainException, List<ExchangeRate>?>?
    fun removeExchangeRates(): Either<DomainException?, Unit?>?
}
