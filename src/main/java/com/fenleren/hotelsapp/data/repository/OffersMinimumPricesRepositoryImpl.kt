/*
 * Requests minimum offer prices from the API client and converts a successful response into an
 * OfferPrice. Errors come back as left Either values. The request object is passed through
 * unchanged. Conversion runs inside flatMap, so it happens only when the API call succeeded.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.request.OffersMinPricesRequest
import com.fenleren.hotelsapp.data.response.OffersMinimumPricesResponse
import com.fenleren.hotelsapp.domain.OfferPrice
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.OffersMinimumPricesRepository
import org.funktionale.either.Either

class OffersMinimumPricesRepositoryImpl constructor(
    private val apiClient: RadissonApiClient
) : OffersMinimumPricesRepository {
    /**
     * API errors go through untouched, and only the mapping into OfferPrice is caught.
     */
    override suspend fun getOffersMinimumPrices(offersMinPricesRequest: OffersMinPricesRequest): Either<DomainException, OfferPrice> =
        apiClient.getOffersMinimumPrices(offersMinPricesRequest = offersMinPricesRequest).flatMap {
            try {
                // The explicit type makes compilation fail if the client's success type ever stops
                // being OffersMinimumPricesResponse.
                val response: OffersMinimumPricesResponse = it
                // Any exception thrown while OfferPrice reads the response is caught below, so a
                // malformed response is returned as a value instead of being thrown to the caller.
                Either.right(OfferPrice(response))
            } catch (exception: Throwable) {
                // Because this is inside flatMap, this left replaces the right result, and
                // MAPPING_ERROR tells it apart from errors returned by the API call.
                Either.left(
                    InternalException(
                        problem = InternalProblem.MAPPING_ERROR,
                        cause = exception
                    )
                )
            }
        }
}
