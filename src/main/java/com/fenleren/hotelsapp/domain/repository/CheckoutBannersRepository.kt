/*
 * Declares a single suspending, argument-free fetch of the checkout banners, with failures as a
 * DomainException.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.CheckoutBanners
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface CheckoutBannersRepository {
    suspend fun getCheckoutBanners(): Either<DomainException, CheckoutBanners>
}
