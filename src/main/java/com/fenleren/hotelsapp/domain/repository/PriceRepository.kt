/*
 * Contract for looking up a hotel's price, tax included or not, and for removing prices.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.Price
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface PriceRepository {
    suspend fun getPriceFrom(hotelCode: String, taxIncluded: Boolean): Either<DomainException, Price>
    fun removePrices()
}
