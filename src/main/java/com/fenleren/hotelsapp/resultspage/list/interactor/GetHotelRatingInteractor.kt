/*
 * Hands the list of strings straight to the rating repository and returns its Either unchanged, so
 * both the error and the ratings come from the repository.
 */
package com.fenleren.hotelsapp.resultspage.list.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.HotelRating
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.HotelsRatingRepository
import org.funktionale.either.Either

internal class GetHotelRatingInteractor(
    private val hotelRatingRepository: HotelsRatingRepository
) : Interactor<List<String>, List<HotelRating>> {

    override suspend fun invoke(request: List<String>): Either<DomainException, List<HotelRating>> {
        // An empty list is forwarded as is; nothing is filtered or mapped here.
        return hotelRatingRepository.getHotelsRating(request)
    }
}
