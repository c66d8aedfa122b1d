/*
 * Builds the home screen data in two chained calls: it fetches the home response, reads the stored
 * country from settings, and picks the campaign for that country. It then requests offers for that
 * campaign's offer code and combines both results into a Home. Each step returns an Either, so the
 * first Left short-circuits the rest and is returned as is. That Left can come from the API, from
 * the preferences, or from a thrown mapping error wrapped as a MAPPING_ERROR InternalException.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.request.OffersRequest
import com.fenleren.hotelsapp.domain.Home
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.HomeRepository
import com.fenleren.hotelsapp.domain.repository.SettingsPreferencesRepository
import org.funktionale.either.Either

/**
 * HomeRepositoryImpl is a concrete implementation of HomeRepository.
 */
class HomeRepositoryImpl(
    private val apiClient: RadissonApiClient,
    private val settingsPreferencesRepository: SettingsPreferencesRepository
) : HomeRepository {
    /**
     * Loads the home campaign for the country stored in the settings preferences
     * and the offers referenced by that campaign.
     */
    override suspend fun getHome(): Either<DomainException, Home> = apiClient.getHome().flatMap { homeResponse ->
        settingsPreferencesRepository.getSettingsPreferences()
            .map { settingsPreferences -> settingsPreferences.geoLocation?.country }
            .flatMap { country ->
                try {
                    // The country is null when the preferences have no geoLocation or it has no
                    // country, and it is passed on as null.
                    Either.right(homeResponse.getCampaignExtended(country))
                } catch (t: Throwable) {
                    // Catching Throwable keeps a mapping failure inside the Either instead of
                    // letting it escape the suspend function.
                    Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = t))
                }
            }
    }.flatMap {
        // listOfNotNull yields an empty list when the campaign has no offer code, and the offers
        // call is still made with that empty list.
        val offersRequest = OffersRequest(offerCodes = listOfNotNull(it.offerCode))
        apiClient.getZimbaOffers(offersRequest).flatMap { offersResponse ->
            try {
                // Building Home can throw while mapping the two responses; such a failure is
                // wrapped the same way as the campaign mapping error.
                Either.right(Home(it, offersResponse))
            } catch (t: Throwable) {
                Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = t))
            }
        }
    }
}
