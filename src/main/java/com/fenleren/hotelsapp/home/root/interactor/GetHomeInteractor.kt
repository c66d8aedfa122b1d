/*
 * Supplies the home content by handing the call straight to the home repository and returning its
 * Either of domain error or Home as is; the Unit request carries no input.
 */
package com.fenleren.hotelsapp.home.root.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.Home
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.HomeRepository
import org.funktionale.either.Either

class GetHomeInteractor(
    private val homeRepository: HomeRepository
) : Interactor<Unit, Either<DomainException, Home>> {

    override suspend fun invoke(request: Unit): Either<DomainException, Home> =
        homeRepository.getHome()

}
