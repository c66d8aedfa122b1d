/*
 * Wraps the repository's region lookup as a suspend interactor that needs no input. It hands back
 * either a DomainException or the list of regions.
 */
package com.fenleren.hotelsapp.offers.filters.destination.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.OfferFilterRegion
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.offers.root.domain.OffersRepository
import org.funktionale.either.Either

class GetOfferFilterRegionInteractor (
    private val offerFilterRegionRepository: OffersRepository
) : Interactor<Unit, Either<DomainException, List<OfferFilterRegion>>> {
    /**
     * The Unit request carries nothing, and the repository's Either is returned as is, with no
     * mapping or catching here.
     */
    override suspend fun invoke(request: Unit): Either<DomainException, List<OfferFilterRegion>> =
        offerFilterRegionRepository.getRegions()
}
