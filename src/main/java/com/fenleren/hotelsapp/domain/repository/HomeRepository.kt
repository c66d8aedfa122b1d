/*
 * Declares one suspending, argument-free fetch of the Home data, failing as a DomainException.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.Home
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface HomeRepository {
    suspend fun getHome(): Either<DomainException, Home>
}
