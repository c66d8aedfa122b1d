/*
 * Fetches the redeem URL options from their repository with no input and returns the repository's
 * Either unchanged.
 */
package com.fenleren.hotelsapp.profile.myaccount.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.RedeemUrlOptions
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.RedeemUrlOptionsRepository
import org.funktionale.either.Either

class GetRedeemUrlOptionsInteractor(private val redeemUrlOptionsRepository: RedeemUrlOptionsRepository) :
    Interactor<Unit,RedeemUrlOptions> {

    /**
     * Suspends for as long as the repository call does; the Unit request is ignored.
     */
    override suspend fun invoke(request: Unit): Either<DomainException, RedeemUrlOptions> =
        redeemUrlOptionsRepository.getRedeemUrlOptions()
}
