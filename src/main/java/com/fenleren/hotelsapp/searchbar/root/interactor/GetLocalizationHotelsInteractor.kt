/*
 * Returns hotels near a coordinate, but only after a region lookup for the same coordinate
 * succeeds. The two repository calls run in sequence. A DomainException from either call ends up
 * as the Left of the result.
 */
package com.fenleren.hotelsapp.searchbar.root.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.Coordinate
import com.fenleren.hotelsapp.domain.LocalizationHotel
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.LocalizationHotelRepository
import com.fenleren.hotelsapp.domain.repository.OtherRegionsRepository
import com.fenleren.hotelsapp.resultspage.domain.SearchRegion
import org.funktionale.either.Either
import org.funktionale.option.Option

class GetLocalizationHotelsInteractor(
  private val localizationHotelRepository: LocalizationHotelRepository,
  private val otherRegionsRepository: OtherRegionsRepository
) : Interactor<Coordinate, Either<DomainException, Option<List<LocalizationHotel>>>> {

  override suspend operator fun invoke(request: Coordinate):
      Either<DomainException, Option<List<LocalizationHotel>>> {
    // Nearby hotels are only looked up when the coordinates fall in the default region
    return otherRegionsRepository.getCoordinatesRegion(request).flatMap {
      when(it) {
        // Wrapping the list in Some keeps an empty list from the repository apart from None, which
        // means the coordinate fell outside the default region and no hotel search was made.
        SearchRegion.DEFAULT -> localizationHotelRepository.getHotelsByLocation(
            request.latitude, request.longitude).map { Option.Some(it) }
        else -> Either.right(Option.None)
      }
    }
  }
}
