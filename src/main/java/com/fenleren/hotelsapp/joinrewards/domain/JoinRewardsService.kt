/*
 * Fetches the states of a country by passing the country code to the country repository and
 * returning its Either, error or state list, unchanged.
 */
package com.fenleren.hotelsapp.joinrewards.domain

import com.fenleren.hotelsapp.domain.State
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.CountryRepository
import org.funktionale.either.Either

class JoinRewardsService(private val countryRepository: CountryRepository) {
    suspend fun getStatesByCountryCode(countryCode: String): Either<DomainException, List<State>> =
            countryRepository.getCountryStates(countryCode)
}
