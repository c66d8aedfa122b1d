/*
 * Declares a single suspending, argument-free fetch of the benefit list, failing as a
 * DomainException.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.Benefit
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface BenefitRepository {
    suspend fun getBenefits(): Either<DomainException, List<Benefit>>
}
