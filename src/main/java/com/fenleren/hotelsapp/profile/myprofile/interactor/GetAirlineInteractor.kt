/*
 * Looks up an airline by its request string with the token taken from the stored user preferences.
 * If reading the preferences gives a Left, that DomainException is returned as is and the airline
 * repository is never called.
 */
package com.fenleren.hotelsapp.profile.myprofile.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.Airline
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.AirlineRepository
import com.fenleren.hotelsapp.domain.repository.UserPreferencesRepository
import org.funktionale.either.Either

class GetAirlineInteractor(
    private val userPreferencesRepository: UserPreferencesRepository,
    private val airlineRepository: AirlineRepository
) : Interactor<String, Either<DomainException, Airline>> {

    /**
     * The right projection's flatMap runs only on a Right, and the repository's own Either becomes
     * the result.
     */
    override suspend operator fun invoke(request: String): Either<DomainException, Airline> =
        userPreferencesRepository.getUserPreferences().right().flatMap { userPreference ->
            airlineRepository.getAirline(request, userPreference.token)
        }
}
