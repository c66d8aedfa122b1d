/*
 * Fetches the banner by delegating straight to BannerRepository. It needs no request data, and a
 * failure comes back as a Left DomainException.
 */
package com.fenleren.hotelsapp.bookings.bookingssummary.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.Banner
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.BannerRepository
import org.funktionale.either.Either

class GetBannerInteractor(
    private val bannerRepository: BannerRepository
) : Interactor<Unit, Either<DomainException, Banner>> {

    /**
     * It suspends, so callers must run it inside a coroutine.
     */
    override suspend operator fun invoke(request: Unit): Either<DomainException, Banner> {
        return bannerRepository.getBanner()
    }
}
