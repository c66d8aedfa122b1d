/*
 * Declares the suspend source of FNBO confirmation banners, with failures reported as a
 * DomainException on the Left.
 */
package com.fenleren.hotelsapp.confirmation.domain

import com.fenleren.hotelsapp.confirmation.domain.model.ConfirmationFnboBanners
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface ConfirmationRepository {
    suspend fun getConfirmationFnboBanner(): Either<DomainException, ConfirmationFnboBanners>
}
