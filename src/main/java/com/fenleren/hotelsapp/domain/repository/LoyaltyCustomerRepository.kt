/*
 * Gives the loyalty customer as a one-shot suspend read or as LiveData, loads it with an
 * authentication string, clears it, and fetches an offers link and booking points.
 */
package com.fenleren.hotelsapp.domain.repository

import androidx.lifecycle.LiveData
import com.fenleren.hotelsapp.data.request.GetBookingPointsRequest
import com.fenleren.hotelsapp.domain.LoyaltyCustomer
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface LoyaltyCustomerRepository {

    suspend fun getLoyaltyCustomerOnce(): Either<DomainException, LoyaltyCustomer>

    fun getLoyaltyCustomer(): LiveData<LoyaltyCustomer>

    suspend fun me(authentication: String): Either<DomainException, LoyaltyCustomer>

    suspend fun clearLoyaltyCustomer(): Either<DomainException, Unit>

    /**
     * The success value is a nullable String, so callers must handle a missing link.
     */
    suspend fun getOffersLink(): Either<DomainException, String?>

    suspend fun getLoyaltyBookingPoints(token: String, request: GetBookingPointsRequest): Either<DomainException, Int>
}
