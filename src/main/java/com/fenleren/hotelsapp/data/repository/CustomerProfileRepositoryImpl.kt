/*
 * Fetches and updates the customer profile through the API and maps each response into a
 * CustomerProfile domain object, with no local storage. Both calls handle results the same way. An
 * API Left is returned as it is, and an exception thrown while building the profile becomes a Left
 * with MAPPING_ERROR. putCustomerProfile first turns the domain input into a request body through
 * createRequest.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.entity.UpdateLoyaltyCustomerEntity
import com.fenleren.hotelsapp.data.request.UpdateLoyaltyCustomerRequest
import com.fenleren.hotelsapp.domain.CustomerProfile
import com.fenleren.hotelsapp.domain.UpdateLoyaltyCustomerInput
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.CustomerProfileRepository
import org.funktionale.either.Either

class CustomerProfileRepositoryImpl(
	private val apiClient: RadissonApiClient
) : CustomerProfileRepository {

	override suspend fun getCustomerProfile(authentication: String): Either<DomainException, CustomerProfile> {
		return apiClient.getProfile(authentication)
			.flatMap { response ->
				try {
					// Any exception from the CustomerProfile constructor is caught here and
					// returned as a Left, so callers only need to check the Either.
					Either.right(CustomerProfile(response.customerProfile))
				} catch (e: Throwable) {
					Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = e))
				}
			}
	}

	override suspend fun putCustomerProfile(
		authentication: String,
		updateLoyaltyCustomerRequest: UpdateLoyaltyCustomerInput
	): Either<DomainException, CustomerProfile> {
		// The request is built before the call, so an input that fails conversion throws here
		// instead of returning a Left.
		return apiClient.putCustomerProfile(authentication, createRequest(updateLoyaltyCustomerRequest))
			.flatMap { response ->
				try {
					Either.right(CustomerProfile(response.customerProfile))
				} catch (e: Throwable) {
					Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = e))
				}
			}
	}

	/**
	 * Copies the three flags from the input into the request's customer entity unchanged.
	 */
	private fun createRequest(q: UpdateLoyaltyCustomerInput): UpdateLoyaltyCustomerRequest {
		return UpdateLoyaltyCustomerRequest(
			customer = UpdateLoyaltyCustomerEntity(
				sendPrintedMemberCard = q.sendPrintedMemberCard,
				marketingEmailsConsent = q.marketingEmailsConsent,
				organizeMeetingsOrEvents = q.organizeMeetingsOrEvents
			)
		)
	}
}
