/*
 * Declares reading and updating the customer profile, both needing an authentication value; the
 * update takes an UpdateLoyaltyCustomerInput and returns the resulting profile on success.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.CustomerProfile
import com.fenleren.hotelsapp.domain.UpdateLoyaltyCustomerInput
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface CustomerProfileRepository {
    suspend fun getCustomerProfile(authentication: String): Either<DomainException, CustomerProfile>
    suspend fun putCustomerProfile(
        authentication: String,
        updateLoyaltyCustomerRequest: UpdateLoyaltyCustomerInput,
    ): Either<DomainException, CustomerProfile>
}
