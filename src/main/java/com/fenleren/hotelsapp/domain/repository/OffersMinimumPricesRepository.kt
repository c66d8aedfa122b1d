/*
 * Fetches minimum offer prices for an OffersMinPricesRequest, returning either a DomainException
 * or a single OfferPrice rather than a list.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.data.request.OffersMinPricesRequest
import com.fenleren.hotelsapp.domain.OfferPrice
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface OffersMinimumPricesRepository {

    suspend fun getOffersMinimumPrices(
        offersMinPricesRequest: OffersMinPricesRequest
    ): Either<DomainException, OfferPrice>
}
