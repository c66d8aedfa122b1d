/*
 * Turns a search into hotel destinations for the results page. A set coordinate wins and queries
 * hotels near it; otherwise the destination's type picks a city, place or point-of-interest
 * lookup. Those lookups also return a location, which is written onto the destination in the saved
 * search preferences before the hotels are returned. Errors stay in the Left of the Either, so a
 * failed lookup skips the save.
 */
package com.fenleren.hotelsapp.resultspage.root.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.DestinationType
import com.fenleren.hotelsapp.domain.HotelDestination
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.HotelDestinationRepository
import com.fenleren.hotelsapp.domain.repository.SearchPreferencesRepository
import org.funktionale.either.Either
import org.funktionale.either.map

class GetHotelDestinationsInteractor(
    private val hotelDestinationRepository: HotelDestinationRepository,
    private val searchPreferencesRepository: SearchPreferencesRepository
) : Interactor<SearchPreferences, GetHotelDestinationsInteractor.Response> {

    override suspend operator fun invoke(request: SearchPreferences): Either<DomainException, Response> {
        val coordinate = request.coordinate
        val destination = request.destination
        // The coordinate is checked first, so a request with both a coordinate and a destination
        // is treated as near me, and its search preferences are not saved again.
        if (coordinate != null) {
            return hotelDestinationRepository.getHotelsByLocation(coordinate.latitude, coordinate.longitude)
                .map { hotels -> Response(hotels, DestinationType.NEAR_ME) }
        }
        // With neither a coordinate nor a destination there is nothing to search, so an internal
        // error is returned without calling the repository.
        if (destination == null) {
            return Either.left(InternalException(problem = InternalProblem.NO_DESTINATION))
        }

        return when (destination.type) {
            // Each branch pairs the response with the repository's location so the save step below
            // can read it from second.
            DestinationType.CITY -> hotelDestinationRepository.getHotelsByCity(destination.code, true)
                .map {
                    val response = Response(
                        hotelDestinations = it.hotelDestinations,
                        destinationType = DestinationType.CITY,
                        matchesSearch = it.mactchSearch
                    )
                    Pair(response, it.location)
                }
            DestinationType.PLACE -> hotelDestinationRepository.getHotelsByPlacesId(destination.code)
                .map {
                    val response = Response(
                        hotelDestinations = it.hotelDestinations,
                        destinationType = DestinationType.PLACE,
                        matchesSearch = it.mactchSearch
                    )
                    Pair(response, it.location)
                }
            else -> hotelDestinationRepository.getHotelsByPoi(destination.code)
                .map {
                    // Any type other than CITY and PLACE lands here and is reported as POI, with
                    // matchesSearch left at its default of true.
                    val response = Response(
                        hotelDestinations = it.hotelDestinations,
                        destinationType = DestinationType.POI
                    )
                    Pair(response, it.location)
                }
        }.map {
            // Persist the resolved location on the searched destination
            request.destination?.let { destination ->
                searchPreferencesRepository.saveSearchPreferences(
                    request.copy(destination = destination.copy(location = it.second))
                )
            }
            // The pair passes through unchanged because the save result is not used, and the next
            // map keeps only the response.
            it
        }.map { it.first }
    }

    data class Response(
        val hotelDestinations: List<HotelDestination>,
        val destinationType: DestinationType,
        val matchesSearch: Boolean = true
    )
}
