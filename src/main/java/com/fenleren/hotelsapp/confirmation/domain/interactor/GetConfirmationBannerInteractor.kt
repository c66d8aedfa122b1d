/*
 * Fetches the confirmation banner; the Unit request carries no data and is ignored, and the
 * repository's Either result is returned as is, so its errors reach the caller.
 */
package com.fenleren.hotelsapp.confirmation.domain.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.ConfirmationBanner
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.BannerRepository
import kotlin.Unit
import org.funktionale.either.Either

class GetConfirmationBannerInteractor(
    private val bannerRepository: BannerRepository
) : Interactor<Unit, ConfirmationBanner> {

    override suspend operator fun invoke(request: Unit) =
        bannerRepository.getConfirmationBanner()
}
