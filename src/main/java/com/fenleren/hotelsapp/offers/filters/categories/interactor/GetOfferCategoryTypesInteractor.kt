/*
 * Provides the list of hotel category types for the category filter screen by passing the
 * repository's result straight through, with no input and no extra processing.
 */
package com.fenleren.hotelsapp.offers.filters.categories.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.HotelType
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.offers.root.domain.OffersRepository
import org.funktionale.either.Either

class GetOfferCategoryTypesInteractor(
    private val offersRepository: OffersRepository
) : Interactor<Unit, Either<DomainException, List<HotelType>>> {
    override suspend operator fun invoke(request: Unit): Either<DomainException, List<HotelType>> {
        // Either a DomainException on the left or the types on the right, returned unchanged.
        return offersRepository.getCategoryTypes()
    }
}
