/*
 * Declares a single suspending fetch of the brands overview, with failures carried as a
 * DomainException.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.BrandsOverview
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface BrandsOverviewRepository {
    suspend fun getBrandsOverview(): Either<DomainException, BrandsOverview>
}
