/*
 * Returns the brands overview by handing each call straight to the repository; the Unit request
 * carries no input, and failures come back as a DomainException on the left of the Either.
 */
package com.fenleren.hotelsapp.more.ourbrands.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.BrandsOverview
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.BrandsOverviewRepository

import org.funktionale.either.Either

/**
 * Interactor that loads the brands overview from BrandsOverviewRepository
 */
class OurBrandsInteractor(
    private val brandsOverviewRepository: BrandsOverviewRepository
) : Interactor<Unit, Either<DomainException, BrandsOverview>> {

    /**
     * Nothing is cached here, so every invocation reaches the repository again.
     */
    override suspend fun invoke(request: Unit): Either<DomainException, BrandsOverview> {
        return brandsOverviewRepository.getBrandsOverview()
    }
}
