/*
 * Declares two suspending fetches, one for the general banner and one for the confirmation banner,
 * each taking no arguments and failing as a DomainException.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.Banner
import com.fenleren.hotelsapp.domain.ConfirmationBanner
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface BannerRepository {
    suspend fun getBanner(): Either<DomainException, Banner>
    suspend fun getConfirmationBanner(): Either<DomainException, ConfirmationBanner>
}
